/*
 * Supports editing a job posting: getRecruitDetail loads a Recruit by id for getJobInfoSuccess,
 * and modifyJobInfo sends the edited posting as a string, answered by modifyJobInfoSuccess.
 */
package cn.valnoro.app.enterprise.recruit.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.data.bean.Recruit;

public interface RecruitModifyContract {
    interface View extends BaseContract.View {

        void modifyJobInfoSuccess();

        void getJobInfoSuccess(Recruit jobRecord);
    }

    interface Presenter<V extends View> extends BaseContract.Presenter<V> {

        void getRecruitDetail(String id);

        void modifyJobInfo(String mRecruit);
    }
}
