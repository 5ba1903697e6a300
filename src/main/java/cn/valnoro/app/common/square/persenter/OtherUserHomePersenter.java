/*
 * Handles another user's home feed of Square posts and the actions on it: loading the feed,
 * deleting a reply or a whole post, and adding or removing a like. Each action is an API call
 * whose confirmed success is passed to the view held in mView; no handler here overrides onError,
 * and a result that is not successful reaches no view method. Reply deletion and both like actions
 * go back to the server afterwards: they refetch the affected post through getMessageById and hand
 * the fresh Square to the view through a RetryRunnable.
 */
package cn.valnoro.app.common.square.persenter;

import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestFootType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.square.contract.OtherUserHomeContract;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.Square;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;

import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class OtherUserHomePersenter extends BasePresenter<OtherUserHomeContract.View> implements OtherUserHomeContract.Presenter<OtherUserHomeContract.View> {

    @Inject
    public OtherUserHomePersenter() {

    }

    @Override
    public void getContentData(HttpParams params) {
    }

    @Override
    public void getMoreContentData(HttpParams params) {

    }

    @Override
    public void getUserSquare(String userId) {
        // The whole feed arrives in one response, so the footer is set to
        // TYPE_NO_MORE_AND_GONE_VIEW right after the data, with no further paging.
        Api.getMessageList(userId, new JsonWithTokenCallback<ResultBean<ArrayList<Square>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<Square>> bean, Call call, Response response) {
                if (mView != null && bean.isSuccess()) {
                    mView.setContentData(bean.getBody());
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                    mView.setFooterType(RequestFootType.TYPE_NO_MORE_AND_GONE_VIEW);
                }
            }
        });
    }


    @Override
    public void deleteMyReply(String replyId, String msgId) {
        Api.deleteMyReply(replyId, new JsonWithTokenCallback<ResultBean<String>>() {
            @Override
            public void onSuccess(ResultBean<String> bean, Call call, Response response) {
                if (mView != null && bean.isSuccess()) {
                    // Refetches the parent post by msgId, not the reply id, so the view receives
                    // the post as it stands after the reply is removed.
                    getMessageById(msgId, new RetryRunnable<Square>() {
                        @Override
                        public void run(Square square) {
                            mView.removeReplySuccess(square);
                        }
                    });
                }
            }
        });
    }

    /**
     * <p>功能描述：回调涵数接口</p>
     */
    public interface RetryRunnable<T> {
        /**
         * Receives the value a finished request produced; getMessageById calls it with the fetched
         * Square.
         */
        void run(T t);
    }

    /**
     * The parameter is a raw RetryRunnable, so any RetryRunnable<T> is accepted and run receives
     * the body unchecked. run is called only when the view is attached and the result succeeded,
     * so the callbacks above use mView without their own null check.
     */
    public void getMessageById(String originalMessageId, RetryRunnable runnable) {
        Api.getMessageById(originalMessageId, new JsonWithTokenCallback<ResultBean<Square>>() {
            @Override
            public void onSuccess(ResultBean<Square> bean, Call call, Response response) {
                if (mView != null && bean.isSuccess()) {
                    runnable.run(bean.getBody());
                }
            }
        });
    }

    @Override
    public void deleteMyMessage(String originalMessageId) {
        // A confirmed delete is reported without a refetch, since the post itself is what was
        // removed.
        Api.deleteMyMessage(originalMessageId, new JsonWithTokenCallback<ResultBean<String>>() {
            @Override
            public void onSuccess(ResultBean<String> bean, Call call, Response response) {
                if (mView != null && bean.isSuccess()) {
                    mView.deleteMyMessageSuccess();
                }
            }
        });
    }

    @Override
    public void addMessagePraise(String messageId) {
        Api.addMessagePraise(messageId, new JsonWithTokenCallback<ResultBean<String>>() {
            @Override
            public void onSuccess(ResultBean<String> bean, Call call, Response response) {
                if (mView != null && bean.isSuccess()) {
                    // After the server records the like, the post is fetched again and the
                    // server's copy goes to addMessagePraiseSuccess.
                    getMessageById(messageId, new RetryRunnable<Square>() {
                        @Override
                        public void run(Square square) {
                            mView.addMessagePraiseSuccess(square);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void deleteMessagePraise(String messageId) {
        // Mirrors addMessagePraise: remove the like, refetch the post, then pass it to
        // deleteMessagePraiseSuccess.
        Api.deleteMessagePraise(messageId, new JsonWithTokenCallback<ResultBean<String>>() {
            @Override
            public void onSuccess(ResultBean<String> bean, Call call, Response response) {
                if (mView != null && bean.isSuccess()) {
                    getMessageById(messageId, new RetryRunnable<Square>() {
                        @Override
                        public void run(Square square) {
                            mView.deleteMessagePraiseSuccess(square);
                        }
                    });
                }
            }
        });
    }
}
