/*
 * Defines the MVP pair for the resume business-card screen. The presenter loads or creates a card
 * for a card-type string, and reports back through the view's success and failure callbacks, one
 * pair for each operation.
 */
package cn.valnoro.app.employee.parttime.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.data.bean.ResumeCard;

public interface BusinessCardContract {

    interface Presenter<V extends View> extends BaseContract.Presenter<V> {
        void getResumeCard(String cardType);

        void createResumeCard(String cardType);

    }

    interface View extends BaseContract.View {

        void getResumeCardSuccess(ResumeCard resumeCard);

        void getResumeCardFail();

        void createResumeCardFail();

        void createResumeCardSuccess();
    }

}
