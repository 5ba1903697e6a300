/*
 * Defines password reset by email or by phone. The presenter requests a verification code for the
 * chosen channel, fetches a captcha image, then submits the address or number with its code,
 * captcha key, new password and typed captcha. The view can be asked to request a captcha,
 * receives it as Base64, and is told of success.
 */
package cn.valnoro.app.enterprise.account.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.base.type.CaptureType;
import cn.valnoro.app.base.type.EmailCodeType;
import cn.valnoro.app.base.type.PhoneCodeType;
import cn.valnoro.app.base.type.SMSCodeType;

/**
 * 描述：Contract
 */

public interface EnterpriseResetContract {
    interface View extends BaseContract.View {
        void requestCaptcha();

        void setCaptcha(String base64Image);

        void resetSuccess();
    }

    interface Presenter<V extends BaseContract.View> extends BaseContract.Presenter<V> {

        /**
         * All three code requests take the captcha ticket and randstr alongside the target
         * address or number.
         */
        void getEmailCode(String email, EmailCodeType emailCodeType, String ticket, String randstr);

        void getSmsCode(String phoneNumber, SMSCodeType smsCodeType, String ticket, String randstr);

        void getPhoneCode(String phoneNumber, PhoneCodeType phoneCodeType, String ticket, String randstr);

        void getCaptcha(int width, int height, CaptureType captureType);

        /**
         * Mind the argument order: captchaKey comes before password, and the typed captcha is
         * last, in both reset methods.
         */
        void enterpriseEmailReset(String email, String emailCode, String captchaKey, String password, String captcha);

        void enterprisePhoneReset(String phone, String smsCode, String captchaKey, String password, String captcha);
    }
}
