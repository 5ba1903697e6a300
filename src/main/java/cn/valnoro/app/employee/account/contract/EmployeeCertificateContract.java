/*
 * Extends the base no-more list contract with one request to delete a certificate by id and its
 * matching success callback.
 */
package cn.valnoro.app.employee.account.contract;

import cn.valnoro.app.base.contract.BaseListNoMoreContract;

public interface EmployeeCertificateContract {

    interface View<M1> extends BaseListNoMoreContract.View<M1> {

        void setDelSuccess();
    }

    interface Presenter<V extends View> extends BaseListNoMoreContract.Presenter<V> {

        void setDeleteCertificate(String certificateId);
    }
}
