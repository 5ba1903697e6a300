/*
 * Defines the MVP contract for the job detail screen. The Presenter asks for a job's details, its
 * ranking and similar jobs, and its favourite and application status. It can also fetch the user's
 * résumés, favourite a job, apply for a job and record that a job was read. The View takes the
 * matching data, booleans for the favourite and applied state, success signals or an error message
 * through showFailure.
 */
package cn.valnoro.app.employee.job.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.data.bean.JobDetail;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.data.bean.MainResume;

import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

/**
 *
 * 职位详情的Presenter和view定义
 */
public interface  JobDetailContract{

    /**
     * The type parameter ties a presenter to this contract's View, so it can call the callbacks
     * declared below.
     */
    interface Presenter<V extends View> extends BaseContract.Presenter<V> {

        /**
         * 获取职位详情
         * @param jobId
         */
        void getJobDetail(String jobId);

        void getJobRanking(HttpParams params);

        void getJobSimilarityJob(HttpParams params);

        void isCollectJob(   String jobId);
        /**
         * 收藏职位
         */
        void collectJob(  String jobId,  int status);

        void getResumeList( );

        void applyJob(String jobid,String resumeid);

        void isApplyJob(String jobid);

        //添加职位已读记录
        void addReadRecord(String jobId,String userId);
    }


    interface View extends BaseContract.View {
        /**
         * 显示职位详情数据
         * @param jobdetail
         */
        void    setJobDetailData(JobDetail jobdetail);
        /**
         * 显示错误消息
         * @param errMsg
         */
        void    showFailure(String errMsg);

        void setJobRanking(ArrayList<JobInfo> jobInfoList);

        void setSmilarityJob(ArrayList<JobInfo> jobInfoList);

        void  setisCollectJobSuccess(boolean isCollect);

        void setCollectJobSuccess();

        void setResumeList(ArrayList<MainResume> resumelist);

        void setApplyJobSuccess();

        void setisAppJobSuccess(boolean isApply);

    }
   
}
