/*
 * Runs a resume search for a view. It pages the results and flags each entry whose id is stored in
 * the local ResumeRead table as read. It also loads job categories and filters them by a text
 * fragment. getJobCategory keeps the loaded categories in mJobCategories and getSelectData scans
 * that field, so categories must have arrived before a filter is requested. The size of the first
 * page decides between the empty, single-page and more-pages states, while further pages only
 * change the footer.
 */
package cn.valnoro.app.enterprise.resume.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestFootType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.JobCategory;
import cn.valnoro.app.data.bean.Professional;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.resume.contract.SearchDetailContract;
import cn.valnoro.app.widget.greendao.DaoSession;
import cn.valnoro.app.widget.greendao.ResumeRead;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class SearchDetailPresenter extends BasePresenter<SearchDetailContract.View> implements SearchDetailContract.Presenter<SearchDetailContract.View> {

    /**
     * greenDAO session read by both search callbacks and written by saveResumeReadId.
     */
    public DaoSession mDaoSession;

    @Inject
    public SearchDetailPresenter(App context, DaoSession daoSession) {
        this.mAppContext = context;
        this.mDaoSession = daoSession;
    }

    /**
     * Holds the last category list delivered by getJobCategory, from the network or the cache; it
     * is null until the first delivery.
     */
    private ArrayList<JobCategory> mJobCategories;

    @Override
    public void getContentData(HttpParams params) {
        Api.getResumeSearchList(params, new JsonWithTokenCallback<ResultBean<ArrayList<Professional>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mView.setContentType(RequestType.TYPE_LOADING);
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<Professional>> arrayListResultBean, Call call, Response response) {
                // A result arriving after the view is gone is dropped before any table is read.
                if (mView == null) return;
                if (arrayListResultBean.isSuccess()) {
                    // Every stored id is compared with every result item, so the cost is rows
                    // times items.
                    List<ResumeRead> reads = mDaoSession.getResumeReadDao().queryBuilder().list();
                    for (ResumeRead read : reads) {
                        for (Professional p : arrayListResultBean.getBody()) {
                            if (read.getResumeId().equals(p.getId())) {
                                p.setRead(true);
                            }
                        }
                    }

                    // The size decides the state. 0 gives TYPE_EMPTY and sets no data. 1 to 19,
                    // for example 8, shows the items and sets the footer to TYPE_NO_MORE because a
                    // short page is the last one. Exactly 20 shows the items and leaves the footer
                    // as it was.
                    if (arrayListResultBean.getBody().size() == 0) {
                        mView.setContentType(RequestType.TYPE_EMPTY);
                    } else if (arrayListResultBean.getBody().size() < 20) {
                        mView.setContentData(arrayListResultBean.getBody());
                        mView.setContentType(RequestType.TYPE_SUCCESS);
                        mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                    } else if (arrayListResultBean.getBody().size() == 20) {
                        mView.setContentData(arrayListResultBean.getBody());
                        mView.setContentType(RequestType.TYPE_SUCCESS);
                    }


                } else {
                    // The server's message follows the error state so the error page can show it.
                    mView.setContentType(RequestType.TYPE_ERROR);
                    mView.setContentTypeErrorMsg(arrayListResultBean.getMsg());
                }
            }
        });
    }


    @Override
    public void getMoreContentData(HttpParams params) {
        Api.getResumeSearchList(params, new JsonWithTokenCallback<ResultBean<ArrayList<Professional>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<Professional>> arrayListResultBean, Call call, Response response) {

                if (mView != null && arrayListResultBean.isSuccess()) {
                    List<ResumeRead> reads = mDaoSession.getResumeReadDao().queryBuilder().list();
                    for (ResumeRead read : reads) {
                        for (Professional p : arrayListResultBean.getBody()) {
                            if (read.getResumeId().equals(p.getId())) {
                                p.setRead(true);
                            }
                        }
                    }

                    if (arrayListResultBean.getBody().size() == 20) {
                        mView.setFooterType(RequestFootType.TYPE_SUCCESS);
                    } else {
                        mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                    }

                    mView.setMoreContentData(arrayListResultBean.getBody());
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
        // The previous list is emptied in place. Until a response replaces the field,
        // getSelectData finds no matches.
        if (mJobCategories != null) {
            mJobCategories.clear();
        }
        Api.getJobCategory(new JsonWithTokenCallback<ResultBean<ArrayList<JobCategory>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<JobCategory>> arrayListResultBean, Call call, Response response) {
                if (arrayListResultBean.isSuccess()) {
                    if (mView != null) {
                        ArrayList<JobCategory> jobCategories = arrayListResultBean.getBody();
                        mJobCategories = jobCategories;
                        mView.getJobCategorySuccess(jobCategories);
                    }
                }
            }

            @Override
            public void onCacheSuccess(ResultBean<ArrayList<JobCategory>> arrayListResultBean, Call call) {
                super.onCacheSuccess(arrayListResultBean, call);
                if (mView != null) {
                    ArrayList<JobCategory> jobCategories = arrayListResultBean.getBody();
                    mJobCategories = jobCategories;
                    mView.getJobCategorySuccess(jobCategories);
                }
            }
        });
    }

    @Override
    public void getSelectData(String target) {
        ArrayList<JobCategory> matches = new ArrayList<>();
        for (JobCategory jobCategory : mJobCategories) {
            // 判断是否匹配
            if (jobCategory.getName().indexOf(target) != -1) {
                matches.add(jobCategory);
            }
        }

        mView.SelectSuccess(matches);
    }

    /**
     * Records a resume as read unless its id is already stored, so the next search shows it
     * flagged; the check scans every stored row.
     */
    public void saveResumeReadId(String resumeId) {
        List<ResumeRead> reads = mDaoSession.getResumeReadDao().queryBuilder().list();
        for (ResumeRead read : reads) {
            if (read.getResumeId().equals(resumeId)) {
                return;
            }
        }

        ResumeRead read = new ResumeRead();
        read.setResumeId(resumeId);
        mDaoSession.getResumeReadDao().insert(read);
    }
}
