/*
 * Gives a fragment without a title part the same presenter lifecycle as the titled variant: the
 * presenter is attached after the views are bound and injection has run, and detached in
 * onDestroy. Errors become toasts, while the status-view and loading-dialog calls are accepted and
 * ignored, so a presenter can call them on either kind of fragment.
 */
package cn.valnoro.app.base;

import android.view.View;

import javax.inject.Inject;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.widget.toast.ToastHelper;

/**
 * A fragment with an injected presenter and its own whole layout (getLayoutId()), no title part.
 */
public abstract class BasePresenterNoTitleFragment<P extends BaseContract.Presenter> extends BaseFragment
        implements BaseContract.View {

    @Inject
    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onBindViewAfter(View root) {
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onBindViewAfter(root);
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            // Detached before super.onDestroy() unbinds the views, so the presenter stops calling
            // back first.
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void setContentType(RequestType requestType) {
    }

    @Override
    public void setContentTypeErrorMsg(String errorMsg) {
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastHelper.show(msg);
    }

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void showLoadingDialog(String msg) {
    }

    @Override
    public void dismissLoadingDialog() {
    }
}
