/*
 * Loads the welfare job list into a view page by page, sets the view's content and footer states,
 * and marks the jobs the user has already applied for. A non-empty first page is stored in
 * jobInfoData and shown, and then getApplylistData runs, which stores applyJobInfos and calls
 * UpdateData. Loading more replaces jobInfoData and calls UpdateData at once, using the
 * applications last loaded. UpdateData matches ids to set each job's flag and then asks the view
 * to refresh.
 */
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
import cn.valnoro.app.employee.job.contract.JobWelfareListContract;
import cn.valnoro.app.utils.NetHelper;
import cn.valnoro.app.utils.sync.Todo;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class JobWelfareListPresenter extends BasePresenter<JobWelfareListContract.View> implements JobWelfareListContract.Presenter<JobWelfareListContract.View> {

    /**
     * Holds only the most recently loaded page. Each successful load replaces it rather than
     * appending to it, so markAppliedJobs works on that page alone.
     */
    ArrayList<JobInfo> jobInfoData = new ArrayList<>();
    /**
     * Applications from the last non-empty response. It starts empty, and an empty response keeps
     * the older list, so until one arrives marking changes nothing.
     */
    private ArrayList<ApplyJobInfo> applyJobInfos = new ArrayList<>();


    /**
     * The stored context lets the error callback tell a missing network from other failures.
     */
    @Inject
    public JobWelfareListPresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    /**
     * Loads the first page: the loading state comes before the request, then success, empty or
     * error. Only a non-empty page replaces jobInfoData.
     */
    @Override
    public void getContentData(HttpParams params) {
        Api.getWelfareJobList(params, new JsonCallback<ResultBean<ArrayList<JobInfo>>>() {

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (mView != null) {
                    mView.setContentType(RequestType.TYPE_LOADING);
                }

            }

            @Override
            public void onSuccess(ResultBean<ArrayList<JobInfo>> arrayListResultBean, Call call, Response response) {
                if (mView != null && arrayListResultBean.isSuccess()) {
                    // An empty page keeps the previous jobInfoData and does not fetch the
                    // application list.
                    if (arrayListResultBean.getBody().isEmpty()) {
                        mView.setContentType(RequestType.TYPE_EMPTY);
                        mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                    } else {
                        jobInfoData = arrayListResultBean.getBody();
                        // A page holds 20 items, so fewer than 20 means there is no next page.
                        // Example: 13 results are shown and the footer becomes no-more. 20 or more
                        // leaves the footer as it is.
                        if (arrayListResultBean.getBody().size() < 20) {
                            mView.setContentData(arrayListResultBean.getBody());
                            mView.setContentType(RequestType.TYPE_SUCCESS);
                            mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                        } else {
                            mView.setContentData(arrayListResultBean.getBody());
                            mView.setContentType(RequestType.TYPE_SUCCESS);
                        }
                        Todo.getInstance().in(() -> getApplylistData(), "io");
                    }
                } else if (mView != null) {
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (!NetHelper.hasNetwork(mAppContext)) {
                    if (mView != null) {
                        mView.setContentType(RequestType.TYPE_NET_ERROR);
                    }
                } else {
                    if (mView != null) {
                        mView.setContentType(RequestType.TYPE_ERROR);
                    }
                }
            }
        });
    }

    /**
     * Loads a following page with no loading state. Any failure changes only the footer, so rows
     * already shown stay.
     */
    @Override
    public void getMoreContentData(HttpParams params) {
        Api.getWelfareJobList(params, new JsonCallback<ResultBean<ArrayList<JobInfo>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<JobInfo>> arrayListResultBean, Call call, Response response) {
                if (mView != null && arrayListResultBean.isSuccess()) {
                    jobInfoData = arrayListResultBean.getBody();
                    mView.setMoreContentData(arrayListResultBean.getBody());
                    Logger.e(String.valueOf(arrayListResultBean.getBody().size()));
                    // Only exactly 20 results keep the footer open for another load: 20 gives
                    // TYPE_SUCCESS and 7 gives TYPE_NO_MORE. Unlike the first page, the footer is
                    // set in both cases.
                    if (arrayListResultBean.getBody().size() == 20) {
                        mView.setFooterType(RequestFootType.TYPE_SUCCESS);
                    } else {
                        mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                    }
                    // Marks the new page against the stored applications without fetching them
                    // again.
                    UpdateData();
                } else if (mView != null) {
                    mView.setFooterType(RequestFootType.TYPE_ERROR);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView != null) {
                    mView.setFooterType(RequestFootType.TYPE_ERROR);
                }
            }
        });
    }

    /**
     * Uses a token-bearing callback. Only a successful, non-empty list is stored and triggers
     * UpdateData.
     */
    public void getApplylistData() {
        Api.getApplyList(new JsonWithTokenCallback<ResultBean<ArrayList<ApplyJobInfo>>>() {

            @Override
            public void onSuccess(ResultBean<ArrayList<ApplyJobInfo>> arrayListResultBean, Call call, Response response) {
                if (mView != null && arrayListResultBean.isSuccess()) {
                    // An empty list returns early, so the previous applications and flags stay in
                    // place.
                    if (arrayListResultBean.getBody().isEmpty()) {
                        return;
                    } else {
                        applyJobInfos = arrayListResultBean.getBody();
                        UpdateData();
                    }
                }
            }
        });

    }

    /**
     * Flags are set on jobInfoData before the view is told to redraw, so the redraw sees them.
     */
    public void UpdateData() {
        markAppliedJobs();
        mView.setUpdateData();
    }

    // Flags every job the user has already applied for.
    private void markAppliedJobs() {
        // A job ends flagged true only if some application's job id equals its id. Job 7 checked
        // against applications for 3 and 7 is set false, then true, and the loop stops. With no
        // applications the inner loop never runs, so every flag keeps its old value.
        for (JobInfo info : jobInfoData) {
            for (ApplyJobInfo applyInfo : applyJobInfos) {
                if (info.getId().equals(applyInfo.getJob().getId())) {
                    info.setFlag(true);
                    break;
                } else {
                    info.setFlag(false);
                }
            }
        }

    }
}
