/*
 * Presenter that submits a password change: modifyUserPassword passes the old and new password to
 * Api with JsonWithTokenCallback and reports the result to the inherited mView. It calls either
 * the success method or the fail method with the server's message. If mView is null when the
 * callback runs, the response is discarded.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.account.contract.EnterpriseModifyPasswordContract;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EnterpriseModifyPasswordPresenter extends BasePresenter<EnterpriseModifyPasswordContract.View>
        implements EnterpriseModifyPasswordContract.Presenter<EnterpriseModifyPasswordContract.View> {

    @Inject
    public EnterpriseModifyPasswordPresenter(App mAppContext) {
        super();
        this.mAppContext = mAppContext;
    }

    @Override
    public void modifyUserPassword(String pwOld, String pwNew) {
        // No checks on the two strings are made here; they are forwarded to Api exactly as given.
        Api.modifyUserPassword(pwOld, pwNew, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> objectResultBean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                if (objectResultBean.isSuccess()) {
                    mView.modifyUserPasswordSuccess();
                } else {
                    mView.modifyUserPasswordFail(objectResultBean.getMsg());
                }
            }
        });
    }
}
