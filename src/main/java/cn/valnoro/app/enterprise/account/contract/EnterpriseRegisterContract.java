package cn.valnoro.app.enterprise.account.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.base.type.CaptureType;
import cn.valnoro.app.base.type.PhoneCodeType;
import cn.valnoro.app.base.type.SMSCodeType;

/**
 * 企业注册：contract
 */

public interface EnterpriseRegisterContract {
    interface View extends BaseContract.View {
        void registerFailure(String error);

        void registerSuccess();
        void setCaptcha(String base64Image);
    }

    /**
     * Bound to the base view, so the register callbacks need a cast.
     */
    interface Presenter<V extends BaseContract.View> extends BaseContract.Presenter<V> {
        /**
         * Both take the typed captcha and its key; email registration also takes the mobile phone.
         */
        void enterprisePhoneRegister(String phone, String smsCode, String password, String enterpriseName,String captcha,String captchaKey,String areaId);

        void enterpriseEmailRegister(String email, String emailCode, String password, String enterpriseName,String captcha,String captchaKey,String areaId,String phone);

        /**
         * Both code requests take the captcha ticket and randstr alongside the phone number.
         */
        void getSmsCode(String phoneNumber, SMSCodeType smsCodeType, String ticket,String randstr);

        void getPhoneCode(String phoneNumber, PhoneCodeType phoneCodeType, String ticket,String randstr);

        void getCaptcha(int width, int height, CaptureType captureType);

    }
}
