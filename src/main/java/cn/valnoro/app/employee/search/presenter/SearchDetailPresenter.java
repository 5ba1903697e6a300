/*
 * Runs a paged job search and marks which listed jobs the user has already applied to.
 * getContentData loads the first page and sets the content and footer states. On a non-empty page
 * it schedules getApplylistData on the "io" queue, whose reply is stored in applyJobInfos and
 * merged in by UpdateData. getMoreContentData appends later pages and merges them with the stored
 * applications. Separately, getJobCategory caches the category list in mJobCategories, which
 * getSelectData filters by name.
 */
package cn.valnoro.app.employee.search.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestFootType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.ApplyJobInfo;
import cn.valnoro.app.data.bean.JobCategory;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.search.contract.SearchDetailContract;
import cn.valnoro.app.utils.sync.Todo;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class SearchDetailPresenter extends BasePresenter<SearchDetailContract.View>
        implements SearchDetailContract.Presenter<SearchDetailContract.View> {

    /**
     * Category list from the last successful or cached category reply. getSelectData iterates it,
     * so a category reply must arrive before any filtering.
     */
    private ArrayList<JobCategory> mJobCategories;
    /**
     * Holds only the most recently received page, replaced by each search reply; markAppliedJobs
     * flags the jobs in it.
     */
    ArrayList<JobInfo> jobInfoData = new ArrayList<>();

    /**
     * Jobs the user has applied to, taken from the last non-empty apply-list reply. It starts
     * empty, so before that reply UpdateData changes no flag.
     */
    private ArrayList<ApplyJobInfo> applyJobInfos = new ArrayList<>();


    @Inject
    public SearchDetailPresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    @Override
    public void getContentData(HttpParams params) {
        Api.getSearchJob(params, new JsonCallback<ResultBean<ArrayList<JobInfo>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mView.setContentType(RequestType.TYPE_LOADING);
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<JobInfo>> listBaseJobInfoData, Call call, Response response) {
                // A reply not flagged successful falls through to the error state below, the same
                // result as onError.
                if (mView != null && listBaseJobInfoData.isSuccess()) {
                    jobInfoData = listBaseJobInfoData.getBody();
                    if (listBaseJobInfoData.getBody().isEmpty()) {
                        mView.setContentType(RequestType.TYPE_EMPTY);
                        mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                    } else {
                        // The page size is 20. A page of 7 is the last page, so the footer shows
                        // no more. A page of 20 or more means another page may follow.
                        if (listBaseJobInfoData.getBody().size() < 20) {
                            mView.setContentData(listBaseJobInfoData.getBody());
                            mView.setContentType(RequestType.TYPE_SUCCESS);
                            mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                        } else {
                            mView.setContentData(listBaseJobInfoData.getBody());
                            mView.setContentType(RequestType.TYPE_SUCCESS);
                        }

                        // The apply list is requested only after a non-empty first page, so there
                        // are jobs to flag; its callback then calls UpdateData.
                        Todo.getInstance().in(() -> {
                            getApplylistData();
                        }, "io");
                    }
                } else if (mView != null) {
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                if (mView == null) return;
                mView.setContentType(RequestType.TYPE_ERROR);
                // With no reply (network failure) the error view keeps the text it has.
                if (response != null) {
                    mView.setContentTypeErrorMsg(response.message());
                }
            }
        });
    }

    @Override
    public void getMoreContentData(HttpParams params) {
        Api.getSearchJob(params, new JsonCallback<ResultBean<ArrayList<JobInfo>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<JobInfo>> listBaseJobInfoData, Call call, Response response) {
                if (mView != null && listBaseJobInfoData.isSuccess()) {
                    // The new page replaces jobInfoData, so the UpdateData below flags only this
                    // page's jobs, the ones just appended.
                    jobInfoData = listBaseJobInfoData.getBody();
                    Logger.e(String.valueOf(listBaseJobInfoData.getBody().size()));
                    // Exactly 20 items means another page may exist. For example, 13 items ends
                    // paging with the no-more footer, and so does a page of more than 20.
                    if (listBaseJobInfoData.getBody().size() == 20) {
                        mView.setFooterType(RequestFootType.TYPE_SUCCESS);
                    } else {
                        mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                    }
                    mView.setMoreContentData(listBaseJobInfoData.getBody());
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

    @Override
    public void getJobCategory() {
        // Empties the cached list in place before the new request, so any other holder of this
        // same list object also sees it emptied.
        if (mJobCategories != null) mJobCategories.clear();
        Api.getJobCategory(new JsonWithTokenCallback<ResultBean<ArrayList<JobCategory>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<JobCategory>> data, Call call, Response response) {
                if (!data.isSuccess() || mView == null)
                    return;
                ArrayList<JobCategory> jobCategories = data.getBody();
                mJobCategories = jobCategories;
                mView.getJobCategorySuccess(jobCategories);
            }

            @Override
            public void onCacheSuccess(ResultBean<ArrayList<JobCategory>> data, Call call) {
                super.onCacheSuccess(data, call);
                if (mView == null)
                    return;
                ArrayList<JobCategory> jobCategories = data.getBody();
                mJobCategories = jobCategories;
                mView.getJobCategorySuccess(jobCategories);
            }
        });
    }

    @Override
    public void getSelectData(String text) {
        ArrayList<JobCategory> arrayList = new ArrayList<>();
        for (JobCategory jobCategory : mJobCategories) {
            // Case-sensitive substring match on the name. For example, "dev" matches "Web
            // developer" but not "Dev ops", and an empty text matches every category.
            if (jobCategory.getName().indexOf(text) != -1) {
                arrayList.add(jobCategory);
            }
        }
        mView.SelectSuccess(arrayList);
    }

    public void getApplylistData() {
        Api.getApplyList(new JsonWithTokenCallback<ResultBean<ArrayList<ApplyJobInfo>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<ApplyJobInfo>> arrayListBaseApplyJobInfoData, Call call, Response response) {
                if (mView != null && arrayListBaseApplyJobInfoData.isSuccess()) {
                    if (arrayListBaseApplyJobInfoData.getBody().isEmpty()) {
                        // An empty list leaves applyJobInfos and all flags as they were.
                        return;
                    } else {
                        applyJobInfos = arrayListBaseApplyJobInfoData.getBody();
                        UpdateData();
                    }
                }
            }
        });
    }

    /**
     * markAppliedJobs runs on the calling thread. setUpdateData is called after markAppliedJobs finishes.
     */
    public void UpdateData() {
        markAppliedJobs();
        mView.setUpdateData();
    }

    // Flags each listed job that the user has already applied to.
    private void markAppliedJobs() {
        // For each job, the inner loop sets false on every non-matching application until a match
        // sets true and jumps to the next job. The final flag is therefore true exactly when some
        // application's job id equals this job's id. With no applications the inner loop never
        // runs, and flags stay unchanged.
        loop:
        for (JobInfo jobInfo : jobInfoData) {
            for (ApplyJobInfo applyJobInfo : applyJobInfos) {
                if (jobInfo.getId().equals(applyJobInfo.getJob().getId())) {
                    jobInfo.setFlag(true);

                    continue loop;
                }
                jobInfo.setFlag(false);
            }
        }
    }
}
