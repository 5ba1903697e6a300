/*
 * Loads the well-known-employer job list, both the first page and later pages, and turns each
 * response into state calls on a list view. getContentData drives the whole-screen state (loading,
 * empty, success, error, network error), while getMoreContentData changes only the list footer.
 * Every view call sits behind an mView null check, so a response that arrives while no view is
 * attached is dropped. A page of 20 items counts as full, and a shorter later page ends paging.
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

/**
 * mView and mAppContext are inherited from BasePresenter; this class only assigns the context.
 */
public class JobFamousEnterprisePresenter extends BasePresenter<BaseListNoRefreshContract.View> implements BaseListNoRefreshContract.Presenter<BaseListNoRefreshContract.View> {

    /**
     * The stored App is what onError passes to NetHelper.hasNetwork to tell an offline failure
     * from any other failure.
     */
    @Inject
    public JobFamousEnterprisePresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    /**
     * Requests the first page with the caller's params. onBefore switches the view to the loading
     * state before the request runs, and onSuccess or onError later replaces that state.
     */
    @Override
    public void getContentData(HttpParams params) {
        Api.getWellKnownJobList(params,
                new JsonCallback<ResultBean<ArrayList<JobInfo>>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        if (mView != null) {
                            mView.setContentType(RequestType.TYPE_LOADING);
                        }
                    }

                    // An empty list shows the empty state. A non-empty list goes to the view with
                    // the success state. When isSuccess is false, the error state is shown.
                    @Override
                    public void onSuccess(ResultBean<ArrayList<JobInfo>> bean, Call call, Response response) {
                        if (mView != null) {
                            if (bean.isSuccess()) {
                                if (bean.getBody().isEmpty()) {
                                    mView.setContentType(RequestType.TYPE_EMPTY);
                                } else if (bean.getBody().size() < 20) {
                                    mView.setContentData(bean.getBody());
                                    mView.setContentType(RequestType.TYPE_SUCCESS);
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
                        // The network is checked when the failure arrives. No connection gives
                        // TYPE_NET_ERROR, and a failure while connected gives TYPE_ERROR.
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
     * Requests a further page with the caller's params. No loading state is set, and every outcome
     * changes only the footer or hands over more data, so the whole-screen state stays as it was.
     */
    @Override
    public void getMoreContentData(HttpParams params) {
        Api.getWellKnownJobList(params,
                new JsonCallback<ResultBean<ArrayList<JobInfo>>>() {
                    @Override
                    public void onSuccess(ResultBean<ArrayList<JobInfo>> bean, Call call, Response response) {
                        if (mView != null) {
                            if (bean.isSuccess()) {
                                // Each successful page goes to setMoreContentData even when it is
                                // empty, and only then is the footer chosen from its size. A page
                                // of 20 gives TYPE_SUCCESS, while a page of 13 or 0 gives
                                // TYPE_NO_MORE.
                                mView.setMoreContentData(bean.getBody());
                                // Writes the page size to the log at error level.
                                Logger.e(String.valueOf(bean.getBody().size()));
                                if (bean.getBody().size() == 20) {
                                    mView.setFooterType(RequestFootType.TYPE_SUCCESS);
                                } else {
                                    mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                                }
                            } else {
                                // isSuccess false and a call to onError both give the footer
                                // TYPE_ERROR. Unlike the first page, no network check is made
                                // here.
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
