/*
 * Drives the resume-sharing screen through three server calls that report into the attached view.
 * isInitShareResume only queries share status and switches the content area between loading,
 * success and error. shareResume and refreshResume both submit the share request under a loading
 * dialog and, on success, immediately re-query the status; they differ only in whether the
 * resulting ShareInfo goes to inited or to refresh. Every onSuccess returns early when mView is
 * null, because the view can detach before a response arrives.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.ShareInfo;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.account.contract.ResumeShareContract;

import com.lzy.okgo.request.BaseRequest;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class ResumeSharePresenter extends BasePresenter<ResumeShareContract.View> implements ResumeShareContract.Presenter<ResumeShareContract.View> {

    @Inject
    public ResumeSharePresenter() {}

    @Override
    public void isInitShareResume(String resumeId) {
        // The view receives ShareInfo only when isIsInit() is true; a successful response for a
        // share that is not yet initialised still moves the screen to TYPE_SUCCESS, leaving it in
        // its not-yet-shared state.
        Api.isInitShareResume(resumeId, new JsonWithTokenCallback<ResultBean<ShareInfo>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mView.setContentType(RequestType.TYPE_LOADING);
            }

            @Override
            public void onSuccess(ResultBean<ShareInfo> bean, Call call, Response response) {
                if (mView == null) return;
                if (bean.isSuccess()) {
                    ShareInfo shareInfo = bean.getBody();
                    if (shareInfo.isIsInit()) {
                        mView.inited(shareInfo);
                    }
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                } else {
                    mView.showErrorMsg(bean.getMsg());
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }
        });
    }

    @Override
    public void shareResume(String resumeId) {
        Api.shareResume(resumeId, new JsonWithTokenCallback<ResultBean<String>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mView.showLoadingDialog("提交中");
            }

            @Override
            public void onSuccess(ResultBean<String> bean, Call call, Response response) {
                if (mView == null) return;
                if (bean.isSuccess()) {
                    // The share request's own response carries only a String, so the status is
                    // fetched again to obtain the ShareInfo the view needs; the loading dialog
                    // opened in onBefore stays up until this second response arrives.
                    Api.isInitShareResume(resumeId, new JsonWithTokenCallback<ResultBean<ShareInfo>>() {
                        @Override
                        public void onSuccess(ResultBean<ShareInfo> bean, Call call, Response response) {
                            if (mView == null) return;
                            // Dismissed before checking success, so a failed status query still
                            // closes the dialog but shows no message.
                            mView.dismissLoadingDialog();
                            if (bean.isSuccess()) {
                                ShareInfo shareInfo = bean.getBody();
                                if (shareInfo.isIsInit()) {
                                    mView.inited(shareInfo);
                                }
                            }
                        }
                    });
                } else {
                    // On a rejected share the chained status query is skipped, so the dialog has
                    // to be closed here.
                    mView.dismissLoadingDialog();
                    mView.showErrorMsg(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void refreshResume(String resumeId) {
        // Sends the same share request as shareResume; the only difference is that the re-queried
        // ShareInfo is passed to refresh instead of inited.
        Api.shareResume(resumeId, new JsonWithTokenCallback<ResultBean<String>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mView.showLoadingDialog("提交中");
            }

            @Override
            public void onSuccess(ResultBean<String> bean, Call call, Response response) {
                if (mView == null) return;
                if (bean.isSuccess()) {
                    Api.isInitShareResume(resumeId, new JsonWithTokenCallback<ResultBean<ShareInfo>>() {
                        @Override
                        public void onSuccess(ResultBean<ShareInfo> bean, Call call, Response response) {
                            if (mView == null) return;
                            mView.dismissLoadingDialog();
                            if (bean.isSuccess()) {
                                ShareInfo shareInfo = bean.getBody();
                                if (shareInfo.isIsInit()) {
                                    mView.refresh(shareInfo);
                                }
                            }
                        }
                    });
                } else {
                    mView.dismissLoadingDialog();
                    mView.showErrorMsg(bean.getMsg());
                }
            }
        });
    }
}
