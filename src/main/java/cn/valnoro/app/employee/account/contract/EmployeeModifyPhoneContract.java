package cn.valnoro.app.employee.account.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.base.type.PhoneCodeType;
import cn.valnoro.app.base.type.SMSCodeType;

public interface EmployeeModifyPhoneContract {

    interface View extends BaseContract.View {

        void modifyUserPhoneSuccess();

        void modifyUSerPhoneFail(String message);
    }

    interface Presenter<V extends View> extends BaseContract.Presenter<V> {

        void modifyUserPhone(String phone, String code);

        /**
         * Both code requests take the phone plus the captcha ticket and randstr; only the code type enum
         * differs.
         */
        void getSmsCode(String phone, SMSCodeType type, String ticket, String randstr);

        void getPhoneCode(String phone, PhoneCodeType type, String ticket, String randstr);
    }
}
