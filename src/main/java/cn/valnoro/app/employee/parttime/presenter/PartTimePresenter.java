/*
 * Fetches job search results for a list screen through Api.getSearchJob, which serves both the
 * first page and later pages. getContentData drives the whole-screen state: loading, error, empty,
 * success or network error. getMoreContentData only appends items and drives the list footer.
 * Every callback returns early once the view has been detached.
 */
package cn.valnoro.app.employee.parttime.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.contract.BaseListContract;
import cn.valnoro.app.base.type.RequestFootType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.utils.NetHelper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class PartTimePresenter extends BasePresenter<BaseListContract.View> implements BaseListContract.Presenter<BaseListContract.View> {

    @Inject
    public PartTimePresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    @Override
    public void getContentData(HttpParams params) {
        // params is passed through unchanged, so the caller decides which results are requested.
        Api.getSearchJob(params, new JsonCallback<ResultBean<ArrayList<JobInfo>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (mView == null) {
                    return;
                }
                mView.setContentType(RequestType.TYPE_LOADING);
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<JobInfo>> bean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                // An unsuccessful reply shows the error state.
                if (!bean.isSuccess()) {
                    mView.setContentType(RequestType.TYPE_ERROR);
                    return;
                }

                // An empty list gives the empty state, and setContentData is not called.
                if (bean.getBody().size() == 0) {
                    mView.setContentType(RequestType.TYPE_EMPTY);
                    return;
                }

                // Data is set before the state switches to success, so the view already holds the
                // items when it shows the list.
                mView.setContentData(bean.getBody());
                mView.setContentType(RequestType.TYPE_SUCCESS);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView == null) {
                    return;
                }

                // Failures are split by connectivity: no network at error time gives
                // TYPE_NET_ERROR, and any other failure gives TYPE_ERROR.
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
        Api.getSearchJob(params, new JsonCallback<ResultBean<ArrayList<JobInfo>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<JobInfo>> bean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                // A failed reply while paging changes neither the data nor the footer.
                if (!bean.isSuccess()) {
                    return;
                }

                mView.setMoreContentData(bean.getBody());

                mView.setFooterType(RequestFootType.TYPE_SUCCESS);
                // Fewer than 20 items marks the end. For example, 12 items gives TYPE_SUCCESS and
                // then TYPE_NO_MORE, while exactly 20 stays on TYPE_SUCCESS so another page can
                // still be requested.
                if (bean.getBody().size() < 20) {
                    mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView == null) {
                    return;
                }
                // The footer error states follow the same split as the first page: no network
                // versus any other error.
                if (!NetHelper.hasNetwork(mAppContext)) {
                    mView.setFooterType(RequestFootType.TYPE_NET_ERROR);
                } else {
                    mView.setFooterType(RequestFootType.TYPE_ERROR);
                }
            }
        });
    }
}
