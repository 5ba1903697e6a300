package cn.valnoro.app.employee.account.contract;

import cn.valnoro.app.base.contract.BaseListNoMoreContract;

public interface EmployeeInterviewInvitationContract {

    interface View<M1> extends BaseListNoMoreContract.View<M1> {

        void JobReadSuccess();
    }

    interface Presenter<V extends BaseListNoMoreContract.View> extends BaseListNoMoreContract.Presenter<V> {

        /**
         * Takes an interview notice id; JobReadSuccess is the only outcome callback declared here.
         */
        void JobRead(String noticeId);
    }
}
