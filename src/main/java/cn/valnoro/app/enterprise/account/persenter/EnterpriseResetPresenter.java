/*
 * Runs the enterprise password-reset screen: it fetches email or SMS codes and captcha images,
 * then submits the new password with the code, captcha key and captcha answer. Both reset methods
 * open the loading dialog in onBefore and close it when onSuccess runs with mView still set. On
 * acceptance the view gets a fixed notice followed by resetSuccess. On refusal it is asked for a
 * new captcha and then shown the server message. Code requests report only refusals, captcha
 * requests only successes, and every callback returns early when mView is null.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.CaptureType;
import cn.valnoro.app.base.type.EmailCodeType;
import cn.valnoro.app.base.type.PhoneCodeType;
import cn.valnoro.app.base.type.SMSCodeType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.account.contract.EnterpriseResetContract;

import com.lzy.okgo.request.BaseRequest;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Presenter for enterprise password reset by email or by phone. A reset needs both the received
 * code and a captcha answer.
 */
public class EnterpriseResetPresenter extends BasePresenter<EnterpriseResetContract.View>
        implements EnterpriseResetContract.Presenter<EnterpriseResetContract.View> {

    /**
     * The App argument is stored in the inherited mAppContext field, and the factory in this
     * package calls this constructor.
     */
    @Inject
    public EnterpriseResetPresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    @Override
    public void getEmailCode(String email, EmailCodeType type, String ticket,String randstr) {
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
    public void enterpriseEmailReset(String email, String emailCode, String captchaKey, String password, String captcha) {
        // Arguments go to Api in the order received, with captchaKey between the code and the
        // password. All of them are Strings, so the compiler cannot catch swapped arguments at a
        // call site.
        Api.enterpriseEmailReset(email, emailCode, captchaKey, password, captcha, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onBefore(BaseRequest request) {
                // Here super.onBefore runs before the dialog opens, the reverse of the order used
                // in the registration guide presenter.
                super.onBefore(request);
                mView.showLoadingDialog();
            }

            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                // Dismissed before branching, so the dialog closes on both outcomes.
                mView.dismissLoadingDialog();
                if (bean.isSuccess()) {
                    // A fixed Chinese notice saying the reset succeeded and the user should log in
                    // again is sent through showErrorMsg before resetSuccess.
                    mView.showErrorMsg("重置密码成功,请重新登录");
                    mView.resetSuccess();
                } else {
                    // A refusal asks the view for a fresh captcha first and then shows the server
                    // message.
                    mView.requestCaptcha();
                    mView.showErrorMsg(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void enterprisePhoneReset(String phone, String smsCode, String captchaKey, String password, String captcha) {
        // Follows the same flow as enterpriseEmailReset but with a phone number and SMS code. Keep
        // the two callbacks in step when changing either one.
        Api.enterprisePhoneReset(phone, smsCode, captchaKey, password, captcha, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mView.showLoadingDialog();
            }

            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                mView.dismissLoadingDialog();
                if (bean.isSuccess()) {
                    mView.showErrorMsg("重置密码成功,请重新登录");
                    mView.resetSuccess();
                } else {
                    mView.requestCaptcha();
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
        // A refused captcha request calls nothing on the view. Only an accepted one passes its
        // String body to setCaptcha.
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
}
