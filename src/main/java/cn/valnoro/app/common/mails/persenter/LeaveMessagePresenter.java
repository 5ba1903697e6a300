/*
 * Sends a leave-message to another user and keeps a local list of the user's mail templates.
 * getMailTemplates swaps mMailTemplates for the server's list. updateMailTemplates puts the new
 * text at the front of that same list and uploads the whole list. Only after the server accepts
 * the upload does it send the message through sendPrivateMessage, so the two requests always run
 * one after the other. Callbacks that touch the view first return when mView is null.
 */
package cn.valnoro.app.common.mails.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.common.mails.contract.PrivateMessageContract;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.widget.toast.ToastHelper;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 描述: 给用户留言
 */
public class LeaveMessagePresenter extends BasePresenter<PrivateMessageContract.View>
        implements PrivateMessageContract.Presenter<PrivateMessageContract.View> {

    /**
     * Starts empty, so updateMailTemplates and getTemplates work before any load has finished.
     */
    private ArrayList<String> mMailTemplates = new ArrayList<>();

    @Inject
    public LeaveMessagePresenter(App app) {
        this.mAppContext = app;
    }

    @Override
    public void sendPrivateMessage(String forwardId, String mailText) {
        Api.sendLeaveMessage(forwardId, mailText, new JsonWithTokenCallback<ResultBean<Object>>() {

            @Override
            public void onSuccess(ResultBean<Object> result, Call call, Response response) {
                // Drops the result if the view detached while the request was in flight.
                if (mView == null) return;
                if (result.isSuccess()) {
                    mView.sendPrivateMessageSuccess();
                } else {
                    // A failed result passes the server's message to the view instead of reporting
                    // success.
                    mView.sendPrivateMessageFail(result.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Shows the HTTP status message only when a response exists; otherwise only the
                // inherited error handling runs.
                if (response != null) ToastHelper.show(response.message());
            }
        });
    }

    @Override
    public void getMailTemplates() {
        Api.getMailTemplates(new JsonWithTokenCallback<ResultBean<ArrayList<String>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<String>> result, Call call, Response response) {
                if (result.isSuccess()) {
                    // Replaces the list reference rather than merging, so a list returned earlier
                    // by getTemplates no longer tracks later insertions.
                    mMailTemplates = result.getBody();
                }
            }
        });
    }

    @Override
    public void updateMailTemplates(final String forwardId, final String mailText) {
        // The text is added before the upload, so the local list keeps it even if the upload
        // fails; templates [A, B] plus text C uploads [C, A, B].
        mMailTemplates.add(0, mailText);
        Api.updateMailTemplates(mMailTemplates, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> result, Call call, Response response) {
                if (mView == null) return;
                if (result.isSuccess()) {
                    // The message goes out only after the template list is saved; a rejected
                    // update reaches the view as updateMailTemplateFail and sends nothing.
                    sendPrivateMessage(forwardId, mailText);
                } else {
                    mView.updateMailTemplateFail(result.getMsg());
                }
            }
        });
    }

    public ArrayList<String> getTemplates() {
        // Returns the live list, so callers share later insertions made by updateMailTemplates.
        return mMailTemplates;
    }
}
