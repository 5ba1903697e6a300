package cn.valnoro.app.employee.nearby.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.ApplyJobInfo;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.nearby.contract.NearByMapContract;
import cn.valnoro.app.utils.sync.Todo;

import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class NearbyMapPresenter extends BasePresenter<NearByMapContract.View>
        implements NearByMapContract.Presenter<NearByMapContract.View> {

    /**
     * Holds the last successful job list. markAppliedJobs flags entries of this list.
     */
    ArrayList<JobInfo> jobInfoData = new ArrayList<>();
    /**
     * Replaced only by a successful, non-empty application reply; otherwise the previous list
     * stays.
     */
    private ArrayList<ApplyJobInfo> applyJobInfos = new ArrayList<>();
    /**
     * Counts job list queries so an older keyword reply can be told apart from the newest query.
     */
    private int querySeq;

    @Inject
    public NearbyMapPresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    @Override
    public void getJobListByLocation(double latitude, double longitude, int distance) {
        // Cancels earlier requests linked to this presenter, so an older location reply should not
        // overwrite the one about to be sent.
        Api.cancelRequest(this);
        // Advancing the counter also marks any pending keyword reply as outdated.
        querySeq++;
        Api.getJobListByLocation(latitude, longitude, distance, this, new JsonCallback<ResultBean<ArrayList<JobInfo>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (mView != null) {
                    mView.setContentType(RequestType.TYPE_LOADING);
                }
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<JobInfo>> data, Call call, Response response) {
                if (mView != null) {
                    if (data.isSuccess()) {
                        // Kept before notifying the view, because markAppliedJobs later sets flags
                        // on these objects.
                        jobInfoData = data.getBody();
                        mView.setJobListByLocationData(data.getBody());
                        mView.setContentType(RequestType.TYPE_SUCCESS);
                        Todo.getInstance().in(() -> getApplylistData(), "io");
                    }
                }
            }
        });
    }

    @Override
    public void getJobListByKeyWord(String keyWord) {
        // This request is not tagged, so the cancel in getJobListByLocation does not cover it.
        // A reply that is no longer the newest query is ignored.
        final int seq = ++querySeq;
        // Sent without this presenter, so the cancel in getJobListByLocation does not reach it;
        // the seq check in onSuccess covers that instead.
        Api.getJobListByKeyWord(keyWord, new JsonCallback<ResultBean<ArrayList<JobInfo>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (mView != null) {
                    mView.setContentType(RequestType.TYPE_LOADING);
                }
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<JobInfo>> data, Call call, Response response) {
                // For example, keyword search gets seq 3, then a location query raises querySeq to
                // 4; when the keyword reply lands, 3 != 4 and it is dropped.
                if (mView != null && seq == querySeq) {
                    if (data.isSuccess()) {
                        jobInfoData = data.getBody();
                        mView.setJobListByLocationData(data.getBody());
                        mView.setContentType(RequestType.TYPE_SUCCESS);
                        Todo.getInstance().in(() -> getApplylistData(), "io");
                    }
                }
            }
        });
    }
    /**
     * Only a successful reply with at least one application is stored and re-marked; failures and
     * empty replies change nothing on screen.
     */
    public void getApplylistData() {
        Api.getApplyList(new JsonWithTokenCallback<ResultBean<ArrayList<ApplyJobInfo>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<ApplyJobInfo>> data, Call call, Response response) {
                if (mView != null) {
                    if (data.isSuccess()) {
                        if (data.getBody().isEmpty()) {
                            return;
                        }
                        applyJobInfos = data.getBody();
                        UpdateData();
                    }
                }
            }
        });
    }


    /**
     * Relies on an attached view since mView has no null check here; the reply handler in
     * getApplylistData guarantees that before calling.
     */
    public void UpdateData() {

        markAppliedJobs();

        mView.setUpdateData();

    }

    /** 设置"是否已申请" */
    private void markAppliedJobs() {

        // Flags end true exactly when some application's job id equals the job's id. A non-match
        // writes false, and a later match overwrites it with true and stops the inner loop. Work
        // grows as jobs times applications.
        for (JobInfo job : jobInfoData){

            for (ApplyJobInfo applyJob : applyJobInfos){

                if (job.getId().equals(applyJob.getJob().getId())){

                    job.setFlag(true);

                    break;
                }

                job.setFlag(false);

            }
        }

    }



}
