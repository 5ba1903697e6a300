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
import cn.valnoro.app.employee.nearby.contract.BaiduMapContract;
import cn.valnoro.app.utils.sync.Todo;

import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class BaiduMapWorkPresenter extends BasePresenter<BaiduMapContract.View>
        implements BaiduMapContract.Presenter<BaiduMapContract.View> {

    /**
     * Holds the last successful job list. markAppliedJobs sets the applied flag on these entries.
     */
    ArrayList<JobInfo> jobInfoData = new ArrayList<>();
    /**
     * Last application list that arrived with at least one entry; an empty reply leaves the
     * previous contents here.
     */
    private ArrayList<ApplyJobInfo> applyJobInfos = new ArrayList<>();
    /**
     * Counts job list queries; a keyword reply is applied only if no newer query was issued.
     */
    private int jobListRequestSeq;

    @Inject
    public BaiduMapWorkPresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    @Override
    public void getJobListByLocation(double latitude, double longitude, int distance) {
        // Asks Api to cancel earlier requests linked to this presenter before a new one starts;
        // the location request below is passed this presenter, the keyword request is not.
        Api.cancelRequest(this);
        // Bumping the counter here turns any keyword reply still in flight into a stale one, so it
        // is ignored when it lands.
        jobListRequestSeq++;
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
                        // Stored before the view is told, so a later application reply marks these
                        // same JobInfo objects the view was given.
                        jobInfoData = data.getBody();
                        mView.setJobListByLocationData(data.getBody());
                        mView.setContentType(RequestType.TYPE_SUCCESS);
                        // Applications are fetched only after a successful job list, so markAppliedJobs
                        // has jobs to match against.
                        Todo.getInstance().in(() -> getApplylistData(), "io");
                    }
                }
            }
        });
    }

    @Override
    public void getJobListByKeyWord(String keyWord) {
        // Captures this query's number: two quick searches get seq 1 and 2, and if reply 1 arrives
        // after search 2 started, seq == jobListRequestSeq fails and it is discarded.
        final int seq = ++jobListRequestSeq;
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
                if (mView != null && seq == jobListRequestSeq) {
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
     * Fetches applications through the token callback; only a successful, non-empty reply is
     * stored and triggers re-marking. A failed or empty reply leaves flags and view unchanged.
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
     * mView is used here without a check; getApplylistData calls this only inside its own null
     * check, so other callers need a view attached.
     */
    public void UpdateData() {

        markAppliedJobs();

        mView.setUpdateData();

    }

    /** 设置"是否已申请" */
    private void markAppliedJobs() {

        // A job ends with flag true only if some application's job id equals its id: each
        // non-match writes false, a match writes true and leaves the inner loop. With jobs A and B
        // and an application for B only, A ends false and B true.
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
