/*
 * Loads the job fair list for a list view without pull-to-refresh. It makes one Api call and
 * pushes the returned list, the content state and the footer state into the inherited mView. Only
 * a reply with fewer than 20 items changes the footer.
 */
package cn.valnoro.app.common.jobfairs.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.contract.BaseListNoRefreshContract;
import cn.valnoro.app.base.type.RequestFootType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.JobFair;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class JobFairPresenter extends BasePresenter<BaseListNoRefreshContract.View> implements BaseListNoRefreshContract.Presenter<BaseListNoRefreshContract.View> {

    @Inject
    public JobFairPresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    @Override
    public void getContentData(HttpParams httpParamsMap) {
        Api.getJobFairs(new JsonCallback<ResultBean<ArrayList<JobFair>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // Unlike the detail presenter, this onBefore checks for an attached view before it
                // shows the loading state.
                if (mView != null) {
                    mView.setContentType(RequestType.TYPE_LOADING);
                }
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<JobFair>> result, Call call, Response response) {
                // A missing view, or a reply whose isSuccess is false, returns with no view update
                // at all.
                if (mView == null || !result.isSuccess()) {
                    return;
                }
                // Example: 7 items is under 20, so the list is shown, the state becomes success
                // and the footer becomes no more. Exactly 20 items shows the list and success but
                // leaves the footer unchanged.
                if (result.getBody().size() < 20) {
                    mView.setContentData(result.getBody());
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                    mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                } else if (result.getBody().size() == 20) {
                    mView.setContentData(result.getBody());
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                }
            }
        });
    }

    @Override
    public void getMoreContentData(HttpParams httpParamsMap) {

    }
}
