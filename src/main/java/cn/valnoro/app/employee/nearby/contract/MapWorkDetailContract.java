/*
 * Declares the calls between the map job-detail screen and its presenter. The presenter fetches
 * job and enterprise details, both keyed by a job id, and returns each through its own view
 * setter.
 */
package cn.valnoro.app.employee.nearby.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.data.bean.EnterPriseDetail;
import cn.valnoro.app.data.bean.JobDetail;

public interface MapWorkDetailContract {
    interface View extends BaseContract.View {

        void setJobDetailData(JobDetail jobDetail);

        void setEnterPriseDetailData(EnterPriseDetail item);
    }

    interface Presenter<V extends View> extends BaseContract.Presenter<V> {

        void getJobDetailData(String jobId);

        void getEnterPriseDetailData(String jobId);
    }
}
