/*
 * Passed to setFooterType in the paged list contracts to report the state of the next page.
 */
package cn.valnoro.app.base.type;

/**
 * 列表加载更多（底部）的请求状态；TYPE_NO_MORE_AND_GONE_VIEW 表示没有更多且隐藏底部视图。
 */
public enum RequestFootType {
    TYPE_SUCCESS,
    TYPE_ERROR,
    TYPE_NET_ERROR,
    TYPE_NO_MORE,
    TYPE_NO_MORE_AND_GONE_VIEW
}
