/*
 * Signs an employee in with a phone number and SMS code, and requests SMS or voice verification
 * codes. singIn posts the phone and code, then stores the reply body through
 * EmployeeAccountHelper.singIn. Only after that does it call getCurrentUser, which fetches the
 * profile, passes it to updateUserCache and then calls loginSuccess. The code requests forward the
 * captcha ticket and randstr, and they notify the view only on success.
 */
package cn.valnoro.app.employee.account.persenter;

import android.util.Log;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.PhoneCodeType;
import cn.valnoro.app.base.type.SMSCodeType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.EmployeeAccount;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.account.contract.EmployeeSmsLoginContract;
import cn.valnoro.app.utils.EmployeeAccountHelper;

import com.lzy.okgo.request.BaseRequest;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 雇员短信登录
 *
 * @see cn.valnoro.app.employee.account.contract.EmployeeSmsLoginContract
 */
public class EmployeeSmsLoginPresenter extends BasePresenter<EmployeeSmsLoginContract.View>
        implements EmployeeSmsLoginContract.Presenter<EmployeeSmsLoginContract.View> {

    @Inject
    public EmployeeSmsLoginPresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    @Override
    public void singIn(String telPhone, String smsCode) {
        // The sign-in request uses JsonCallback, while the profile fetch that follows uses
        // JsonWithTokenCallback.
        Api.EmployeeSmsLogin(telPhone, smsCode, new JsonCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {

                if (mView == null) return;

                if (bean.isSuccess()) {
                    // A blank EmployeeAccount goes in together with the body cast to a String; the
                    // fetched profile is handed to updateUserCache afterwards in getCurrentUser.
                    EmployeeAccountHelper.singIn(new EmployeeAccount(), (String) bean.getBody());
                    getCurrentUser();
                } else if (bean.isCatchCodeError()) {
                    Logger.e("验证码错误");
                    mView.loginFailure(bean.getMsg());
                } else if (bean.isNotPermission()) {
                    Logger.e("账号或密码错误");
                    mView.loginFailure(bean.getMsg());
                } else {
                    mView.loginUserForbid(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void getCurrentUser() {
        Api.getEmployeeInfo(new JsonWithTokenCallback<ResultBean<EmployeeAccount>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // Logs the outgoing profile request for debugging.
                Log.d("getcurrentuser", "onBefore: " + request.toString());
            }

            @Override
            public void onSuccess(ResultBean<EmployeeAccount> bean, Call call, Response response) {

                if (mView == null) return;

                if (bean.isSuccess()) {

                    EmployeeAccountHelper.updateUserCache(bean.getBody());

                    // Called only after the cache update, so the view sees the refreshed account.
                    mView.loginSuccess();
                } else {
                    mView.showErrorMsg(bean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                Log.d("getcurrentuser", "onError: " + response);
                if (mView != null) {
                    mView.dismissLoginProgressDialog();
                }
            }
        });
    }

    public void getRongYunToken() {

    }


    /**
     * 获取短信验证码
     *
     * @param phone   手机号
     * @param type    验证码类型
     * @param ticket  腾讯验证码返回的ticket
     * @param randstr 腾讯验证码返回的randstr
     */
    @Override
    public void getSmsCodeCS(String phone, SMSCodeType type, String ticket, String randstr) {
        // Asks for an SMS code; only a successful reply reaches the view, through setSmsCode.
        Api.getSmsCode(phone, type, ticket, randstr, new JsonCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                if (mView == null) return;
                if (bean.isSuccess()) {
                    mView.setSmsCode();
                }
            }
        });
    }

    /**
     * 获取语音验证码
     *
     * @param phone   手机号
     * @param type    验证码类型
     * @param ticket  腾讯验证码返回的ticket
     * @param randstr 腾讯验证码返回的randstr
     */
    @Override
    public void getPhoneCodeCS(String phone, PhoneCodeType type, String ticket, String randstr) {
        // Asks for a voice code; only a successful reply reaches the view, through setPhoneCode.
        Api.getPhoneCode(phone, type, ticket, randstr, new JsonCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                if (mView == null) return;
                if (bean.isSuccess()) {
                    mView.setPhoneCode();
                }
            }
        });
    }
}
