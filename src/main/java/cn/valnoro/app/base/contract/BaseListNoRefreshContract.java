/*
 * Has the same members as BaseListContract: first page, next page and footer state. As a separate
 * type, it lets the no-refresh list fragment take presenters of its own.
 */
package cn.valnoro.app.base.contract;

import cn.valnoro.app.base.type.RequestFootType;

import com.lzy.okgo.model.HttpParams;

/**
 * A list that loads more pages but has no pull-to-refresh.
 */
public interface BaseListNoRefreshContract {

    interface View<M1> extends BaseContract.View {
        void setContentData(M1 data);

        void setMoreContentData(M1 data);

        void setFooterType(RequestFootType type);
    }

    interface Presenter<V extends BaseContract.View> extends BaseContract.Presenter<V> {
        void getContentData(HttpParams params);

        void getMoreContentData(HttpParams params);
    }
}
