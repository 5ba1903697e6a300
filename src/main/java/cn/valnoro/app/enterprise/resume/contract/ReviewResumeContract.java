/*
 * Review contract over a list with no load-more. The presenter passes or rejects a job application
 * with a content text and builds Rating options for the satisfied or unsatisfied case.
 */
package cn.valnoro.app.enterprise.resume.contract;

import cn.valnoro.app.base.contract.BaseListNoMoreContract;
import cn.valnoro.app.data.bean.Rating;

import java.util.ArrayList;

public interface ReviewResumeContract {

    interface View<M1> extends BaseListNoMoreContract.View<M1> {

        void setPassResume();

        void setRejectResume();

        void setOptionData();
    }

    interface Presenter<V extends View> extends BaseListNoMoreContract.Presenter<V> {

        void getPassResume(String jobApplyId, String content);

        void getRejectResume(String jobApplyId, String content);

        /**
         * Returns the options directly rather than through a view callback.
         */
        ArrayList<Rating> getOptionsData(Boolean isSatisfied);
    }
}
