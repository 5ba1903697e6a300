/*
 * Handles enterprise sign-up by phone or by email: it requests verification codes and captcha
 * images, submits the registration, and on acceptance signs the account in and loads its profile.
 * A successful register call passes its String body to EnterpriseAccountHelper.singIn together
 * with a new EnterpriseAccount. getCurrentUser then fetches the profile, caches it and only after
 * that calls registerSuccess, so the view learns of success after the second request. Every
 * callback first checks that mView is still set. Code requests report only refusals and captcha
 * requests only successes. The two register paths differ in how a refusal reaches the view:
 * showErrorMsg for phone, registerFailure for email.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.CaptureType;
import cn.valnoro.app.base.type.EmailCodeType;
import cn.valnoro.app.base.type.PhoneCodeType;
import cn.valnoro.app.base.type.SMSCodeType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.EnterpriseAccount;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.account.contract.EnterpriseRegisterContract;
import cn.valnoro.app.utils.EnterpriseAccountHelper;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EnterpriseRegisterPresenter extends BasePresenter<EnterpriseRegisterContract.View>
        implements EnterpriseRegisterContract.Presenter<EnterpriseRegisterContract.View> {

    @Inject
    public EnterpriseRegisterPresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    /**
     * Requests an email code. Only a refusal reaches the view, as an error message.
     */
    public void getEmailCode(String email, EmailCodeType type,String ticket,String randstr) {
        // ticket and randstr are forwarded unchanged with the address and code type, and nothing
        // here validates them.
        Api.getEmailCode(email, type, ticket,randstr, new JsonCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                if (!bean.isSuccess()) {
                    mView.showErrorMsg(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void getSmsCode(String phoneNumber, SMSCodeType type, String ticket,String randstr) {
        Api.getSmsCode(phoneNumber, type, ticket,randstr, new JsonCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                if (!bean.isSuccess()) {
                    mView.showErrorMsg(bean.getMsg());
                }
            }
        });
    }


    @Override
    public void getPhoneCode(String phoneNumber, PhoneCodeType type, String ticket,String randstr) {
        Api.getPhoneCode(phoneNumber, type, ticket,randstr, new JsonCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {

            }
        });
    }

    @Override
    public void getCaptcha(int width, int height, CaptureType type) {
        // width and height go straight to Api. A refused captcha request calls nothing on the
        // view.
        Api.getCaptcha(width, height, type,
                new JsonCallback<ResultBean<String>>() {
                    @Override
                    public void onSuccess(ResultBean<String> bean, Call call, Response response) {
                        if (mView == null) {
                            return;
                        }
                        if (bean.isSuccess()) {
                            mView.setCaptcha(bean.getBody());
                        }
                    }
                });
    }

    @Override
    public void enterprisePhoneRegister(String phone, String smsCode, String password,String enterpriseName,String captcha,String captchaKey, String areaId) {
        // All seven values go out in one request, and acceptance starts a second request before
        // the view is told anything.
        Api.enterprisePhoneRegister(phone, smsCode, password,enterpriseName,captcha,captchaKey, areaId, new JsonCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                if (bean.isSuccess()) {
                    // The body must be a String or this cast throws. singIn runs before
                    // getCurrentUser starts the profile request, and the EnterpriseAccount passed
                    // here is newly built and empty. The profile fetched next is what
                    // updateUserCache stores.
                    EnterpriseAccountHelper.singIn(new EnterpriseAccount(), (String) bean.getBody());
                    getCurrentUser();
                } else {
                    mView.showErrorMsg(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void enterpriseEmailRegister(String email, String emailCode, String password,String enterpriseName,String captcha,String captchaKey, String areaId, String phone) {
        Api.enterpriseEmailRegister(email, emailCode, password, enterpriseName,captcha,captchaKey,areaId, phone,
                new JsonCallback<ResultBean<Object>>() {
                    @Override
                    public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                        if (mView == null) {
                            return;
                        }
                        if (bean.isSuccess()) {
                            // Uses the same sign-in and profile follow-up as phone registration,
                            // with the same requirement that the body is a String.
                            EnterpriseAccountHelper.singIn(new EnterpriseAccount(), (String) bean.getBody());
                            // 获取userInfo
                            getCurrentUser();
                        } else {
                            mView.registerFailure(bean.getMsg());
                        }
                    }
                });
    }

    public void getRongYunToken() {
    }

    /**
     * registerSuccess is signalled only after the profile has been fetched and cached. If this
     * fetch fails, the view is shown the error message.
     */
    public void getCurrentUser() {
        // Shared by both register paths. Because the method is public, a direct call also ends in
        // registerSuccess when the request is accepted.
        Api.getEnterpriseInfo(new JsonWithTokenCallback<ResultBean<EnterpriseAccount>>() {
            @Override
            public void onSuccess(ResultBean<EnterpriseAccount> bean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                if (bean.isSuccess()) {
                    // The cache is written before registerSuccess, so the profile is already
                    // stored in EnterpriseAccountHelper when the view is notified.
                    EnterpriseAccountHelper.updateUserCache(bean.getBody());
                    mView.registerSuccess();
                } else {
                    mView.showErrorMsg(bean.getMsg());
                }
            }
        });
    }

}
