/*
 * Loads a paged industry job list and marks which loaded jobs appear in the user's apply list.
 * getContentData and getMoreContentData drive the content state and list footer like the other
 * list presenters, and keep the latest page in jobInfoData. After a non-empty first page,
 * getApplylistData fetches the apply list into applyJobInfos. UpdateData then sets each job's flag
 * by id and tells the view to refresh. The two lists are state shared between these callbacks, and
 * the view must be a JobIndustryDetailFragment for UpdateData's cast to succeed.
 */
package cn.valnoro.app.employee.job.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.contract.BaseListNoRefreshContract;
import cn.valnoro.app.base.type.RequestFootType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.ApplyJobInfo;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.job.fragment.JobIndustryDetailFragment;
import cn.valnoro.app.utils.NetHelper;
import cn.valnoro.app.utils.sync.Todo;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class JobIndustryDetailPresenter extends BasePresenter<BaseListNoRefreshContract.View> implements BaseListNoRefreshContract.Presenter<BaseListNoRefreshContract.View> {

    /**
     * Holds only the most recent page. Each response replaces the reference instead of adding to
     * it, so markAppliedJobs sees just the last page returned. It is the same list object that was
     * handed to the view, so flags set here land on those objects.
     */
    ArrayList<JobInfo> jobInfoData = new ArrayList<>();
    /**
     * Holds the apply list from the last successful, non-empty getApplyList response. It starts
     * empty, and while it is empty markAppliedJobs changes no flags.
     */
    private ArrayList<ApplyJobInfo> applyJobInfos = new ArrayList<>();

    @Inject
    public JobIndustryDetailPresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    @Override
    public void getContentData(HttpParams params) {
        Api.getIndustryJobList(params,
                new JsonCallback<ResultBean<ArrayList<JobInfo>>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        if (mView != null) {
                            mView.setContentType(RequestType.TYPE_LOADING);
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean<ArrayList<JobInfo>> bean, Call call, Response response) {
                        if (mView != null) {
                            if (bean.isSuccess()) {
                                if (bean.getBody().isEmpty()) {
                                    mView.setContentType(RequestType.TYPE_EMPTY);
                                } else {
                                    jobInfoData = bean.getBody();
                                    if (bean.getBody().size() < 20) {
                                        mView.setContentData(bean.getBody());
                                        mView.setContentType(RequestType.TYPE_SUCCESS);
                                    } else {
                                        mView.setContentData(bean.getBody());
                                        mView.setContentType(RequestType.TYPE_SUCCESS);
                                    }

                                    // The apply list is requested only after a non-empty first
                                    // page, so markAppliedJobs always has jobs to match against.
                                    Todo.getInstance().in(() -> getApplylistData(), "io");
                                }
                            } else {
                                mView.setContentType(RequestType.TYPE_ERROR);
                            }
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
     * Works like the first-page request, except that the new page replaces jobInfoData and
     * UpdateData runs after the footer is set. It matches this page against whatever apply list is
     * already loaded; the apply list is not requested again.
     */
    @Override
    public void getMoreContentData(HttpParams params) {
        Api.getIndustryJobList(params,
                new JsonCallback<ResultBean<ArrayList<JobInfo>>>() {
                    @Override
                    public void onSuccess(ResultBean<ArrayList<JobInfo>> bean, Call call, Response response) {
                        if (mView != null) {
                            if (bean.isSuccess()) {
                                jobInfoData = bean.getBody();
                                mView.setMoreContentData(bean.getBody());
                                Logger.e(String.valueOf(bean.getBody().size()));
                                // A full page of 20 leaves the footer ready for more, while any
                                // shorter page, including an empty one, gives TYPE_NO_MORE.
                                if (bean.getBody().size() == 20) {
                                    mView.setFooterType(RequestFootType.TYPE_SUCCESS);
                                } else {
                                    mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                                }
                                UpdateData();
                            } else {
                                mView.setFooterType(RequestFootType.TYPE_ERROR);
                            }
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
     * Fetches the apply list without params through JsonWithTokenCallback. Only a successful,
     * non-empty response replaces applyJobInfos and triggers UpdateData. An empty list or
     * isSuccess false leaves the stored list and the flags unchanged, and this callback overrides
     * no onError.
     */
    public void getApplylistData() {
        Api.getApplyList(new JsonWithTokenCallback<ResultBean<ArrayList<ApplyJobInfo>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<ApplyJobInfo>> bean, Call call, Response response) {
                if (mView != null) {
                    if (bean.isSuccess()) {
                        if (bean.getBody().isEmpty()) {
                        } else {
                            applyJobInfos = bean.getBody();
                           UpdateData();
                        }
                    }
                }
            }
        });
    }

    /**
     * Casts mView to JobIndustryDetailFragment, so the attached view must be that fragment. Both
     * callers check mView for null first, since calling setUpdateData on a null view would throw.
     * The flags are set before the refresh call so the refresh sees them.
     */
    public void UpdateData(){
        markAppliedJobs();
        ((JobIndustryDetailFragment) mView).setUpdateData();
    }

    // Flags the loaded jobs the user has already applied to.
    private void markAppliedJobs() {
        // Trace with apply ids {7, 9}. A job with id 9 is set false after comparing with 7, then
        // set true on 9, and the inner loop stops. A job with id 4 ends false. With an empty apply
        // list the inner loop never runs, and flags keep their old values. getId is compared with
        // equals, so a job id must not be null.
        for (JobInfo jobInfo : jobInfoData) {
            for (ApplyJobInfo applyJobInfo : applyJobInfos) {
                if (jobInfo.getId().equals(applyJobInfo.getJob().getId())) {
                    jobInfo.setFlag(true);
                    break;
                }
                jobInfo.setFlag(false);
            }
        }
    }
}
