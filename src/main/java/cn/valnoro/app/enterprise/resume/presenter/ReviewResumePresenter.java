/*
 * Supports reviewing a job application. getOptionsData builds a fixed set of Rating options
 * locally, one set for a satisfied review and another for an unsatisfied one. getRejectResume and
 * getPassResume send the decision and a text content to the server and report the outcome to the
 * view. getContentData does nothing.
 */
package cn.valnoro.app.enterprise.resume.presenter;

import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.Rating;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.resume.contract.ReviewResumeContract;

import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class ReviewResumePresenter extends BasePresenter<ReviewResumeContract.View>
        implements ReviewResumeContract.Presenter<ReviewResumeContract.View> {

   @Inject
    public ReviewResumePresenter(){
    }

    @Override
    public ArrayList<Rating> getOptionsData(Boolean isSatisfied) {
        // A true argument gives five options and false gives three. In each list only the first
        // Rating is built with true, and the rest are built with false.
        if (isSatisfied) {
            ArrayList<Rating> data = new ArrayList<>();
            data.add(new Rating("真实简历", true));
            data.add(new Rating("内容丰富", false));
            data.add(new Rating("有礼貌", false));
            data.add(new Rating("准时报到", false));
            data.add(new Rating("工作认真", false));
            return data;
        } else {
            ArrayList<Rating> data = new ArrayList<>();
            data.add(new Rating("内容不实", true));
            data.add(new Rating("经常迟到", false));
            data.add(new Rating("工作态度不好", false));
            return data;
        }
    }

    @Override
    public void getRejectResume(String jobApplyId,String content) {
        // Only onSuccess is overridden, so a failed request is left to JsonWithTokenCallback. A
        // successful result calls setRejectResume, and any other result ends in TYPE_ERROR.
        Api.rejectResume(jobApplyId, content, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> objectResultBean, Call call, Response response) {
                mView.setContentType(RequestType.TYPE_SUCCESS);
                if (objectResultBean.isSuccess()) {
                    mView.setRejectResume();
                } else {
                    mView.setContentType(RequestType.TYPE_ERROR);
                }

            }
        });
    }

    @Override
    public void getContentData(HttpParams params) {

    }

    @Override
    public void getPassResume(String jobApplyId, String content) {
        // The view gets TYPE_SUCCESS and setPassResume only for a successful result; otherwise it
        // gets TYPE_ERROR.
        Api.passResume(jobApplyId, content, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> objectResultBean, Call call, Response response) {
                if (objectResultBean.isSuccess()) {
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                    mView.setPassResume();
                }else {
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }
        });
    }
}
