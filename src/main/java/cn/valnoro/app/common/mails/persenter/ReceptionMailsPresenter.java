/*
 * Loads the reception mail screen in two chained requests and pushes the combined result to the
 * attached view. The notice list is fetched first, then the mail group list. The two callbacks
 * pass data through the fields mInformMails and mMails. As a result, the mail callback renders
 * whatever notices the first step left behind, which is the initial empty list when that step
 * failed. Loaded mails are also handed to the SingleMails singleton for other code to read. Paging
 * reloads mails from a second endpoint and reuses the stored notices. The read methods only report
 * an item as read and ignore the reply.
 */
package cn.valnoro.app.common.mails.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestFootType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.mails.contract.ReceptionMailsContract;
import cn.valnoro.app.common.push.SingleMails;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.InformMail;
import cn.valnoro.app.data.bean.Mails;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.utils.NetHelper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class ReceptionMailsPresenter extends BasePresenter<ReceptionMailsContract.View> implements ReceptionMailsContract.Presenter<ReceptionMailsContract.View> {
    private App mAppContext;
    private ArrayList<Mails> mMails = new ArrayList<>();
    /**
     * Both lists start empty, so the emptiness check in the mail callbacks still works when the
     * notice request failed before assigning a list.
     */
    private ArrayList<InformMail> mInformMails = new ArrayList<>();

    @Inject
    public ReceptionMailsPresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    @Override
    public void getContentData(HttpParams params) {
        // This only starts the chain. The mail request is issued from the notice callback, so the
        // two requests never run in parallel.
        getInformList(params);
    }

    private void getInformList(HttpParams params) {
        Api.getInformList(params, new JsonWithTokenCallback<ResultBean<ArrayList<InformMail>>>() {

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (mView == null) {
                    return;
                }
                mView.setContentType(RequestType.TYPE_LOADING);
            }
            @Override
            public void onSuccess(ResultBean<ArrayList<InformMail>> result, Call call, Response response) {
                // The list reference is replaced rather than appended to, so a reload drops
                // earlier notices.
                mInformMails = result.getBody();
                getMailGroupUsers30();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // A failed notice request still goes on to load mails, leaving mInformMails
                // unchanged, so the screen can show mails without notices.
                getMailGroupUsers30();
            }
        });
    }

    private void getMailGroupUsers30() {
        Api.getMailGroupUsers30(new JsonWithTokenCallback<ResultBean<ArrayList<Mails>>>() {

            @Override
            public void onSuccess(ResultBean<ArrayList<Mails>> result, Call call, Response response) {
                //防止返回时，请求数据，引起的NPE
                if (mView == null) {
                    return;
                }
                mMails = result.getBody();
                SingleMails.getInstance().setMails(mMails);

                // The page counts as empty only when both lists are empty. For example, 0 notices
                // and 3 mails still renders, with an empty header.
                if (mInformMails.isEmpty() && mMails.isEmpty()) {
                    mView.setContentType(RequestType.TYPE_EMPTY);
                    return;
                }
                mView.setHeaderViewData(mInformMails);
                mView.setContentData(mMails);
                // All mails arrive in one response, so the footer is hidden instead of offering a
                // further page.
                mView.setFooterType(RequestFootType.TYPE_NO_MORE_AND_GONE_VIEW);
                mView.setContentType(RequestType.TYPE_SUCCESS);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // A lost connection is shown differently from any other failure. When no view is
                // attached, nothing is shown either way.
                if (!NetHelper.hasNetwork(mAppContext)) {
                    if (mView == null) {
                        return;
                    }
                    mView.setContentType(RequestType.TYPE_NET_ERROR);
                } else if (mView != null) {
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }
        });
    }

    private void getMoreInformList(HttpParams params) {

    }

    private void getMailGroupUsers() {
        Api.getMailGroupUsers(new JsonWithTokenCallback<ResultBean<ArrayList<Mails>>>() {

            @Override
            public void onSuccess(ResultBean<ArrayList<Mails>> result, Call call, Response response) {
                //防止返回时，请求数据，引起的NPE
                if (mView == null) {
                    return;
                }
                mMails = result.getBody();
                SingleMails.getInstance().setMails(mMails);

                if (mInformMails.isEmpty() && mMails.isEmpty()) {
                    mView.setContentType(RequestType.TYPE_EMPTY);
                    return;
                }
                mView.setHeaderViewData(mInformMails);
                mView.setContentData(mMails);
                mView.setFooterType(RequestFootType.TYPE_NO_MORE_AND_GONE_VIEW);
                mView.setContentType(RequestType.TYPE_SUCCESS);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (!NetHelper.hasNetwork(mAppContext)) {
                    if (mView == null) {
                        return;
                    }
                    mView.setContentType(RequestType.TYPE_NET_ERROR);
                } else if (mView != null) {
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }
        });
    }

    @Override
    public void getMoreContentData(HttpParams params) {
        // The params are ignored and the full mail list is refetched from the other mail endpoint.
        // Notices are not reloaded, so the header reuses mInformMails from the last
        // getContentData.
        getMailGroupUsers();
    }



    @Override
    public void readMailContent(String immId) {
        // The reply is ignored, and neither local list is updated to mark the item as read.
        Api.readMailContent(immId, new JsonWithTokenCallback<ResultBean<Object>>() {

            @Override
            public void onSuccess(ResultBean<Object> result, Call call, Response response) {}
        });
    }

    @Override
    public void readInform(String immId) {
        Api.readInform(immId, new JsonWithTokenCallback<ResultBean<Object>>() {

            @Override
            public void onSuccess(ResultBean<Object> result, Call call, Response response) {}
        });
    }


}
