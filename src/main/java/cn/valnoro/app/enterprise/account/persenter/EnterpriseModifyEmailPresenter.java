/*
 * Drives the two steps of changing the enterprise's email: getEmailCode requests an email code for
 * an address, and modifyUserEmail submits the address with that code to bind it. Only the second
 * step reports to the view. It calls modifyUserEmailSuccess on a successful result and
 * modifyUSerEmailFail with the server's message otherwise.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.EmailCodeType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.account.contract.EnterpriseModifyEmailContract;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EnterpriseModifyEmailPresenter extends BasePresenter<EnterpriseModifyEmailContract.View> implements EnterpriseModifyEmailContract.Presenter<EnterpriseModifyEmailContract.View> {

    @Inject
    public EnterpriseModifyEmailPresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }


    @Override
    public void getEmailCode(String email, EmailCodeType emailType, String ticket, String randstr) {
        // The code request uses the plain JsonCallback and carries the captcha ticket and randstr
        // with the email.
        Api.getEmailCode(email, emailType, ticket, randstr, new JsonCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                if (mView == null) return;
                // The success branch is empty, so neither outcome of the code request reaches the
                // view.
                if (bean.isSuccess()) {

                }
            }

        });

    }

    @Override
    public void modifyUserEmail(String email, String emailCode) {
        Api.bindingEmail(email, emailCode, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                if (mView == null) return;
                // Any result that is not successful, whatever its code, goes to the failure
                // callback.
                if (mView != null && bean.isSuccess()) {
                    mView.modifyUserEmailSuccess();
                }else{
                    mView.modifyUSerEmailFail(bean.getMsg());
                }
            }
        });
    }
}
