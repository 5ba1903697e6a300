/*
 * Declares loading a shared resume's details as a ProfessionalDetail bean, collecting or
 * uncollecting the resume, and checking by id whether it is collected. isCollectResume is the only
 * method that returns a value; the other requests return void.
 */
package cn.valnoro.app.employee.account.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.data.bean.ProfessionalDetail;

public interface ViewShareResumeContract {

    interface View extends BaseContract.View {

        void getResumeDataSuccess(ProfessionalDetail professionalDetail);

        void collectResumeSuccess();

        void cancelCollectResumeSuccess();
    }

    /**
     * V is bounded by this file's View.
     */
    interface Presenter<V extends View> extends BaseContract.Presenter<V> {

        void getResumeData(String resumeId);

        void collectResume(String resumeId);

        void cancelCollectResume(String resumeId);

        boolean isCollectResume(String id);
    }
}
