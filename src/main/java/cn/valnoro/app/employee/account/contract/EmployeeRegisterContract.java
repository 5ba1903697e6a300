package cn.valnoro.app.employee.account.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.base.type.CaptureType;
import cn.valnoro.app.base.type.PhoneCodeType;
import cn.valnoro.app.base.type.SMSCodeType;

public interface EmployeeRegisterContract {

    interface View extends BaseContract.View {

        void setPhoneCode();

        void setSmsCode();

        void registerSuccess();

        /**
         * Reported apart from registerSuccess, so the view can handle the two cases differently.
         */
        void alreadyRegister();

        void setCaptcha(String key);

        void catchCodeError();

        void smsCodeError();
    }

    interface Presenter<V extends BaseContract.View> extends BaseContract.Presenter<V> {

        void getSmsCode(String phone, SMSCodeType type, String captcha, String key);
        void getPhoneCode(String phone, PhoneCodeType type, String captcha, String key);
        /**
         * This variant takes smsCode and shareUserId; the overload below takes neither and adds a
         * recommend code and profile fields.
         */
        void register(String phone, String pwd, String smsCode, String captchaCode,String captchaKey,String shareUserId);

        void register(String phone, String pwd, String recomendCode,
                      String name, String address, String schoolBackGround, String experience, String captchaCode,
                      String captchaKey);

        /**
         * The captcha key is delivered through View.setCaptcha.
         */
        void getCaptcha(int width, int height, CaptureType captchaType);
    }
}
