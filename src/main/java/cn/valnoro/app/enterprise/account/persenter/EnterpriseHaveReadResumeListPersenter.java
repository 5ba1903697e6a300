/*
 * Loads the list of resumes the enterprise has already read and maps the request onto the view's
 * content and footer states. getContentData issues one request that returns the whole list, and on
 * success the footer is set to no-more. getMoreContentData has an empty body. All three callbacks
 * check mView before using it, so a detached view is left alone.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestFootType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.Vita;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.account.contract.EnterpriseHaveReadResumeListContract;
import cn.valnoro.app.utils.NetHelper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 类描述：企业查看简历列表
 */
public class EnterpriseHaveReadResumeListPersenter extends BasePresenter<EnterpriseHaveReadResumeListContract.View> implements EnterpriseHaveReadResumeListContract.Persenter<EnterpriseHaveReadResumeListContract.View>  {
    @Inject
    public EnterpriseHaveReadResumeListPersenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    @Override
    public void getContentData(HttpParams params) {
        // params is not passed to the Api call, so the request is the same whatever the caller
        // puts in it.
        Api.getHaveReadResumeList(new JsonWithTokenCallback<ResultBean<ArrayList<Vita>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (mView!=null){
                    mView.setContentType(RequestType.TYPE_LOADING);
                }

            }


            @Override
            public void onSuccess(ResultBean<ArrayList<Vita>> bean, Call call, Response response) {
                if (mView == null){
                    return;
                }
                // A result that is not successful has no branch here, so the view keeps the
                // loading state set in onBefore.
                if (bean.isSuccess()){
                    mView.setContentData(bean.getBody());
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                    mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Both branches set TYPE_ERROR, so whether a network is present does not change
                // what the view shows.
                if (!NetHelper.hasNetwork(mAppContext)) {
                    if (mView != null) mView.setContentType(RequestType.TYPE_ERROR);
                } else {
                    if (mView != null) mView.setContentType(RequestType.TYPE_ERROR);
                }
            }
        });

    }

    /**
     * A load-more request changes nothing here, in line with the no-more footer set after the
     * first load.
     */
    @Override
    public void getMoreContentData(HttpParams params) {

    }


}
