/*
 * Sends an edited resume, or a request to delete a resume, and reports the result to the view.
 * Both callbacks report only while the view is attached. An edit reports either success or the
 * server message, while a deletion reaches the view only when it succeeds.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.account.contract.MainResumeModifyContract;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 雇员 编辑简历 Presenter 接口实现类
 */
public class MainResumeModifyPresenter extends BasePresenter<MainResumeModifyContract.View>
        implements MainResumeModifyContract.Presenter<MainResumeModifyContract.View> {

    /**
     * Stores the application object in the inherited mAppContext.
     */
    @Inject
    public MainResumeModifyPresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }


    @Override
    public void updateResume(String resume) {

        // Success is reported only when the server reply indicates success.
        Api.updateResume(resume, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                // With the view attached, a non-success reply is shown through showErrorMsg with
                // the server message.
                if (mView != null && bean.isSuccess()) {
                    mView.updateResumeSuccess();
                } else if (mView != null) {
                    mView.showErrorMsg(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void deteleResume(String ResumeId) {
        // Sends the resume id for deletion.
        Api.deleteResume(ResumeId, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                // Only a successful deletion calls the view; other replies produce no view call.
                if (mView != null && bean.isSuccess()) {
                    mView.deleteResumeSuccess();
                } else if (bean.getCode().equals("1")) {

                }
            }
        });
    }
}
