package cn.valnoro.app.base.contract;

import com.lzy.okgo.model.HttpParams;

/**
 * A list loaded in one request, without further pages.
 */
public interface BaseListNoMoreContract {

    interface View<M1> extends BaseContract.View {
        void setContentData(M1 data);
    }

    interface Presenter<V extends BaseContract.View> extends BaseContract.Presenter<V> {
        void getContentData(HttpParams params);
    }
}
