/*
 * Links a job detail screen to its presenter: getJobDetail takes a job info id, and the view
 * receives the loaded JobDetail through setJobDetailData.
 */
package cn.valnoro.app.enterprise.recruit.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.data.bean.JobDetail;

public interface RecruitDetailContract {
    interface View extends BaseContract.View {
        void setJobDetailData(JobDetail jobDetail);
    }

    interface Presenter<V extends View> extends BaseContract.Presenter<V> {
        void getJobDetail(String jobInfoId);
    }
}
