/*
 * Adds to the base list contract one presenter call that marks a resume as read by id.
 */
package cn.valnoro.app.enterprise.account.contract;

import cn.valnoro.app.base.contract.BaseListContract;

/**
 * 描述：contract
 */

public interface EnterpriseReadResumeContract {
    interface View<M1> extends BaseListContract.View<M1> {
    }

    interface Presenter<V extends View> extends BaseListContract.Presenter<V> {
        void readJobApply(String resumeId);//已读简历
    }
}
