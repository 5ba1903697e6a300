/*
 * Drives a mail detail screen between job seekers and employers. It loads the mail thread for the
 * given params and then the default resume's proportion, in that order. It sends plain and
 * video/voice leave-messages, creates chat rooms, checks room entry and fetches a user signature
 * for a room. It also holds two pieces of state: role-based preset quick replies in mSwiftData and
 * the user's added templates in mMailTemplates. Several callbacks treat specific result codes by
 * showing the server message as a toast and stopping.
 */
package cn.valnoro.app.common.mails.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.MailTextType;
import cn.valnoro.app.common.mails.contract.ReceptionMailsDetailContract;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.DefaultResume;
import cn.valnoro.app.data.bean.MailsDetail;
import cn.valnoro.app.data.bean.Swift;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.utils.AccountHelper;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 描述: 收到求职/招聘详情界面
 */
public class ReceptionMailsDetailPresenter extends BasePresenter<ReceptionMailsDetailContract.View>
        implements ReceptionMailsDetailContract.Presenter<ReceptionMailsDetailContract.View> {

    private App mAppContext;

    /**
     * Filled again by getSwiftMessageData each time it is called for an employee or enterprise
     * account.
     */
    private ArrayList<Swift> mSwiftData = new ArrayList<>();
    /**
     * Never loaded from the server here, so uploads hold only texts added through this presenter;
     * adding A and then B uploads [A] and then [B, A].
     */
    private ArrayList<String> mMailTemplates = new ArrayList<>();

    @Inject
    public ReceptionMailsDetailPresenter(App app) {
        mAppContext = app;
    }

    @Override
    public void getContentData(HttpParams params) {
        Api.getMailListByUser(params, new JsonWithTokenCallback<ResultBean<ArrayList<MailsDetail>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<MailsDetail>> result, Call call, Response response) {
                if (mView == null) return;
                if (result.isSuccess()) {
                    mView.setContentData(result.getBody());
                    // The resume request starts only after the mail list succeeds and reaches the
                    // view, so the proportion always comes second.
                    getPerfect();
                }
            }
        });
    }

    @Override
    public void getRongYunToken(boolean isNeedCallback) {

    }

    @Override
    public void sendLeaveMessage(String forwardId, String mailText) {
        Api.sendLeaveMessage(forwardId, mailText, new JsonWithTokenCallback<ResultBean<Object>>() {

            @Override
            public void onSuccess(ResultBean<Object> result, Call call, Response response) {
                // This code is checked before success and before any view check, so its toast
                // shows even with no view attached, and then handling stops.
                if (result.getCode().equals("50906")) {
                    ToastHelper.show(result.getMsg());
                    return;
                }
                if (result.isSuccess()) {
                    if (mView != null) mView.sendLeaveMessageSuccess();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (response != null) ToastHelper.show(response.message());

            }
        });
    }

    @Override
    public void creatRoom(String userIds) {
        Api.CreateRoom(userIds, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> resultInfo, Call call, Response response) {
                if (mView == null) return;
                if (resultInfo.isSuccess()) {
                    // The body reaches the view as the string from its toString.
                    mView.creatRoomSuccess(resultInfo.getBody().toString());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * Takes an int and sends it to the API as its decimal string.
     */
    public void CheckIsJoinRoom(final int roomId) {
        Api.CheckIsJoinRoom(String.valueOf(roomId), new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> resultInfo, Call call, Response response) {
                if (mView == null) return;
                // Either of these two codes shows the server message and ends handling, so
                // checkIsJoinRoomSuccess runs only for other codes that report success.
                if (resultInfo.getCode().equals("71001")) {
                    ToastHelper.show(resultInfo.getMsg());
                    return;
                }
                if (resultInfo.getCode().equals("71002")) {
                    ToastHelper.show(resultInfo.getMsg());
                    return;
                }
                if (resultInfo.isSuccess()) {
                    mView.checkIsJoinRoomSuccess(roomId);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * 私信视频/语音邀请
     */
    @Override
    public void sendLeaveVideoMessage(String forwardId, String mailText, MailTextType mailType, String typeKey) {
        // Handles results the same way as sendLeaveMessage; mailType and typeKey pass through to
        // the API unchanged.
        Api.sendLeaveVideoMessage(forwardId, mailText, mailType, typeKey, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> result, Call call, Response response) {
                if (result.getCode().equals("50906")) {
                    ToastHelper.show(result.getMsg());
                    return;
                }
                if (result.isSuccess()) {
                    if (mView != null) mView.sendLeaveMessageSuccess();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (response != null) ToastHelper.show(response.message());
            }
        });
    }

    /**
     * 阅读
     */
    @Override
    public void readMailContent(String forwardId) {
        // The response is not used; only the request is made.
        Api.readMailContent(forwardId, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> result, Call call, Response response) {
            }
        });
    }

    @Override
    public void getSwiftMessageData() {
        // Employee is checked first; if neither role matches, the list from the previous call
        // stays as it is.
        if (AccountHelper.isEmployee()) {
            mSwiftData.clear();
            // Each role gets four preset replies, and only the first is built with the flag set to
            // true.
            mSwiftData.add(new Swift("您好，我对您发布的职位很感兴趣，希望您能查看我的简历。期待您的回复！", true));
            mSwiftData.add(new Swift("嗨，你好，请问贵公司还在招人吗？", false));
            mSwiftData.add(new Swift("您能看看我的资料吗？我对贵公司挺感兴趣的", false));
            mSwiftData.add(new Swift("您好，我非常希望能够加入贵公司，可以进一步聊聊吗？", false));
        } else if (AccountHelper.isEnterprise()) {
            mSwiftData.clear();
            mSwiftData.add(new Swift("你好，你的简历我看了后很感兴趣，明日能否前来面试。", true));
            mSwiftData.add(new Swift("嗨，我这有一份与你相关的工作，请问你感兴趣吗？", false));
            mSwiftData.add(new Swift("你好，通过简历发现你非常适合我们公司，什么时候能够前来面试？", false));
            mSwiftData.add(new Swift("不好意思，我们觉得你不合适，有机会再沟通。", false));
        }
        // The same list instance goes to the view on every call.
        mView.setSwiftMessageData(mSwiftData);
    }

    @Override
    public void updateMailTemplates(String sendText) {
        // The text is added before the upload, so the local list keeps it whether or not the
        // server accepts the update.
        mMailTemplates.add(0, sendText);
        Api.updateMailTemplates(mMailTemplates, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> result, Call call, Response response) {
                if (mView == null) return;
                // The toast shows only when the server reports success and the view is attached.
                if (result.isSuccess()) ToastHelper.show("添加成功");
            }
        });
    }

    @Override
    public void getPerfect() {
        Api.getDefaultResume(new JsonWithTokenCallback<ResultBean<DefaultResume>>() {
            @Override
            public void onSuccess(ResultBean<DefaultResume> result, Call call, Response response) {
                if (mView == null) return;
                if (result.isSuccess()) {
                    DefaultResume body = result.getBody();
                    // Only the resume's proportion is passed to the view.
                    mView.setDefaultResumeSuccess(body.getProportion());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * 获取签名信息
     */
    @Override
    public void getUserSig(final int roomId, final String currentId) {
        Api.getUserSig(new JsonWithTokenCallback<ResultBean<String>>() {
            @Override
            public void onSuccess(ResultBean<String> result, Call call, Response response) {
                if (mView == null) return;
                if (result.isSuccess()) {
                    // roomId and currentId are captured from the call and handed back together
                    // with the signature body.
                    mView.getUserSigSuccess(result.getBody(), roomId, currentId);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }
}
