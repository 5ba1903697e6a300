/*
 * Declares the password-reset contract. The presenter requests an SMS or phone code for a number,
 * each request taking a captcha ticket and randstr. It also fetches a captcha image of a given
 * size and type, then submits the reset. The view declares code-sent callbacks, reset success, and
 * separate errors for a wrong captcha and a wrong SMS code.
 */
package cn.valnoro.app.employee.account.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.base.type.CaptureType;
import cn.valnoro.app.base.type.PhoneCodeType;
import cn.valnoro.app.base.type.SMSCodeType;

public interface EmployeeResetContract {

    interface View extends BaseContract.View {

        void setPhoneCode();

        void setSmsCode();

        void resetSuccess();

        void setCaptcha(String base64Image);

        void catchCodeError();

        void smsCodeError();
    }

    interface Presenter<V extends BaseContract.View> extends BaseContract.Presenter<V> {

        /**
         * The two code requests share a signature and differ only in the code-type enum.
         */
        void getSmsCode(String phone, SMSCodeType type, String ticket, String randstr);
        void getPhoneCode(String phone, PhoneCodeType type, String ticket, String randstr);

        /**
         * Takes the phone, SMS code, captcha key, new password and typed captcha.
         */
        void reset(String phone, String smsCode, String captchaKey, String password, String captcha);

        /**
         * The captcha image is delivered through View.setCaptcha.
         */
        void getCaptcha(int width, int height, CaptureType captchaType);
    }
}
