/*
 * Declares SMS login. The presenter requests an SMS or phone code for a number using a captcha
 * answer and key, signs in with the phone and the received code, and loads the current user. The
 * view gets code-sent callbacks, login success, failure or forbidden messages, and a
 * progress-dialog dismiss.
 */
package cn.valnoro.app.employee.account.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.base.type.PhoneCodeType;
import cn.valnoro.app.base.type.SMSCodeType;

public interface EmployeeSmsLoginContract {

    interface View extends BaseContract.View {

        void setSmsCode();

        void setPhoneCode();

        void loginSuccess();

        void loginFailure(String message);

        void loginUserForbid(String message);

        void dismissLoginProgressDialog();
    }

    interface Presenter<V extends BaseContract.View> extends BaseContract.Presenter<V> {

        void getSmsCodeCS(String phone, SMSCodeType type, String captcha, String key);

        void getPhoneCodeCS(String phone, PhoneCodeType type, String captcha, String key);

        void singIn(String phone, String smsAuthCode);

        void getCurrentUser();
    }

}
