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

        void setCaptcha(String base64Image);

        void catchCodeError();

        void smsCodeError();
    }

    interface Presenter<V extends BaseContract.View> extends BaseContract.Presenter<V> {

        void getSmsCode(String phone, SMSCodeType type, String ticket, String randstr);
        void getPhoneCode(String phone, PhoneCodeType type, String ticket, String randstr);
        /**
         * The overload below takes the same six values and adds the relevance type, open id and
         * token of the bound third-party account.
         */
        void register(String areaId, String phone, String smsCode, String password,String captcha,String captchaKey);

        void register(String areaId, String phone, String smsCode,
                      String password, String captcha, String captchaKey, String relevanceType, String relevanceOpenId,
                      String relevanceToken);

        /**
         * The captcha image is delivered through View.setCaptcha.
         */
        void getCaptcha(int width, int height, CaptureType captchaType);
    }
}
