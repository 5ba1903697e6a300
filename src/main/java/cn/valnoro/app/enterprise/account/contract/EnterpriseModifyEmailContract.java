/*
 * Defines changing the account email. The presenter requests a code for an email, then submits the
 * email with that code. The view learns of success or gets a failure tip.
 */
package cn.valnoro.app.enterprise.account.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.base.type.EmailCodeType;

/**
 * 描述：修改邮箱
 */

public interface EnterpriseModifyEmailContract {
    interface View extends BaseContract.View {
        void modifyUserEmailSuccess();

        void modifyUSerEmailFail(String errorTip);
    }

    interface Presenter<V extends EnterpriseModifyEmailContract.View> extends BaseContract.Presenter<V> {
        /**
         * The ticket and randstr are passed on alongside the email.
         */
        void getEmailCode(String email, EmailCodeType emailCodeType, String ticket, String randstr);

        void modifyUserEmail(String email, String code);
    }
}
