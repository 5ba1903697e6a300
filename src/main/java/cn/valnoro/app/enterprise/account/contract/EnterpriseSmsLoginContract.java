/*
 * Defines enterprise SMS login. The presenter requests a code through either the SMS or the phone
 * code type, then signs in with the phone and the code. The view has a no-argument callback for
 * each code type, plus success, failure and forbidden-user outcomes.
 */
package cn.valnoro.app.enterprise.account.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.base.type.PhoneCodeType;
import cn.valnoro.app.base.type.SMSCodeType;

/**
 * 描述：企业短信登录：Contract
 */

public interface EnterpriseSmsLoginContract {
    interface View extends BaseContract.View {
        void loginSuccess();

        void loginFailure(String errorTip);

        void loginUserForbid(String errorTip);

        void setPhoneCode();

        void setSmsCode();
    }

    interface Presenter<V extends BaseContract.View> extends BaseContract.Presenter<V> {
        void singIn(String phone, String smsCode);

        void getCurrentUser();

        void getSmsCode(String phone, SMSCodeType codeType, String ticket, String randstr);

        void getPhoneCode(String phone, PhoneCodeType phoneCodeType, String ticket, String randstr);
    }
}
