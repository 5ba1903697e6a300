package cn.valnoro.app.base;

import cn.valnoro.app.App;
import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.data.Api;

/**
 * Holds the view between attachView and detachView. Callbacks that arrive after detachView
 * find mView null and drop their result.
 */
public abstract class BasePresenter<V extends BaseContract.View> implements BaseContract.Presenter<V> {

    protected V mView;

    protected App mAppContext;

    protected Api mApiService;

    public BasePresenter() {
    }

    @Override
    public void attachView(V view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
