/*
 * Loads a list of resumes (Professional items) from the network for a view, both the first page
 * and further pages, and flags each item whose id is stored in the local ResumeRead table as read.
 * It also loads a banner list. getContentData drives the whole-page state (loading, success,
 * error, network error), while getMoreContentData only changes the footer. Every callback leaves
 * the view untouched once mView is null. saveResumeReadId writes to the same table that the load
 * callbacks read, so a resume saved there shows as read on the next load.
 */
package cn.valnoro.app.enterprise.resume.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestFootType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.JobBanner;
import cn.valnoro.app.data.bean.Professional;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.enterprise.resume.contract.EnterpriseResumeListContract;
import cn.valnoro.app.utils.NetHelper;
import cn.valnoro.app.widget.greendao.DaoSession;
import cn.valnoro.app.widget.greendao.ResumeRead;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EnterpriseResumeListPresenter extends BasePresenter<EnterpriseResumeListContract.View> implements EnterpriseResumeListContract.Presenter<EnterpriseResumeListContract.View> {

    /**
     * Used only to check whether a network connection exists when a first-page request fails.
     */
    private App mAppContext;
    /**
     * greenDAO session whose ResumeRead table holds the ids of resumes already opened; it is read
     * on each successful load and written by saveResumeReadId.
     */
    public DaoSession mDaoSession;

    @Inject
    public EnterpriseResumeListPresenter(App context, DaoSession daoSession) {
        this.mAppContext = context;
        this.mDaoSession = daoSession;
    }

    @Override
    public void getContentData(HttpParams params) {

        Api.getNewsResumeList(params, new JsonCallback<ResultBean<ArrayList<Professional>>>() {

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (mView != null) {
                    mView.setContentType(RequestType.TYPE_LOADING);
                }
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<Professional>> arrayListResultBean, Call call, Response response) {
                // A detached view drops the result. A failed result shows the error page.
                if (mView != null && arrayListResultBean.isSuccess()) {
                    // Every stored read id is loaded on each success and compared with every item,
                    // so the work is rows times items. For example, 50 stored ids against 20 items
                    // means 1000 equals calls.
                    List<ResumeRead> reads = mDaoSession.getResumeReadDao().queryBuilder().list();
                    for (ResumeRead read : reads) {
                        for (Professional p : arrayListResultBean.getBody()) {
                            if (read.getResumeId().equals(p.getId())) {
                                p.setRead(true);
                            }
                        }
                    }

                    mView.setContentData(arrayListResultBean.getBody());
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                } else if (mView != null) {
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView == null) {
                    return;
                }
                // No network gives TYPE_NET_ERROR. Any other failure gives TYPE_ERROR.
                if (!NetHelper.hasNetwork(mAppContext)) {
                    mView.setContentType(RequestType.TYPE_NET_ERROR);
                } else {
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }
        });
    }

    @Override
    public void getMoreContentData(HttpParams params) {
        Api.getNewsResumeList(params, new JsonCallback<ResultBean<ArrayList<Professional>>>() {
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
                    mView.setMoreContentData(arrayListResultBean.getBody());
                    // Exactly 20 items keeps the footer at TYPE_SUCCESS. Any other count, such as
                    // 7 or 0, sets TYPE_NO_MORE.
                    if (arrayListResultBean.getBody().size() == 20) {
                        mView.setFooterType(RequestFootType.TYPE_SUCCESS);
                    } else {
                        mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                    }
                } else if (mView != null) {
                    // The result arrived but is not successful, so only the footer reports the
                    // error.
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
    public void getBannerData(String areaId) {
        // The slide list is requested without any parameter. Only a successful result with an
        // attached view reaches setBanner, and every other outcome leaves the banner unchanged.
        Api.getSlideList(new JsonCallback<ResultBean<ArrayList<JobBanner>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<JobBanner>> arrayListResultBean, Call call, Response response) {
                if (mView != null && arrayListResultBean.isSuccess()) {
                    ArrayList<JobBanner> dates = arrayListResultBean.getBody();
                    mView.setBanner(dates);
                }
            }
        });
    }

    /**
     * Records a resume as read unless its id is already stored, so writes made through this method
     * keep each id at most once; the check scans every stored row.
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
