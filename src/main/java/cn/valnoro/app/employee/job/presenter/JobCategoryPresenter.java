/*
 * Loads the full list of job categories in a single request for a list view that has no load-more
 * footer. getContentData moves the view from loading to success, error or no network. Every view
 * call is guarded against a detached view.
 */
package cn.valnoro.app.employee.job.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.contract.BaseListNoMoreContract;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.JobCategory;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.utils.NetHelper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class JobCategoryPresenter extends BasePresenter<BaseListNoMoreContract.View> implements BaseListNoMoreContract.Presenter<BaseListNoMoreContract.View> {

    @Inject
    public JobCategoryPresenter(App app) {
        mAppContext = app;
    }

    @Override
    public void getContentData(HttpParams params) {
        // params is not passed on, so each call fetches the same category list whatever the caller
        // supplies.
        Api.getJobType(new JsonCallback<ResultBean<ArrayList<JobCategory>>>() {

            @Override
            public void onBefore(BaseRequest request) {
                // Loading is shown before the request goes out. Each path in the callbacks below
                // then replaces it with a final state, or returns early when the view is gone.
                super.onBefore(request);
                if (mView != null) {
                    mView.setContentType(RequestType.TYPE_LOADING);
                }
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<JobCategory>> bean, Call call, Response response) {
                if (mView != null) {
                    // Only a successful result replaces the list and marks the content as loaded.
                    // Any other result shows the error page.
                    if (bean.isSuccess()) {
                        mView.setContentData(bean.getBody());
                        mView.setContentType(RequestType.TYPE_SUCCESS);
                    } else {
                        mView.setContentType(RequestType.TYPE_ERROR);
                    }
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
}
