/*
 * Loads a single recruit for editing and then submits the edited version, reporting both steps to
 * the attached view. getRecruitDetail moves the view through loading, success or error content
 * states. modifyJobInfo sends a JSON string built by the caller, then signals success or shows the
 * server message. Both callbacks skip all view calls when mView is null.
 */
package cn.valnoro.app.enterprise.recruit.presenter;

import android.util.Log;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.Recruit;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.recruit.contract.RecruitModifyContract;

import com.lzy.okgo.request.BaseRequest;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class RecruitModifyPresenter extends BasePresenter<RecruitModifyContract.View> implements RecruitModifyContract.Presenter<RecruitModifyContract.View> {

    @Inject
    public RecruitModifyPresenter(App context) {
        // Stores the injected application context in the mAppContext field inherited from
        // BasePresenter.
        mAppContext = context;
    }

    @Override
    public void getRecruitDetail(String recruitId) {
        // The body goes to getJobInfoSuccess only after an isSuccess check. A failed result sets
        // the error state.
        Api.getRecruit(recruitId, new JsonWithTokenCallback<ResultBean<Recruit>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (mView != null) {
                    // Set before the request goes out, so the loading state covers the whole
                    // fetch.
                    mView.setContentType(RequestType.TYPE_LOADING);
                }
            }

            @Override
            public void onSuccess(ResultBean<Recruit> resultBean, Call call, Response response) {
                if (mView != null) {
                    if (resultBean.isSuccess()) {
                        // The view receives the recruit before the type switches to success, so
                        // the form can be filled in before it is shown.
                        mView.getJobInfoSuccess(resultBean.getBody());
                        mView.setContentType(RequestType.TYPE_SUCCESS);
                    } else {
                        mView.setContentType(RequestType.TYPE_ERROR);
                    }
                }
            }
        });
    }

    @Override
    public void modifyJobInfo(String json) {
        // json is the edited recruit as the caller serialized it. modifyJobInfoSuccess fires only
        // when the result passes the isSuccess check; otherwise the server message is shown.
        Api.modifyRecruit(json, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBean, Call call, Response response) {
                if (mView != null && resultBean.isSuccess()){
                    mView.modifyJobInfoSuccess();
                } else if (mView != null) {
                    mView.showErrorMsg(resultBean.getMsg());
                }
            }
        });
        // Logs the JSON as passed in, once modifyRecruit returns, whatever the eventual result of
        // the callback.
        Log.d("modifyJobInfo", "modifyJobInfo: " + json);
    }
}
