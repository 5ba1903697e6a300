/*
 * Minimal detail contract: the presenter requests one job by id, and the View receives a JobDetail
 * through setJobDetailData.
 */
package cn.valnoro.app.employee.job.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.data.bean.JobDetail;

public interface RecruitDetailContract {
    interface Presenter<V extends View> extends BaseContract.Presenter<V> {
        void getJobDetail(String jobId);
    }
    interface View extends BaseContract.View {
        void setJobDetailData(JobDetail jobdetail);
    }
}
