/*
 * Model–view–presenter contract for the job fair detail screen. Each Presenter method takes a
 * string id. The View receives the fair detail, an apply status flag, a list of job selection logs
 * and apply details, plus either a success signal or a failure message for an apply attempt.
 */
package cn.valnoro.app.common.jobfairs.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.data.bean.JobFairDetail;
import cn.valnoro.app.data.bean.SelectJobLog;
import cn.valnoro.app.data.bean.base.ApplyDetail;

import java.util.ArrayList;

public interface JobFairDetailContract {
    interface View extends BaseContract.View {
        //设置招聘会详情信息
        void setJobFairDetail(JobFairDetail bean);

        /**
         * Takes a boxed Boolean, so an implementation may receive null.
         */
        void setIsApplyCareerFair(Boolean bean);

        void setSelectJobLog(ArrayList<SelectJobLog> bean);

        void setApplyDetail(ApplyDetail bean);

        void applyCareerFairSuccess();

        /**
         * Receives the failure message text.
         */
        void applyCareerFairFail(String msg);
    }

    interface Presenter<V extends JobFairDetailContract.View> extends BaseContract.Presenter<V> {
        //获取招聘会详情信息
        void getJobFairDetail(String id);

        /**
         * The extra flag lets one call handle both employee and non-employee accounts.
         */
        void IsApplyCareerFair(String id, boolean isEmployee);

        void getSelectJobLogData(String id);

        void getApplyDetail(String id);

        void employeeApplyCareerFair(String id);
    }
}
