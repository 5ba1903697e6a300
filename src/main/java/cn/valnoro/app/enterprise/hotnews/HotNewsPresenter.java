/*
 * Loads the hot news list through Api.getHotNews and reports each stage to the view. It sets
 * loading before the request is sent, then empty, success or error once the response is parsed.
 * The whole list arrives in one response, so the load-more method does nothing and the footer is
 * hidden after a successful load.
 */
package cn.valnoro.app.enterprise.hotnews;

import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestFootType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.HotNews;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class HotNewsPresenter extends BasePresenter<HotNewsContract.View> implements HotNewsContract.Presenter<HotNewsContract.View> {
    @Inject
    public HotNewsPresenter() {
    }

    @Override
    public void getMoreContentData(HttpParams httpParams) {
    }

    @Override
    public void getContentData(HttpParams httpParams) {
        Api.getHotNews(new JsonCallback<ResultBean<ArrayList<HotNews>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mView.setContentType(RequestType.TYPE_LOADING);
            }
            @Override
            public void onSuccess(ResultBean<ArrayList<HotNews>> resultBean, Call call, Response response) {
                // The response can arrive after the view has detached, and in that case nothing is
                // reported.
                if(mView == null)
                    return;
                if (resultBean.isSuccess()) {
                    // A successful but empty body shows the empty state instead of an empty list;
                    // a non-empty body sets the data first, then success, then a footer saying
                    // there are no more pages.
                    if (resultBean.getBody().size() == 0) {
                        mView.setContentType(RequestType.TYPE_EMPTY);
                    } else {
                        mView.setContentData(resultBean.getBody());
                        mView.setContentType(RequestType.TYPE_SUCCESS);
                        mView.setFooterType(RequestFootType.TYPE_NO_MORE_AND_GONE_VIEW);
                    }
                } else {
                    // A failed result shows the error state together with the message carried in
                    // the result.
                    mView.setContentType(RequestType.TYPE_ERROR);
                    mView.showErrorMsg(resultBean.getMsg());
                }
            }
        });
    }
}
