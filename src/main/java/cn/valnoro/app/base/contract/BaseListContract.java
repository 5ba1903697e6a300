package cn.valnoro.app.base.contract;

import cn.valnoro.app.base.type.RequestFootType;

import com.lzy.okgo.model.HttpParams;

/**
 * A list that refreshes and loads more pages; the footer shows the state of the next page.
 */
public interface BaseListContract {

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
