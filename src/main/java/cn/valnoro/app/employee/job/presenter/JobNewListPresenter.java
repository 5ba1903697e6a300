package cn.valnoro.app.employee.job.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestFootType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.ApplyJobInfo;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.job.contract.JobNewListContract;
import cn.valnoro.app.utils.NetHelper;
import cn.valnoro.app.utils.sync.Todo;
import cn.valnoro.app.widget.greendao.DaoSession;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class JobNewListPresenter extends BasePresenter<JobNewListContract.View> implements JobNewListContract.Presenter<JobNewListContract.View> {
    private int mReleaseSum=0;
    private int historysum=0;
    ArrayList<JobInfo> jobInfoData = new ArrayList<>();
    private ArrayList<ApplyJobInfo> applyJobInfos = new ArrayList<>();
    /**
     * Session passed in by injection and kept on the presenter.
     */
    public DaoSession mDaoSession;
    @Inject
    public JobNewListPresenter(App mAppContext,DaoSession mDaoSession) {
        this.mAppContext=mAppContext;
        this.mDaoSession=mDaoSession;
    }

    @Override
    public void getContentData(HttpParams params) {
        Api.getNewJobList(params, new JsonCallback<ResultBean<ArrayList<JobInfo>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (mView != null)
                    mView.setContentType(RequestType.TYPE_LOADING);
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<JobInfo>> bean, Call call, Response response) {


                    if (mView == null)
                        return;
                    if (!bean.isSuccess()) {
                        mView.setContentType(RequestType.TYPE_ERROR);
                        return;
                    }
                   // An empty first page shows TYPE_EMPTY and closes the footer; jobInfoData keeps
                   // its old contents and no applied list is fetched.
                   if (bean.getBody().isEmpty()){
                        mView.setContentType(RequestType.TYPE_EMPTY);
                        mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                   }else {
                       jobInfoData = bean.getBody();
                       // With a page size of 20, fewer than 20 items means this is the only page,
                       // so the footer is closed at once. 20 or more leaves the footer open for
                       // further loads.
                       if (bean.getBody().size()<20) {
                           mView.setContentData(bean.getBody());
                           mView.setContentType(RequestType.TYPE_SUCCESS);
                           mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                       }else {
                           mView.setContentData(bean.getBody());
                           mView.setContentType(RequestType.TYPE_SUCCESS);
                       }
                       // Only a non-empty first page queues the applied-list fetch, so an empty
                       // load never starts it.
                       Todo.getInstance().in(() -> getApplylistData(), "io");


                   }



            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Without a network the view gets TYPE_NET_ERROR; with one, any failure gives
                // TYPE_ERROR.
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

    @Override
    public void getMoreContentData(HttpParams params) {
        // Loads the next page without a loading state; errors go to the footer, so rows already
        // shown stay.
        Api.getNewJobList(params, new JsonCallback<ResultBean<ArrayList<JobInfo>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<JobInfo>> bean, Call call, Response response) {
                    if (mView == null)
                        return;
                    if (!bean.isSuccess()) {
                        mView.setFooterType(RequestFootType.TYPE_ERROR);
                        return;
                    }
                    // Replaces jobInfoData with this page alone, so the flag pass below touches
                    // only these items.
                    jobInfoData=bean.getBody();
                    mView.setMoreContentData(bean.getBody());
                    Logger.e(String.valueOf(bean.getBody().size()));
                    // Exactly 20 items keeps the footer open; 19 or fewer ends paging.
                    if (bean.getBody().size() == 20) {
                        mView.setFooterType(RequestFootType.TYPE_SUCCESS);
                    } else {
                        mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                    }
                    // Flags the new page against the applied list already held, without fetching
                    // it again.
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

    public void getApplylistData() {
        Api.getApplyList(new JsonWithTokenCallback<ResultBean<ArrayList<ApplyJobInfo>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<ApplyJobInfo>> bean, Call call, Response response) {
                if (mView == null || !bean.isSuccess())
                    return;
                // An empty reply returns early, keeping the earlier applied list and current
                // flags.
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
     * Flags applied jobs on the calling thread, then refreshes the view. mView must be non-null.
     */
    public void UpdateData(){
        markAppliedJobs();
        mView.setUpdateData();
    }
    /**
     * A job's flag ends true when some applied entry's job id equals its id, and false when none
     * does. Each non-matching entry before a match sets it false, so with ids [3, 5] job 5 goes
     * false then true. An empty applied list leaves flags untouched.
     */
    private void markAppliedJobs() {
        for (JobInfo jobInfo : jobInfoData) {//需要赋值的对象
            for (ApplyJobInfo applyJobInfo : applyJobInfos) {//赋值的源
                if (jobInfo.getId().equals(applyJobInfo.getJob().getId())) {
                    jobInfo.setFlag(true);
                    break;
                } else {
                    jobInfo.setFlag(false);
                }
            }
        }
    }

}
