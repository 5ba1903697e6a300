/*
 * The presenter publishes content under a resume card id, and the view learns the result through
 * one success callback and one failure callback.
 */
package cn.valnoro.app.employee.parttime.contract;

import cn.valnoro.app.base.contract.BaseContract;

public interface PublishFullTimeContract {

    interface Presenter<V extends View> extends BaseContract.Presenter<V> {

        void publishResumeCard(String resumeCardId, String content);

    }

    interface View extends BaseContract.View {

        void publishResumeCardSuccess();

        void publishResumeCardFail();
    }

}
