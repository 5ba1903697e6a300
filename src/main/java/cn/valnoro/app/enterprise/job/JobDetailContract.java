/*
 * Declares the two sides of the job-detail screen: a presenter that is asked to load one job by
 * its id, and a view that is handed the loaded JobDetail.
 */
package cn.valnoro.app.enterprise.job;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.data.bean.JobDetail;

public interface JobDetailContract {

    interface Presenter<V extends View> extends BaseContract.Presenter<V> {
        void getJobDetail(String jobInfoId);

    }

    interface View extends BaseContract.View {
        void setJobDetailData(JobDetail JobDetail);
    }

}
