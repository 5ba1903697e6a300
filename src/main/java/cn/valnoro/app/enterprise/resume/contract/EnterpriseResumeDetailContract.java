/*
 * Pairs the view and presenter of the résumé detail screen. The presenter loads the detail,
 * contact way and enterprise info, records a read, and collects or uncollects the résumé. The view
 * receives each outcome through a matching callback.
 */
package cn.valnoro.app.enterprise.resume.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.data.bean.ProfessionalDetail;
import cn.valnoro.app.data.bean.ResumeContactWay;

public interface EnterpriseResumeDetailContract {

    interface View extends BaseContract.View {

        void getResumeContactSuccess(ResumeContactWay info);

        void collectResumeSuccess();

        void collectResumeFail(String msg);

        /**
         * Collecting and cancelling have separate success and fail callbacks, so the view can tell
         * which action failed.
         */
        void cancelCollectResumeFail(String msg);

        void cancelCollectResumeSuccess();

        void showFailure(String msg);

        void getResumeDetailAndEnterpriseInfoSuccess(ProfessionalDetail consultCategories);

    }


    interface Presenter<V extends View> extends BaseContract.Presenter<V> {
        void getResumeDetail(String resumeId,String userType);

        void getResumeContactWay(String resumeId);

        void getEnterpriseInfo();

        void addReadRecord(String resumeId, String userId);

        void collectResume(String resumeId);

        void cancelCollectResume(String resumeId);
    }
}
