/*
 * Presenter for a paged list of job applications shown to an enterprise, with an initial load and
 * a load-more step. The mIsFromNewResume flag, read on each call, picks the source:
 * getUnreadJobApplyList when true, otherwise getSimpleJobApplyList. The initial load drives the
 * view's content state (loading, error, empty, success, network error), while load-more drives
 * only the footer state. All callbacks use JsonWithTokenCallback, and every handler except
 * onBefore returns early when the inherited mView is null.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestFootType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.EnterpriseNewResume;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.account.contract.EnterpriseReadResumeContract;
import cn.valnoro.app.utils.NetHelper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EnterpriseReadResumePresenter extends BasePresenter<EnterpriseReadResumeContract.View>
        implements EnterpriseReadResumeContract.Presenter<EnterpriseReadResumeContract.View> {

    /**
     * Selects the data source for both getContentData and getMoreContentData. It is false by
     * default, so getSimpleJobApplyList is used unless setFromNewResume(true) is called first.
     */
    private boolean mIsFromNewResume = false;

    @Inject
    public EnterpriseReadResumePresenter(App mAppContext) {
        super();
        this.mAppContext = mAppContext;
    }

    /**
     * Call this before the first getContentData. Changing it between an initial load and its
     * load-more calls would take the pages from two different lists.
     */
    public void setFromNewResume(boolean isFromNewResume){
        mIsFromNewResume = isFromNewResume;
    }


    /**
     * Dispatches on the flag as it stands at call time; params go through unchanged, so any paging
     * values in them are for the caller to set.
     */
    @Override
    public void getContentData(HttpParams params) {
        if (mIsFromNewResume){
            getNewResumeData(params);
        }else{
            getReadResumeData(params);
        }
    }

    /**
     * Initial load of unread applications; onBefore marks the content as loading before the
     * request goes out.
     */
    private void getNewResumeData(HttpParams params){
        Api.getUnreadJobApplyList(params, new JsonWithTokenCallback<ResultBean<ArrayList<EnterpriseNewResume>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mView.setContentType(RequestType.TYPE_LOADING);
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<EnterpriseNewResume>> arrayListResultBean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                // Checks run in order: an unsuccessful result shows the error state, an empty body
                // shows the empty state, and only a non-empty list is handed to the view.
                if (!arrayListResultBean.isSuccess()) {
                    mView.setContentType(RequestType.TYPE_ERROR);
                    return;
                }
                // For example, a body with 0 items ends here with TYPE_EMPTY, and setContentData
                // is never called.
                if(arrayListResultBean.getBody().size()==0){
                    mView.setContentType(RequestType.TYPE_EMPTY);
                    return;
                }
                // The data is set before the state switches to TYPE_SUCCESS, so the view already
                // holds the list when it starts showing it.
                mView.setContentData(arrayListResultBean.getBody());
                mView.setContentType(RequestType.TYPE_SUCCESS);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView == null) {
                    return;
                }
                // Tells the two failure states apart by connectivity at the moment of the error:
                // no network gives TYPE_NET_ERROR, otherwise TYPE_ERROR.
                if (!NetHelper.hasNetwork(mAppContext)) {
                    mView.setContentType(RequestType.TYPE_NET_ERROR);
                } else {
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }
        });
    }

    /**
     * Same state flow as getNewResumeData, differing only in calling getSimpleJobApplyList; keep
     * the two handlers in step when editing either one.
     */
    private void getReadResumeData(HttpParams params){
        Api.getSimpleJobApplyList(params, new JsonWithTokenCallback<ResultBean<ArrayList<EnterpriseNewResume>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mView.setContentType(RequestType.TYPE_LOADING);
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<EnterpriseNewResume>> arrayListResultBean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                if (!arrayListResultBean.isSuccess()) {
                    mView.setContentType(RequestType.TYPE_ERROR);
                    return;
                }
                if(arrayListResultBean.getBody().size()==0){
                    mView.setContentType(RequestType.TYPE_EMPTY);
                    return;
                }
                mView.setContentData(arrayListResultBean.getBody());
                mView.setContentType(RequestType.TYPE_SUCCESS);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView == null) {
                    return;
                }
                if (!NetHelper.hasNetwork(mAppContext)) {
                    mView.setContentType(RequestType.TYPE_NET_ERROR);
                } else {
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }
        });
    }

    /**
     * Load-more counterpart of getContentData, dispatching on the same flag.
     */
    @Override
    public void getMoreContentData(HttpParams params) {
        if (mIsFromNewResume){
            getMoreNewReadResumeData(params);
        }else{
            getMoreReadResumeData(params);
        }
    }

    /**
     * Appends the next page of unread applications and updates only the footer. There is no
     * onBefore, so the content state stays as it was.
     */
    private void getMoreNewReadResumeData(HttpParams params){
        Api.getUnreadJobApplyList(params, new JsonWithTokenCallback<ResultBean<ArrayList<EnterpriseNewResume>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<EnterpriseNewResume>> arrayListResultBean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                // A result that is not successful makes no view call, so the footer keeps its
                // previous state.
                if (arrayListResultBean.isSuccess()) {
                    mView.setMoreContentData(arrayListResultBean.getBody());
                    mView.setFooterType(RequestFootType.TYPE_SUCCESS);
                    // The footer is first set to TYPE_SUCCESS and then overridden for a short
                    // page: a body of 7 items ends with TYPE_NO_MORE, while 10 or more items leave
                    // TYPE_SUCCESS. An empty page is still passed to setMoreContentData and ends
                    // with TYPE_NO_MORE.
                    if (arrayListResultBean.getBody().size() < 10){
                        //数据加载完毕
                        mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView == null) {
                    return;
                }
                // Same connectivity split as in the initial load, applied here to the footer
                // states.
                if (!NetHelper.hasNetwork(mAppContext)) {
                    mView.setFooterType(RequestFootType.TYPE_NET_ERROR);
                } else {
                    mView.setFooterType(RequestFootType.TYPE_ERROR);
                }
            }
        });
    }

    /**
     * Same as getMoreNewReadResumeData, including the 10-item threshold, but reading from
     * getSimpleJobApplyList.
     */
    private void getMoreReadResumeData(HttpParams params){
        Api.getSimpleJobApplyList(params, new JsonWithTokenCallback<ResultBean<ArrayList<EnterpriseNewResume>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<EnterpriseNewResume>> arrayListResultBean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                if (arrayListResultBean.isSuccess()) {
                    mView.setMoreContentData(arrayListResultBean.getBody());
                    mView.setFooterType(RequestFootType.TYPE_SUCCESS);
                    if (arrayListResultBean.getBody().size() < 10){
                        //数据加载完毕
                        mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView == null) {
                    return;
                }
                if (!NetHelper.hasNetwork(mAppContext)) {
                    mView.setFooterType(RequestFootType.TYPE_NET_ERROR);
                } else {
                    mView.setFooterType(RequestFootType.TYPE_ERROR);
                }
            }
        });
    }

    /**
     * Marks one application as read. The callback ignores the result, so the view is not told the
     * outcome and the list is not reloaded from here.
     */
    @Override
    public void readJobApply(String jobApplyId) {
        Api.readJobApply(jobApplyId, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> objectResultBean, Call call, Response response) {
                //do nothing
            }
        });
    }

}
