/*
 * Loads the employee's resume list screen in two chained requests: getContentData fetches the
 * resume list, and on success getBaseResume fetches the basic info while holding that list. Only
 * when both succeed does the view get TYPE_SUCCESS, the basic info and then the list; a failure in
 * either request gives TYPE_ERROR or TYPE_NET_ERROR. The loading state is set once, in the first
 * request's onBefore, and lasts across both. getRefreshResume and setDefaultResume are separate
 * one-shot requests that report only success.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.BasicResume;
import cn.valnoro.app.data.bean.MainResume;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.account.contract.EmployeeResumeListContract;
import cn.valnoro.app.utils.NetHelper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EmployeeResumeListPresenter extends BasePresenter<EmployeeResumeListContract.View>
                          implements EmployeeResumeListContract.Presenter<EmployeeResumeListContract.View> {
    @Inject
    public EmployeeResumeListPresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    @Override
    public void getContentData(HttpParams params) {
        Api.getResumeList(new JsonWithTokenCallback<ResultBean<ArrayList<MainResume>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<MainResume>> resultBean, Call call, Response response) {
                if (resultBean.isSuccess()) {
                    // The second request starts only while a view is attached; with none, the
                    // fetched list is dropped and nothing more is sent.
                    if (mView != null) {
                        // The list is captured by the next callback through the final parameter,
                        // so it and the basic info reach the view together.
                        getBaseResume(resultBean.getBody());
                    }
                } else if (mView != null) {
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (mView != null) {
                    mView.setContentType(RequestType.TYPE_LOADING);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Errors are split by connectivity: no network gives TYPE_NET_ERROR, anything else
                // gives TYPE_ERROR. An unsuccessful reply that is not an error gives TYPE_ERROR in
                // onSuccess.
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

    @Override
    public void getRefreshResume() {
        Api.getResumeRefresh(new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBean, Call call, Response response) {
                if (resultBean.isSuccess()) {
                    if (mView != null) {
                        // Only the server message is passed on; the body is not read, and a failed
                        // refresh is not reported.
                        mView.setRefreshResume(resultBean.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void getBaseResume(final ArrayList<MainResume> resumeArrayList) {
        Api.getBaseInfo(new JsonWithTokenCallback<ResultBean<BasicResume>>() {
            @Override
            public void onSuccess(ResultBean<BasicResume> resultBean, Call call, Response response) {
                if (resultBean.isSuccess()) {
                    if (mView != null) {
                        // The list from getContentData reaches the view only here, so if basic
                        // info fails the screen shows TYPE_ERROR even though the list itself was
                        // fetched.
                        mView.setContentType(RequestType.TYPE_SUCCESS);
                        mView.setBaseInfo(resultBean.getBody());
                        mView.setContentData(resumeArrayList);
                    }
                } else if (mView != null) {
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }

            // No loading state is set here, so the TYPE_LOADING set by getContentData stays until
            // this reply or error arrives.
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // This is the same connectivity split as the list request's onError, so the second
                // step fails the screen the same way as the first.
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

    @Override
    public void setDefaultResume(String resumeId) {
        Api.setDefaultResume(resumeId, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBean, Call call, Response response) {
                // Only success is reported; a failed change leaves the view unaware, and no list
                // reload is started here.
                if (resultBean.isSuccess() && mView != null) {
                    mView.setDefaultResumeSuccess();
                }
            }
        });
    }
}
