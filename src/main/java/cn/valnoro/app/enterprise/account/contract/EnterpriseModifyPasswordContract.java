/*
 * Defines changing the account password. The presenter sends the old and new passwords, and the
 * view gets either success or a failure tip.
 */
package cn.valnoro.app.enterprise.account.contract;

import cn.valnoro.app.base.contract.BaseContract;

/**
 * 描述：修改密码
 */

public interface EnterpriseModifyPasswordContract {
    interface View extends BaseContract.View {
        void modifyUserPasswordSuccess();
        void modifyUserPasswordFail(String errorTip);
    }

    interface Presenter<V extends EnterpriseModifyPasswordContract.View> extends BaseContract.Presenter<V> {
        void modifyUserPassword(String oldPassword, String newPassword);
    }
}
