/*
 * Drives the square detail screen: each method starts one request through Api and reports back to
 * the attached view from the response callbacks. Callbacks check mView when the response arrives
 * and skip view updates if it is null. Page loads move the view between loading, success and error
 * states, and pick the network-error state when NetHelper reports no connection. After a
 * successful reply, reply-to-reply, reply deletion or praise change, a second request fetches the
 * message by id. The refreshed Square is then handed to a view method through a RetryRunnable.
 */
package cn.valnoro.app.common.square.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.square.contract.SquareDetailContract;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.Square;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.utils.NetHelper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class SquareDetailPersenter extends BasePresenter<SquareDetailContract.View> implements
        SquareDetailContract.Presenter<SquareDetailContract.View> {
    /**
     * Application context, used only in error callbacks to ask NetHelper whether a network
     * connection exists.
     */
    private App mAppContext;

    /**
     * Injected constructor; SquareDetailPersenter_Factory calls it with the App from its provider.
     */
    @Inject
    public SquareDetailPersenter(App appContext) {
        this.mAppContext = appContext;
    }

    /**
     * 加载内容数据
     *
     * @param params HttpParams请求参数
     */
    @Override
    public void getContentData(HttpParams params) {
        // The params argument is not passed on; Api.getSquare receives only the callback.
        Api.getSquare(new JsonCallback<ResultBean<ArrayList<Square>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                // onBefore runs before the request is sent, so the loading view appears before any
                // response.
                super.onBefore(request);
                // 显示加载动画
                if (mView != null) {
                    mView.setContentType(RequestType.TYPE_LOADING);
                }
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<Square>> resultBean, Call call,
                                  Response response) {
                if (mView == null) return;

                // Only a success result updates the view; any other result leaves the state that
                // onBefore set.
                if (resultBean.isSuccess()) {
                    ArrayList<Square> squares = resultBean.getBody();
                    // 讲加载得到的数据传递给CONTENT界面执行显示
                    mView.setContentData(squares);
                    // 切换CONTENT界面
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // A failed request is split by connectivity: no network shows the network-error
                // page, otherwise the generic error page.
                if (!NetHelper.hasNetwork(mAppContext)) {
                    if (mView != null) {
                        mView.setContentType(RequestType.TYPE_NET_ERROR);
                    }
                } else {
                    if (mView != null) {
                        mView.setContentType(RequestType.TYPE_ERROR);
                    }
                }
            }

        });
    }

    @Override
    public void getUserSquare(String userId) {
        // Fills the same content view as getContentData with one user's messages, but sets no
        // loading state and has no error callback, so the view changes only on a success result.
        Api.getUserMessageList(userId, new JsonCallback<ResultBean<ArrayList<Square>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<Square>> result, Call call, Response
                    response) {
                if (mView != null && result.isSuccess()) {
                    ArrayList<Square> squares = result.getBody();

                    // 讲加载得到的数据传递给CONTENT界面执行显示
                    mView.setContentData(squares);
                    // 切换CONTENT界面
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                }
            }
        });
    }

    @Override
    public void addMyReply(String content, String msgId) {
        // Two requests in sequence: post the reply, then on success fetch the message again so the
        // view receives the message as the server now holds it.
        Api.addMessageReply(content, msgId, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> result, Call call, Response response) {
                if (mView != null && result.isSuccess()) {
                    // msgId is captured by the anonymous callbacks, which compiles because the
                    // parameter is never reassigned.
                    getMessageById(msgId, new RetryRunnable<Square>() {
                        @Override
                        public void run(Square square) {
                            mView.addReplySuccess(square);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void deleteMyReply(String replyId, final String msgId) {
        // The delete request needs only replyId; msgId serves the follow-up fetch whose result
        // goes to removeReplySuccess.
        Api.deleteMyReply(replyId, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> result, Call call, Response response) {
                if (mView != null && result.isSuccess()) {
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
     * Loads the full page for one message. It shows the loading state first, then passes the body
     * to the view on success, or switches to an error state otherwise.
     */
    @Override
    public void getMessageById(String msgId) {
        Api.getMessageById(msgId, new JsonWithTokenCallback<ResultBean<Square>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (mView != null) {
                    mView.setContentType(RequestType.TYPE_LOADING);
                }
            }

            @Override
            public void onSuccess(ResultBean<Square> result, Call call, Response response) {
                // Unlike getContentData, a non-success result here switches the view to the error
                // page.
                if (mView == null) return;

                if (result.isSuccess()) {
                    mView.setContentData(result.getBody());
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                } else {
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView == null) return;

                if (!NetHelper.hasNetwork(mAppContext)) {
                    mView.setContentType(RequestType.TYPE_NET_ERROR);
                } else {
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }
        });
    }

    /**
     * 根据id获取留言信息，然后局部刷新该条数据
     * @param msgId
     * @param runnable
     */
    public void getMessageById(String msgId,final RetryRunnable runnable) {
        // Unlike the one-argument overload, this one never calls setContentType, so refreshing one
        // message after an edit leaves the rest of the page in place. Errors and non-success
        // results never reach the runnable.
        Api.getMessageById(msgId, new JsonWithTokenCallback<ResultBean<Square>>() {
            @Override
            public void onSuccess(ResultBean<Square> result, Call call, Response response) {
                // The runnable runs at most once, and only after this null check, so the runnables
                // in this class can call mView directly inside run.
                if (mView != null && result.isSuccess()) {
                    Square body = result.getBody();
                    runnable.run(body);
                }
            }
        });
    }

    @Override
    public void deleteMyMessage(String id) {
        // Deletes a whole message; the view is told only on a success result, through
        // deleteMyMessageSuccess.
        Api.deleteMyMessage(id, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> result, Call call, Response response) {
                if (mView != null && result.isSuccess()) {
                    mView.deleteMyMessageSuccess();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (!NetHelper.hasNetwork(mAppContext)) {
                    BaseContract.View view = mView;
                } else {
                    BaseContract.View view = mView;
                }
            }
        });
    }

    @Override
    public void addMessagePraise(final String msgId) {
        // Praise follows the same pattern as replies: on success, re-fetch the message so the view
        // receives the server's current praise state.
        Api.addMessagePraise(msgId, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> result, Call call, Response response) {
                if (mView != null && result.isSuccess()) {
                    getMessageById(msgId, new RetryRunnable<Square>() {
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
    public void deleteMessagePraise(String msgId) {
        // Removing praise mirrors addMessagePraise, ending in deleteMessagePraiseSuccess with the
        // re-fetched message.
        Api.deleteMessagePraise(msgId, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> result, Call call, Response response) {
                if (mView != null && result.isSuccess()) {
                    getMessageById(msgId, new RetryRunnable<Square>() {
                        @Override
                        public void run(Square square) {
                            mView.deleteMessagePraiseSuccess(square);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void addMessgaeReplyToReply(String content, final String msgId, String replyId) {
        // Posts the reply with both ids, but the refresh fetches the parent message by msgId. It
        // reuses addReplySuccess, the same view method that addMyReply uses.
        Api.addMessgaeReplyToReply(content, msgId, replyId, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> result, Call call, Response response) {
                if (mView != null && result.isSuccess()) {
                    getMessageById(msgId, new RetryRunnable<Square>() {
                        @Override
                        public void run(Square square) {
                            mView.addReplySuccess(square);
                        }
                    });
                }
            }
        });
    }


    /**
     * Single-method callback that getMessageById(String, RetryRunnable) invokes with the fetched
     * message. The reply and praise methods each supply one that forwards the Square to their own
     * view method.
     */
    public interface RetryRunnable<T> {
        public void run(T t);
    }
}
