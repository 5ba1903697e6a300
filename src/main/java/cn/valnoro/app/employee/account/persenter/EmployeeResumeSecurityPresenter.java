/*
 * Loads and updates the employee's resume privacy settings. getSecuritySet drives the screen's
 * content state: loading in onBefore, then either success with the settings or error with the
 * server message. UpdateSecuritySet sends the new value under a loading dialog. When the server
 * accepts it, the settings are fetched again before the dialog closes, so the view gets the
 * server's current settings rather than a local copy. Reply handlers check mView first, since the
 * view may have gone.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.SecuritySet;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.account.contract.EmployeeResumeSecurityContract;

import com.lzy.okgo.request.BaseRequest;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EmployeeResumeSecurityPresenter extends BasePresenter<EmployeeResumeSecurityContract.View>
                             implements EmployeeResumeSecurityContract.Presenter<EmployeeResumeSecurityContract.View>{
    /**
     * Unlike the other presenters here, no App is injected, so mAppContext is not set by this
     * class.
     */
    @Inject
    public EmployeeResumeSecurityPresenter() {

    }

    @Override
    public void getSecuritySet() {
        Api.getSecuritySet(new JsonWithTokenCallback<ResultBean<SecuritySet>>() {
            @Override
            public void onSuccess(ResultBean<SecuritySet> securitySetResultBean, Call call, Response response) {
                if (mView != null) {
                    if (!securitySetResultBean.isSuccess()) {
                        mView.showErrorMsg(securitySetResultBean.getMsg());
                        mView.setContentType(RequestType.TYPE_ERROR);
                        // Returning early keeps the success calls below from running with a failed
                        // reply's body.
                        return;
                    }
                    mView.getSecuritySetSuccess(securitySetResultBean.getBody());
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                }
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (mView != null) {
                    mView.setContentType(RequestType.TYPE_LOADING);
                }
            }
        });
    }

    @Override
    public void UpdateSecuritySet(String argument) {
        Api.UpdateSecuritySet(argument, new JsonWithTokenCallback<ResultBean<Boolean>>() {
            @Override
            public void onSuccess(ResultBean<Boolean> resultBean, Call call, Response response) {
                if (mView != null) {
                    if (resultBean.isSuccess()) {
                        // On a successful update the settings are re-read from the server instead
                        // of patched locally; the dialog from onBefore stays up until this second
                        // reply.
                        Api.getSecuritySet(new JsonWithTokenCallback<ResultBean<SecuritySet>>() {
                            @Override
                            public void onSuccess(ResultBean<SecuritySet> securitySetResultBean, Call call, Response response) {
                                if (mView != null) {
                                    // The dialog closes on any reply to the re-read; a failed
                                    // re-read leaves the earlier settings shown with no message,
                                    // and the content state is left as it was.
                                    mView.dismissLoadingDialog();
                                    if (securitySetResultBean.isSuccess()) {
                                        mView.getSecuritySetSuccess(securitySetResultBean.getBody());
                                    }
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                if (mView != null) {
                                    mView.dismissLoadingDialog();
                                }
                            }
                        });
                    } else {
                        // A rejected update closes the dialog here, since no second request
                        // follows to close it.
                        mView.dismissLoadingDialog();
                        mView.showErrorMsg(resultBean.getMsg());
                    }
                }
            }

            @Override
            public void onBefore(BaseRequest request){
                super.onBefore(request);
                mView.showLoadingDialog();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView != null) {
                    mView.dismissLoadingDialog();
                }
            }

        });
    }
}
