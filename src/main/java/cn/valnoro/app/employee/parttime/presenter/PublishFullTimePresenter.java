/*
 * Publishes a resume card with its text content through Api.publishResumeCard and reports the
 * outcome to a PublishFullTimeContract.View. The callback's onSuccess maps the Boolean body of a
 * successful reply to publishResumeCardSuccess or publishResumeCardFail.
 */
package cn.valnoro.app.employee.parttime.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.parttime.contract.PublishFullTimeContract;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class PublishFullTimePresenter extends BasePresenter<PublishFullTimeContract.View> implements PublishFullTimeContract.Presenter<PublishFullTimeContract.View> {

    @Inject
    public PublishFullTimePresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    @Override
    public void publishResumeCard(String resumeCardId, String content) {
        Api.publishResumeCard(resumeCardId, content, new JsonWithTokenCallback<ResultBean<Boolean>>() {
            @Override
            public void onSuccess(ResultBean<Boolean> bean, Call call, Response response) {
                // No callback reaches a detached view.
                if (mView == null) {
                    return;
                }

                // An unsuccessful reply calls neither method, so the view gets no signal for it.
                if (bean.isSuccess()) {
                    if (bean.getBody())
                        mView.publishResumeCardSuccess();
                    else
                        mView.publishResumeCardFail();
                }

            }
        });
    }
}
