/*
 * Joins a presenter to a titled fragment. The presenter is injected by the subclass's initInjector
 * and attached in onBindViewAfter, so it sees bound views; it is detached in onDestroy, so late
 * answers are dropped. Default view callbacks show errors as toasts and reuse one loading dialog.
 */
package cn.valnoro.app.base;

import android.view.View;

import javax.inject.Inject;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.widget.dialog.dialog.LoadingDialog;
import cn.valnoro.app.widget.toast.ToastHelper;

/**
 * A titled fragment with an injected presenter, attached once the views are bound and detached
 * when the fragment is destroyed.
 */
public abstract class BasePresenterFragment<P extends BaseContract.Presenter> extends BaseTitleFragment
        implements BaseContract.View {

    @Inject
    protected P mPresenter;

    private LoadingDialog mLoadingDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onBindViewAfter(View root) {
        // Null when the subclass did not inject one; the attach step is then skipped.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onBindViewAfter(root);
    }

    @Override
    public void onDestroy() {
        // The dialog is closed before the presenter detaches and the views are released.
        dismissLoadingDialog();
        if (mPresenter != null) {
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
        showLoadingDialog("加载中...");
    }

    @Override
    public void showLoadingDialog(String msg) {
        // With no activity the fragment is detached, so nothing is shown.
        if (getActivity() == null) {
            return;
        }
        // Made once and then reused; later calls only pass a new message to showDialog.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
            mLoadingDialog.init(msg);
        }
        mLoadingDialog.showDialog(msg);
    }

    @Override
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
