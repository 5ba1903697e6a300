/*
 * Runs the employee sign-up screen: each method sends one request through Api and reports the
 * reply to the attached view from an asynchronous callback. The code requests (SMS, phone,
 * captcha) only ever notify the view, and of them only getSmsCode reports a failure. Registering
 * takes two requests in a fixed order: a successful register reply signs the user in with its
 * body, then getCurrentUser fetches the profile, caches it and only then calls registerSuccess.
 * The view field mView comes from BasePresenter and is checked before use, since it can be null
 * when a reply lands.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.CaptureType;
import cn.valnoro.app.base.type.PhoneCodeType;
import cn.valnoro.app.base.type.SMSCodeType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.EmployeeAccount;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.account.contract.EmployeeRegisterContract;
import cn.valnoro.app.utils.EmployeeAccountHelper;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EmployeeRegisterPresenter extends BasePresenter<EmployeeRegisterContract.View>
                              implements EmployeeRegisterContract.Presenter<EmployeeRegisterContract.View> {
    @Inject
    public EmployeeRegisterPresenter(App mAppContext) {
        // mAppContext is inherited from BasePresenter, and nothing in this class reads it.
        this.mAppContext = mAppContext;
    }

    @Override
    public void getSmsCode(String phoneNo, SMSCodeType smsCodeType, String ticket, String randstr) {
        Api.getSmsCode(phoneNo, smsCodeType, ticket, randstr, new JsonCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBean, Call call, Response response) {
                // A reply can arrive when no view is attached, and is then dropped. An
                // unsuccessful reply shows the server message.
                if (mView != null) {
                    if (resultBean.isSuccess()) {
                        mView.setSmsCode();
                    } else {
                        mView.showErrorMsg(resultBean.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void getPhoneCode(String phoneNo, PhoneCodeType phoneCodeType, String ticket, String randstr) {
        Api.getPhoneCode(phoneNo, phoneCodeType, ticket, randstr, new JsonCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBean, Call call, Response response) {
                // Only a successful reply reaches the view, so a failed phone-code request is
                // dropped without a message, unlike getSmsCode.
                if (mView != null) {
                    if (resultBean.isSuccess()) {
                        mView.setPhoneCode();
                    }
                }
            }
        });
    }

    @Override
    public void getCaptcha(int width, int height, CaptureType type) {
        Api.getCaptcha(width, height, type, new JsonCallback<ResultBean<String>>() {
            @Override
            public void onSuccess(ResultBean<String> resultBean, Call call, Response response) {
                if (mView != null) {
                    if (resultBean.isSuccess()) {
                        // The reply body is the base64 captcha image, handed to the view unchanged.
                        String base64Image = resultBean.getBody();
                        mView.setCaptcha(base64Image);
                    }
                }
            }
        });
    }

    @Override
    public void register(String areaId, String phone, String smsCode, String password, String captcha, String captchaKey) {
        Api.register(areaId, phone, smsCode, password, captcha, captchaKey, new JsonCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBean, Call call, Response response) {
                // The success branch does not wait for a view: sign-in and the profile request
                // happen even if the screen has detached, and only the view calls are skipped
                // later.
                if (resultBean.isSuccess()) {
                    // The body must be a String here, since it is cast before use; it is stored
                    // through singIn together with a newly constructed EmployeeAccount.
                    EmployeeAccountHelper.singIn(new EmployeeAccount(), (String) resultBean.getBody());
                    getCurrentUser();
                } else if (mView != null) {
                    // Failure flags are tried in order: SMS code, then captcha, then already
                    // registered. A failure matching none of them leaves the view unchanged.
                    if (resultBean.isSMSCodeError()) {
                        mView.smsCodeError();
                    } else if (resultBean.isCatchCodeError()) {
                        mView.catchCodeError();
                    } else if (resultBean.isRegister()){
                        mView.alreadyRegister();
                    }
                }
            }
        });
    }

    /**
     * Overload that also takes the relevance values. Any failure shows the server message rather
     * than a flag-specific handler.
     */
    @Override
    public void register(String areaId, String phone, String smsCode, String password, String captcha, String captchaKey, String relevanceType, String relevanceOpenId, String relevanceToken) {
        Api.register(areaId, phone, smsCode, password, captcha, captchaKey, relevanceType, relevanceOpenId, relevanceToken, new JsonCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBean, Call call, Response response) {
                if (resultBean.isSuccess()) {
                    EmployeeAccountHelper.singIn(new EmployeeAccount(), (String) resultBean.getBody());
                    getCurrentUser();
                } else if (mView != null) {
                    mView.showErrorMsg(resultBean.getMsg());
                }
            }
        });
    }

    /**
     * Second step of both register overloads, called after singIn so that the profile request
     * follows sign-in. Only a successful reply with a view attached updates the cache and reports
     * success; otherwise the user stays signed in and the view hears nothing.
     */
    public void getCurrentUser() {
        Api.getEmployeeInfo(new JsonWithTokenCallback<ResultBean<EmployeeAccount>>() {
            @Override
            public void onSuccess(ResultBean<EmployeeAccount> resultBean, Call call, Response response) {
                if (mView != null) {
                    if (resultBean.isSuccess()){
                        // The cache is written before registerSuccess, so whatever the view does
                        // next already sees the fetched account.
                        EmployeeAccountHelper.updateUserCache(resultBean.getBody());
                        mView.registerSuccess();
                    }
                }
            }
        });
    }
}
