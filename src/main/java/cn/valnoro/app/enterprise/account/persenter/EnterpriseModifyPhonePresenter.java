/*
 * Presenter for changing the account phone number: it can request an SMS or a phone verification
 * code and then submit the new number along with a code. The two code requests use JsonCallback,
 * and their success handlers have empty bodies, so they finish without any call to mView. Only
 * modifyUserPhone, sent with JsonWithTokenCallback, reports back, and it skips reporting when
 * mView is null.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.PhoneCodeType;
import cn.valnoro.app.base.type.SMSCodeType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.account.contract.EnterpriseModifyPhoneContract;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EnterpriseModifyPhonePresenter extends BasePresenter<EnterpriseModifyPhoneContract.View>
        implements EnterpriseModifyPhoneContract.Presenter<EnterpriseModifyPhoneContract.View> {

    @Inject
    public EnterpriseModifyPhonePresenter(App mAppContext) {
        super();
        this.mAppContext = mAppContext;
    }

    @Override
    public void getSmsCode(String phone, SMSCodeType type, String ticket, String randstr) {
        // Phone, code type and the two verification strings are passed through to Api untouched.
        Api.getSmsCode(phone, type, ticket, randstr, new JsonCallback<ResultBean<String>>() {
            @Override
            public void onSuccess(ResultBean<String> stringResultBean, Call call, Response response) {
            }
        });
    }

    @Override
    public void getPhoneCode(String phone, PhoneCodeType type, String ticket, String randstr) {
        // Same pass-through as getSmsCode, but with a PhoneCodeType and a different Api call.
        Api.getPhoneCode(phone, type, ticket, randstr, new JsonCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> objectResultBean, Call call, Response response) {
            }
        });
    }

    @Override
    public void modifyUserPhone(String phone, String code) {
        // Unlike the two code requests, this call uses JsonWithTokenCallback.
        Api.modifyUserPhone(phone, code, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> objectResultBean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                // Success and failure map to the two view methods, and the failure method receives
                // the server's message.
                if (objectResultBean.isSuccess()) {
                    mView.modifyUserPhoneSuccess();
                } else {
                    mView.modifyUSerPhoneFail(objectResultBean.getMsg());
                }
            }
        });
    }
}
