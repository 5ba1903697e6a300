/*
 * Loads the system notice list for its view and pages through it with the same notice endpoint,
 * passing the caller's params through unchanged. The first load drives the whole-screen state:
 * loading, success or error. Paging only appends items through setMoreContentData and updates the
 * footer. readInform reports a notice as read and ignores the reply.
 */
package cn.valnoro.app.common.mails.persenter;

import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestFootType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.mails.contract.SystemMailContract;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.InformMail;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.utils.NetHelper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 系统消息presenter
 */
public class SystemMailPresenter extends BasePresenter<SystemMailContract.View> implements SystemMailContract.Presenter<SystemMailContract.View> {

    @Inject
    public SystemMailPresenter() {

    }

    @Override
    public void getContentData(HttpParams params) {
        Api.getInformList(params, new JsonWithTokenCallback<ResultBean<ArrayList<InformMail>>>() {

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mView.setContentType(RequestType.TYPE_LOADING);
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<InformMail>> result, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                // A reply can arrive without a transport failure yet still flag failure, and that
                // case shows the same error state as a failed request.
                if (result.isSuccess()) {
                    mView.setContentData(result.getBody());
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                } else {
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Unlike the reception screen, the first load makes no network check here and
                // always shows the generic error.
                if (mView == null) {
                    return;
                }

                mView.setContentType(RequestType.TYPE_ERROR);
            }
        });
    }

    @Override
    public void getMoreContentData(HttpParams params) {
        Api.getInformList(params, new JsonWithTokenCallback<ResultBean<ArrayList<InformMail>>>() {

            @Override
            public void onSuccess(ResultBean<ArrayList<InformMail>> result, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                // When the reply flags failure, neither the content nor the footer changes.
                if (result.isSuccess()) {
                    mView.setMoreContentData(result.getBody());
                    mView.setFooterType(RequestFootType.TYPE_SUCCESS);
                    // Fewer than 10 items means the last page was reached. For example, 7 items
                    // sets the footer to success and then at once to no-more, while exactly 10
                    // leaves it at success so another page can be requested.
                    if (result.getBody().size() < 10) {
                        mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView == null) {
                    return;
                }

                // Paging errors touch only the footer, so items already shown stay visible. The
                // footer state tells a lost connection apart from other failures.
                if (!NetHelper.hasNetwork(mAppContext)) {
                    mView.setFooterType(RequestFootType.TYPE_NET_ERROR);
                } else {
                    mView.setFooterType(RequestFootType.TYPE_ERROR);
                }
            }
        });
    }

    @Override
    public void readInform(String immId) {
        Api.readInform(immId, new JsonWithTokenCallback<ResultBean<Object>>() {

            @Override
            public void onSuccess(ResultBean<Object> result, Call call, Response response) {}
        });
    }
}
