/*
 * Passed to setContentType, which every screen view in BaseContract offers.
 */
package cn.valnoro.app.base.type;

/**
 * 页面数据请求的状态（加载中、成功、出错、无网络、无数据）。
 */
public enum RequestType {
    TYPE_LOADING,
    TYPE_SUCCESS,
    TYPE_ERROR,
    TYPE_NET_ERROR,
    TYPE_EMPTY
}
