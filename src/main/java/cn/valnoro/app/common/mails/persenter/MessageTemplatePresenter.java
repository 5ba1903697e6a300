/*
 * Loads the user's saved mail templates into a list screen and uploads an edited list.
 * getContentData sets the view's state in steps. It shows loading before the request and empty for
 * a zero-size list. A non-empty list gets success plus a no-more footer, and a failed result or a
 * request error gets error. All templates come in a single response. updateTemplates sends the
 * full list it is given and reports the outcome to the view.
 */
package cn.valnoro.app.common.mails.persenter;

import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestFootType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.mails.contract.MessageTemplateContract;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 描述：消息模板
 */
public class MessageTemplatePresenter extends BasePresenter<MessageTemplateContract.View>
        implements MessageTemplateContract.Presenter<MessageTemplateContract.View> {

    @Inject
    public MessageTemplatePresenter() {
    }

    @Override
    public void getContentData(HttpParams params) {
        Api.getMailTemplates(new JsonWithTokenCallback<ResultBean<ArrayList<String>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // Runs in onBefore, so the view shows loading before the request is sent.
                if (mView != null)
                    mView.setContentType(RequestType.TYPE_LOADING);
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<String>> result, Call call, Response response) {
                if (mView == null) return;

                if (result.isSuccess()) {
                    ArrayList<String> dataSet = result.getBody();
                    // An empty body shows the empty state and returns before setContentData, so
                    // the view keeps whatever data it already had.
                    if (dataSet.size() <= 0) {
                        mView.setContentType(RequestType.TYPE_EMPTY);
                        return;
                    }
                    // Data is set before the state switches to success, so the view has rows to
                    // show when the state changes.
                    mView.setContentData(dataSet);
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                    // The whole list arrives at once, so the footer reports no more items straight
                    // away.
                    mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                } else {
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Both transport failures and non-success results end in the same error state.
                if (mView != null)
                    mView.setContentType(RequestType.TYPE_ERROR);
            }
        });
    }

    @Override
    public void getMoreContentData(HttpParams params) {

    }

    @Override
    public void updateTemplates(ArrayList<String> templates) {
        // Only onSuccess is overridden, so request errors get just the inherited handling and the
        // view gets no callback.
        Api.updateMailTemplates(templates, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> result, Call call, Response response) {
                if (mView == null) return;
                if (result.isSuccess()) {
                    mView.updateTemplatesSuccess();
                } else {
                    mView.updateTemplatesFail(result.getMsg());
                }
            }
        });
    }
}
