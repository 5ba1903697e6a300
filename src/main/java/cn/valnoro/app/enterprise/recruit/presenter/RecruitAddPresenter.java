/*
 * Posts a new recruitment, given as a JSON string, and reports the outcome to the view.
 */
package cn.valnoro.app.enterprise.recruit.presenter;

import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.recruit.contract.RecruitAddContract;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class RecruitAddPresenter extends BasePresenter<RecruitAddContract.View>
        implements RecruitAddContract.Presenter<RecruitAddContract.View> {

    @Inject
    public RecruitAddPresenter() {
    }

    @Override
    public void recruitAdd(String json) {
        // Only the success callback is handled here. It closes the loading dialog, then passes the
        // body as a String when the result is successful, or the message when it is not. A view
        // that is already detached gets nothing.
        Api.addRecruit(json, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> objectResultBean, Call call, Response response) {
                if (mView == null)
                    return;
                mView.dismissLoadingDialog();
                if (objectResultBean.isSuccess()) {
                    mView.recruitAddSuccess((String) objectResultBean.getBody());
                } else {
                    mView.recruitAddFail(objectResultBean.getMsg());
                }
            }
        });
    }
}
