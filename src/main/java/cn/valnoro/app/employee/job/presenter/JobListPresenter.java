package cn.valnoro.app.employee.job.presenter;

import android.util.Log;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestFootType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.Announce;
import cn.valnoro.app.data.bean.ApplyJobInfo;
import cn.valnoro.app.data.bean.Batchs;
import cn.valnoro.app.data.bean.JobBanner;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.job.contract.JobListContract;
import cn.valnoro.app.utils.NetHelper;
import cn.valnoro.app.utils.sync.Todo;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class JobListPresenter extends BasePresenter<JobListContract.View> implements JobListContract.Presenter<JobListContract.View> {

    /**
     * Latest page of jobs, replaced rather than appended by each first-page or next-page load, so
     * the flag pass covers only that page.
     */
    ArrayList<JobInfo> jobInfoData = new ArrayList<>();
    /**
     * Last non-empty applied-job list; an empty reply leaves the old list here.
     */
    private ArrayList<ApplyJobInfo> applyJobInfos = new ArrayList<>();

    /**
     * Sets the inherited mAppContext, which onError needs to tell a lost connection from other
     * failures.
     */
    @Inject
    public JobListPresenter(App mAppContext) {
        this.mAppContext=mAppContext;
    }

    @Override
    public void getContentData(HttpParams params) {
        // The batch request runs alongside the job list with no ordering between them, and its
        // result only reaches the debug log.
        getBatchs();
        Api.getHomeJobList(params, new JsonCallback<ResultBean<ArrayList<JobInfo>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (mView != null)
                    mView.setContentType(RequestType.TYPE_LOADING);
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<JobInfo>> bean, Call call, Response response) {
                // The response may arrive after the view has detached, so mView is checked before
                // any view call. An unsuccessful result shows the error state.
                if (mView == null)
                    return;
                if (!bean.isSuccess()) {
                    mView.setContentType(RequestType.TYPE_ERROR);
                    return;
                }
                ArrayList<JobInfo> body = bean.getBody();
                jobInfoData = body;
                mView.setContentType(RequestType.TYPE_SUCCESS);
                mView.setContentData(body);
                // Applied jobs are fetched only after a successful first page, so markAppliedJobs
                // has jobs to work on.
                Todo.getInstance().in(() -> getApplylistData(), "io");
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (!NetHelper.hasNetwork(mAppContext)) {
                    if (mView != null)
                        mView.setContentType(RequestType.TYPE_NET_ERROR);
                } else {
                    if (mView != null)
                        mView.setContentType(RequestType.TYPE_ERROR);
                }
            }
        });
    }
    public void getBatchs(){
        Api.GetBatchs(new JsonWithTokenCallback<ResultBean<ArrayList<Batchs>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<Batchs>> bean, Call call, Response response) {
                // A null or empty body is skipped before get(0) is read, since that would throw.
                if (bean.getBody() != null && !bean.getBody().isEmpty()) {
                    Log.d("asdf1as12df3as", "onSuccess: "+bean.getBody().get(0).getName());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);

                Log.d("asdf1as12df3as", "onError: "+ response);
            }

        });
    }
    @Override
    public void getMoreContentData(HttpParams params) {

        // No loading state is set here; failures go to the footer, so rows already shown stay in
        // place.
        Api.getHomeJobList(params, new JsonCallback<ResultBean<ArrayList<JobInfo>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<JobInfo>> bean, Call call, Response response) {
                if (mView == null)
                    return;
                if (!bean.isSuccess()) {
                    mView.setFooterType(RequestFootType.TYPE_ERROR);
                    return;
                }
                jobInfoData=bean.getBody();
                mView.setMoreContentData(bean.getBody());
                // Exactly 20 items keeps the footer open for another load; any other count, such
                // as 13, marks the end of the list.
                if(bean.getBody().size()==20){
                    mView.setFooterType(RequestFootType.TYPE_SUCCESS);
                }else {
                    mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                }
                // Flags the new page against the applied list already held, with no new
                // applied-list request.
                UpdateData();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView != null)
                    mView.setFooterType(RequestFootType.TYPE_ERROR);
            }
        });
    }

    @Override
    public void getBannerData(String areaId) {

        Api.getSlideList( new JsonCallback<ResultBean<ArrayList<JobBanner>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<JobBanner>> bean, Call call, Response response) {
                // Only success is handled; a null view or failed result leaves the banner as it
                // was.
                if (mView == null || !bean.isSuccess())
                    return;
                ArrayList<JobBanner> body = bean.getBody();
                mView.setBanner(body);
            }
        });
    }

    @Override
    public void getAnnounceData(String areaId) {

        Api.getTheDayInterview(areaId,new JsonCallback<ResultBean<ArrayList<Announce>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<Announce>> bean, Call call, Response response) {
                if (mView == null || !bean.isSuccess())
                    return;
                ArrayList<Announce> body = bean.getBody();
                mView.setAnnounceData(body);
            }
        });
    }

    @Override
    public void getHotSearchKeyWord(String areaId) {
        // The keyword list goes to the view unchanged; failures are dropped.
        Api.getHotSerachKeyWord(areaId, new JsonCallback<ResultBean<ArrayList<String>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<String>> bean, Call call, Response response) {
                if (mView == null || !bean.isSuccess())
                    return;
                mView.setHotSearchKeyWord(bean.getBody());
            }
        });
    }

    public void getApplylistData() {
        Api.getApplyList(new JsonWithTokenCallback<ResultBean<ArrayList<ApplyJobInfo>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<ApplyJobInfo>> bean, Call call, Response response) {
                if (mView == null || !bean.isSuccess())
                    return;
                // An empty reply returns without the flag pass, so earlier flags stay as they
                // were.
                if (bean.getBody().isEmpty()){
                    return;
                }else {
                    applyJobInfos=bean.getBody();
                    UpdateData();
                }


            }
        });
    }
    /**
     * Runs the flag pass, then asks the view to refresh. mView must be
     * non-null here.
     */
    public void UpdateData(){
        markAppliedJobs();
        mView.setUpdateData();
    }
    /**
     * For each job, scans the applied list in order, and every non-matching entry sets the flag
     * false until a matching job id sets it true and stops the scan. For example, job 7 against
     * applied ids [3, 7] goes false then true, and against [3, 5] it ends false. With an empty
     * applied list the inner loop never runs and flags keep their old values.
     */
    private void markAppliedJobs() {
            for (JobInfo jobInfo : jobInfoData) {//需要赋值的对象
                for (ApplyJobInfo applyJobInfo : applyJobInfos) {//赋值的源
                    if (jobInfo.getId().equals(applyJobInfo.getJob().getId())){
                        jobInfo.setFlag(true);
                        break;
                    }else {
                        jobInfo.setFlag(false);
                    }
                }
            }
    }
}
