/*
 * Runs a paged job search for a list view without pull-to-refresh. The same API call serves the
 * first page and each later page. getContentData drives the content state (loading, empty,
 * success, error, no network), while getMoreContentData drives only the footer. A page size of 20
 * is the threshold in both. The caller builds the params, so which page is fetched depends
 * entirely on what it puts in them.
 */
package cn.valnoro.app.employee.job.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.contract.BaseListNoRefreshContract;
import cn.valnoro.app.base.type.RequestFootType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.utils.NetHelper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class JobCategoryDetailListPresenter extends BasePresenter<BaseListNoRefreshContract.View> implements BaseListNoRefreshContract.Presenter<BaseListNoRefreshContract.View> {

    @Inject
    public JobCategoryDetailListPresenter(App app) {
        mAppContext = app;
    }

    @Override
    public void getContentData(final HttpParams params) {
        // onBefore turns the whole content into loading. That makes this path suited to the first
        // page rather than to appending.
        Api.getSearchJob(params, new JsonCallback<ResultBean<ArrayList<JobInfo>>>() {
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

                        // 0 items shows the empty state with no more. 1 to 19 items shows them
                        // with no more, since a short page is the last one. 20 or more shows them
                        // and leaves the footer able to load another page.
                        if (bean.getBody().isEmpty()) {

                            mView.setContentType(RequestType.TYPE_EMPTY);
                            mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                        } else if (bean.getBody().size() < 20) {
                            mView.setContentData(bean.getBody());
                            mView.setContentType(RequestType.TYPE_SUCCESS);
                            mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                        } else {
                            mView.setContentData(bean.getBody());
                            mView.setContentType(RequestType.TYPE_SUCCESS);
                        }
                    } else {
                        mView.setContentType(RequestType.TYPE_ERROR);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // With no network the content shows TYPE_NET_ERROR. Any other failed request shows
                // TYPE_ERROR.
                if (!NetHelper.hasNetwork(mAppContext)) {
                    if(mView != null){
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


    @Override
    public void getMoreContentData(final HttpParams params) {
        // Unlike getContentData, this callback has no onBefore. The items already shown stay
        // visible while the next page loads, and new items are appended through
        // setMoreContentData.
        Api.getSearchJob(params, new JsonCallback<ResultBean<ArrayList<JobInfo>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<JobInfo>> bean, Call call, Response response) {
                if (mView != null) {
                    if (bean.isSuccess()) {
                        mView.setMoreContentData(bean.getBody());
                        Logger.e(String.valueOf(bean.getBody().size()));
                        // Only a page of exactly 20 leaves the footer ready for another load. For
                        // example, 20 items give TYPE_SUCCESS, while 7 or 0 items give
                        // TYPE_NO_MORE.
                        if (bean.getBody().size() == 20) {
                            mView.setFooterType(RequestFootType.TYPE_SUCCESS);
                        } else {
                            mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                        }
                    } else {
                        // A failed result, like a failed request below, marks only the footer as
                        // errored. Items already shown stay in place, and the content state is not
                        // touched.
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
}
