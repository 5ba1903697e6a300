/*
 * Defines changing the bound phone number. The presenter requests a verification code through one
 * of two code types, then submits the phone with that code. The view learns of success or gets a
 * failure tip.
 */
package cn.valnoro.app.enterprise.account.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.base.type.PhoneCodeType;
import cn.valnoro.app.base.type.SMSCodeType;

/**
 * 描述：修改手机号
 */

public interface EnterpriseModifyPhoneContract {
    interface View extends BaseContract.View {
        void modifyUserPhoneSuccess();

        void modifyUSerPhoneFail(String errorTip);
    }

    interface Presenter<V extends EnterpriseModifyPhoneContract.View> extends BaseContract.Presenter<V> {
        /**
         * Both code requests take phone, ticket and randstr; only the code type enum differs.
         */
        void getPhoneCode(String phone, PhoneCodeType phoneCodeType, String ticket, String randstr);

        void getSmsCode(String phone, SMSCodeType smsCodeType, String ticket, String randstr);

        /**
         * The code is the one obtained through either request above.
         */
        void modifyUserPhone(String phone, String code);
    }
}
