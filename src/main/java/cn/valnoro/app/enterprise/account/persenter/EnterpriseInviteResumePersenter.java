/*
 * Fetches the enterprise's list of invitations and maps each request outcome onto a content state
 * of the view. The state is loading when the request starts, success with the data, and error when
 * the server reports failure. When the request itself fails, the state is either a network error
 * or a general error. params is not used by the request. Each callback skips or returns when mView
 * is null, so a view that has gone away is not touched.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.InviteResume;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.account.contract.EnterpriseInviteResumeContract;
import cn.valnoro.app.utils.NetHelper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 类描述：企业人才邀请
 */
public class EnterpriseInviteResumePersenter extends BasePresenter<EnterpriseInviteResumeContract.View> implements EnterpriseInviteResumeContract.Presenter<EnterpriseInviteResumeContract.View>  {
    @Inject
    public EnterpriseInviteResumePersenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    @Override
    public void getContentData(HttpParams params) {
        Api.getInviteList(new JsonWithTokenCallback<ResultBean<ArrayList<InviteResume>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // The view may already be detached when the request starts, so the loading state
                // is set only if it is still present.
                if(mView!=null){
                    mView.setContentType(RequestType.TYPE_LOADING);
                }

            }

            @Override
            public void onSuccess(ResultBean<ArrayList<InviteResume>> bean, Call call, Response response) {
                if (mView == null){
                    return;
                }
                // A failed result shows the error page.
                if (bean.isSuccess()){
                    // The rows are handed over before the state switches to success.
                    mView.setContentData(bean.getBody());
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                } else {
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // super.onError runs before the null check, and the connectivity check below
                // happens when the error arrives, not when the request was sent.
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
