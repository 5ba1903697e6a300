/*
 * Requests the list of workplace-information types with the HTTP parameters the caller supplies
 * and hands the body to the attached view. The request goes through JsonWithTokenCallback, and the
 * presenter is built by Dagger via its @Inject constructor.
 */
package cn.valnoro.app.employee.jobmarket.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.JobMarketMessageType;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.jobmarket.contract.JobMarketMessageTypeListContract;

import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 职场信息类型列表
 */
public class JobMarketMessageTypeListPresenter extends BasePresenter<JobMarketMessageTypeListContract.View> implements JobMarketMessageTypeListContract.Presenter<JobMarketMessageTypeListContract.View> {

    @Inject
    public JobMarketMessageTypeListPresenter(App mAppContext) {
        // Keeps the application object in the inherited mAppContext; no view exists yet at this
        // point, because it is attached later through BasePresenter.
        this.mAppContext = mAppContext;
    }

    @Override
    public void getContentData(HttpParams params) {
        // params goes unchanged to Api.getWorkplaceTypeList, so any query values must already be
        // in it when this is called; nothing is added here.
        Api.getWorkplaceTypeList(params,new JsonWithTokenCallback<ResultBean<ArrayList<JobMarketMessageType>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<JobMarketMessageType>> arrayListResultBean, Call call, Response response) {
                // The response can arrive after the view is detached, so a null mView is skipped;
                // an unsuccessful result is dropped and the view is not told about it.
                if (mView != null && arrayListResultBean.isSuccess()) {
                    mView.setContentData(arrayListResultBean.getBody());
                }
            }
        });

    }
}
