/*
 * Drives the square list screen: each method starts one request through Api and reports to the
 * attached view from the response callbacks, skipping view updates when mView is null. The first
 * page goes through setContentData and the page-wide content states. Further pages go through
 * setMoreContentData and the footer states, so a failure while loading more changes only the
 * footer. After a successful reply deletion or praise change, the affected message is fetched by
 * id and handed to the view through a RetryRunnable. The App context is used only to ask NetHelper
 * about connectivity when a request fails.
 */
package cn.valnoro.app.common.square.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.base.type.RequestFootType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.square.contract.SquareContract;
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

public class SquarePersenter extends BasePresenter<SquareContract.View> implements SquareContract
        .Presenter<SquareContract.View> {
    /**
     * Used only by onError callbacks, to ask NetHelper whether the device has a connection.
     */
    private App mAppContext;

    @Inject
    public SquarePersenter(App appContext) {
        this.mAppContext = appContext;
    }

    /**
     * 加载内容数据
     *
     * @param params HttpParams请求参数
     */
    @Override
    public void getContentData(HttpParams params) {
        // params is not sent for the first page; only getMoreContentData forwards its HttpParams
        // to the request.
        Api.getSquare(new JsonCallback<ResultBean<ArrayList<Square>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // 显示加载动画
                if (mView != null) {
                    // Set before the request goes out, so the later success or error state
                    // replaces it.
                    mView.setContentType(RequestType.TYPE_LOADING);
                }
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<Square>> resultBean, Call call,
                                  Response response) {
                // Stop if the view is gone. A result that is not a success shows the error page.
                if (mView == null) return;

                if (resultBean.isSuccess()) {
                    ArrayList<Square> squares = resultBean.getBody();
                    // 讲加载得到的数据传递给CONTENT界面执行显示
                    mView.setContentData(squares);
                    // 切换CONTENT界面
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                } else {
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // No network selects the network-error page; any other failure selects the generic
                // error page.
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

    /**
     * 加载更多
     *
     * @param params HttpParams请求参数
     */
    @Override
    public void getMoreContentData(HttpParams params) {
        // Loads the next page with the caller's params. Results are appended through
        // setMoreContentData and reported in the footer instead of the page state.
        Api.getMoreSquare(params, new JsonCallback<ResultBean<ArrayList<Square>>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onSuccess(ResultBean<ArrayList<Square>> resultBean, Call call,
                                          Response response) {
                        // A non-success result makes no view call, so the footer keeps the state
                        // it had before the request.
                        if (mView != null && resultBean.isSuccess()) {
                            ArrayList<Square> squares = resultBean.getBody();

                            // 讲加载得到的数据传递给CONTENT界面执行显示
                            mView.setMoreContentData(squares);
                            // 切换CONTENT界面
                            mView.setFooterType(RequestFootType.TYPE_SUCCESS);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Both branches set the same footer error, so connectivity does not change
                        // what the footer shows.
                        if (!NetHelper.hasNetwork(mAppContext)) {
                            if (mView != null) {
                                mView.setFooterType(RequestFootType.TYPE_ERROR);
                            }
                        } else {
                            if (mView != null) {
                                mView.setFooterType(RequestFootType.TYPE_ERROR);
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void getUserSquare(String userId) {
        // Fills the content view with one user's messages on success. It sets no loading state and
        // has no error callback, so a failure leaves the view unchanged.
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
    public void deleteMyReply(String replyId, final String msgId) {
        // The delete is sent with replyId alone; msgId is needed only for the follow-up fetch that
        // feeds removeReplySuccess.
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
     * 根据id获取留言信息，然后局部刷新该条数据
     * @param msgId
     * @param runnable
     */
    public void getMessageById(String msgId,final RetryRunnable runnable) {
        // Fetches one message without touching the page state, so a single item can be refreshed
        // after an edit. Errors and non-success results never reach the runnable.
        Api.getMessageById(msgId, new JsonWithTokenCallback<ResultBean<Square>>() {
            @Override
            public void onSuccess(ResultBean<Square> result, Call call, Response response) {
                // mView is checked once here, so the runnables built in this class can call mView
                // directly inside run.
                if (mView != null && result.isSuccess()) {
                    Square body = result.getBody();
                    runnable.run(body);
                }
            }
        });
    }

    @Override
    public void deleteMyMessage(String id) {
        // The view hears only about a success result, through deleteMyMessageSuccess.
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
        // On success, re-fetch the message so the view receives its current praise state from the
        // server through addMessagePraiseSuccess.
        Api.addMessagePraise(msgId, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
            }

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
        // Mirrors addMessagePraise, passing the re-fetched message to deleteMessagePraiseSuccess
        // instead.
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

    /**
     * Callback for getMessageById(String, RetryRunnable); it receives the fetched Square and is
     * called at most once per fetch.
     */
    public interface RetryRunnable<T> {
        public void run(T t);
    }
}
