/*
 * Fetches the workplace-information list from Api and forwards the body of a successful reply to
 * the attached view. Dagger creates it through the @Inject constructor, and mView and mAppContext
 * come from BasePresenter.
 */
package cn.valnoro.app.employee.jobmarket.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.JobMarketMessage;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.employee.jobmarket.contract.JobMarketMessageContract;

import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 职场信息
 */
public class JobMarketMessageTypeDetailPresenter extends BasePresenter<JobMarketMessageContract.View> implements JobMarketMessageContract.Presenter<JobMarketMessageContract.View> {

    @Inject
    public JobMarketMessageTypeDetailPresenter(App mAppContext) {
        // Only the application object is kept here, in the inherited field; the view is set later
        // through BasePresenter, and results are not delivered until that happens.
        this.mAppContext = mAppContext;
    }

    @Override
    public void getContentData(HttpParams params) {
        Api.getTypeListOfWorkplaceInformation(new JsonCallback<ResultBean<ArrayList<JobMarketMessage>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<JobMarketMessage>> arrayListResultBean, Call call, Response response) {
                // The callback may run after the view has been detached, so a null mView is
                // skipped; when isSuccess() is false, nothing is passed on and the view gets no
                // error.
                if (mView != null && arrayListResultBean.isSuccess()) {
                    mView.setContentData(arrayListResultBean.getBody());
                }
            }
        });

    }
}
