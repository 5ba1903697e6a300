/*
 * Loads the industry list for a screen without paging and maps the response to the view's content
 * state. getContentData sets loading in onBefore. onSuccess then fills the list or shows the empty
 * state, and onError picks a network or general error state using NetHelper. All view calls are
 * skipped while mView is null.
 */
package cn.valnoro.app.employee.job.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.contract.BaseListNoMoreContract;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.Industry;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.utils.NetHelper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Uses BaseListNoMoreContract, so unlike the job list presenters there is no getMoreContentData
 * and no footer handling.
 */
public class JobIndustryPresenter extends BasePresenter<BaseListNoMoreContract.View> implements BaseListNoMoreContract.Presenter<BaseListNoMoreContract.View>{

    /**
     * The App is kept in the inherited mAppContext for the network check in onError.
     */
    @Inject
    public JobIndustryPresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    @Override
    public void getContentData(HttpParams params) {
        Api.getIndustry(params,
                new JsonCallback<ResultBean<ArrayList<Industry>>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        if (mView != null) {
                            mView.setContentType(RequestType.TYPE_LOADING);
                        }
                    }

                    // An empty list shows the empty state. A non-empty list of industries goes to
                    // the view with the success state. When isSuccess is false, the view stays
                    // unchanged.
                    @Override
                    public void onSuccess(ResultBean<ArrayList<Industry>> bean, Call call, Response response) {
                        if (mView != null) {
                            // Because onBefore has already set loading, an isSuccess of false
                            // leaves the screen in that loading state.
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
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Network state is read when the failure arrives. Offline gives
                        // TYPE_NET_ERROR, and any failure while connected gives TYPE_ERROR.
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
}
