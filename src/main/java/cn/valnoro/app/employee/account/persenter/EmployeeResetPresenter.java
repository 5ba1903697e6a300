/*
 * Runs the employee password-reset screen: each method sends one request through Api and reports
 * the reply to the attached view from a callback. Both the SMS and the phone code requests end in
 * setSmsCode on success, and only the SMS request shows a server message on failure. reset
 * brackets its request with the view's loading dialog, shown in onBefore and closed on any reply
 * or error, then reports success or the matching failure.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.CaptureType;
import cn.valnoro.app.base.type.PhoneCodeType;
import cn.valnoro.app.base.type.SMSCodeType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.employee.account.contract.EmployeeResetContract;

import com.lzy.okgo.request.BaseRequest;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EmployeeResetPresenter extends BasePresenter<EmployeeResetContract.View>
                              implements EmployeeResetContract.Presenter<EmployeeResetContract.View> {
    @Inject
    public EmployeeResetPresenter(App mAppContext) {
        // mAppContext is inherited from BasePresenter, and nothing in this class reads it.
        this.mAppContext = mAppContext;
    }

    @Override
    public void getSmsCode(String phoneNo, SMSCodeType smsCodeType, String ticket, String randstr) {
        // This request reads the reply as ResultBean<String>, while getPhoneCode reads the same
        // kind of reply as ResultBean<Object>; neither one uses the body.
        Api.getSmsCode(phoneNo, smsCodeType, ticket, randstr, new JsonCallback<ResultBean<String>>() {
            @Override
            public void onSuccess(ResultBean<String> resultBean, Call call, Response response) {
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
            public void onSuccess(ResultBean<Object> stringResultBean, Call call, Response response) {
                if (mView != null) {
                    if (stringResultBean.isSuccess()) {
                        // A phone-code success is reported through setSmsCode, the same view call
                        // as the SMS request, so the view cannot tell which kind of code was sent.
                        mView.setSmsCode();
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
                        // The reply body is the base64 captcha image, passed to the view unchanged.
                        String base64Image = resultBean.getBody();
                        mView.setCaptcha(base64Image);
                    }
                }
            }
        });
    }

    @Override
    public void reset(String phone, String smsCode, String captchaKey, String password, String captcha) {
        Api.reset(phone, smsCode, captchaKey, password, captcha, new JsonCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBean, Call call, Response response) {
                if (mView != null) {
                    // The dialog is closed before the outcome is checked, so it goes away on every
                    // reply with a view attached, success or failure.
                    mView.dismissLoadingDialog();
                    if (resultBean.isSuccess()) {
                        mView.resetSuccess();
                    } else {
                        // Failure flags are tried in order: SMS code, then captcha, then missing
                        // phone. Only the missing-phone case shows the server text, and a failure
                        // matching none of them leaves the view with no message.
                        if (resultBean.isSMSCodeError()) {
                            mView.smsCodeError();
                        } else if (resultBean.isCatchCodeError()) {
                            mView.catchCodeError();
                        } else if(resultBean.isPhoneNonExisitent()){
                            mView.showErrorMsg(resultBean.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // super.onError keeps JsonCallback's own error handling, and closing the dialog
                // here stops it staying up after a failed request.
                super.onError(call, response, e);
                if (mView != null) {
                    mView.dismissLoadingDialog();
                }
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mView.showLoadingDialog();
            }
        });
    }
}
