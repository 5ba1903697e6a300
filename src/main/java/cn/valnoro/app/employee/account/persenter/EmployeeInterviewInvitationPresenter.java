/*
 * Loads interview notices for an EmployeeInterviewInvitationContract.View and reports when one of
 * them is read. getContentData sets TYPE_LOADING when the request starts and ends in one of three
 * states: TYPE_SUCCESS with the notice list, TYPE_ERROR for an unsuccessful bean or a failed
 * request while a network is present, and TYPE_NET_ERROR when NetHelper.hasNetwork returns false.
 * The constructor stores the App as mAppContext, which onError hands to that network check.
 * JobRead sends a notice id and tells the view through JobReadSuccess.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.InterviewNotice;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.account.contract.EmployeeInterviewInvitationContract;
import cn.valnoro.app.utils.NetHelper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EmployeeInterviewInvitationPresenter extends BasePresenter<EmployeeInterviewInvitationContract.View>
        implements EmployeeInterviewInvitationContract.Presenter<EmployeeInterviewInvitationContract.View> {

    @Inject
    public EmployeeInterviewInvitationPresenter(App mAppContext) {
        // The injected App becomes mAppContext, which the error callback needs for its network
        // check.
        this.mAppContext = mAppContext;
    }

    @Override
    public void getContentData(HttpParams params) {
        Api.getInterviewNoticeList(new JsonWithTokenCallback<ResultBean<ArrayList<InterviewNotice>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // The view shows loading from the start of the request until onSuccess or onError
                // picks a final state.
                if (mView != null)
                    mView.setContentType(RequestType.TYPE_LOADING);
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<InterviewNotice>> bean, Call call, Response response) {
                // A successful bean sets the list before the success type; any other shows the
                // error page.
                if (mView != null && bean.isSuccess()) {
                    mView.setContentData(bean.getBody());
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                } else if (mView != null) {
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Returning early on a null view means NetHelper.hasNetwork is consulted only when
                // there is a view to update.
                if (mView == null) {
                    return;
                }
                // No network gives TYPE_NET_ERROR. Any other failure gives TYPE_ERROR.
                if (!NetHelper.hasNetwork(mAppContext)) {
                    // For example, a request that fails while hasNetwork returns false shows
                    // TYPE_NET_ERROR, and the same failure with a network present shows
                    // TYPE_ERROR.
                    mView.setContentType(RequestType.TYPE_NET_ERROR);
                } else {
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }
        });

    }


    @Override
    public void JobRead(String noticeId) {
        // noticeId is sent to getJobReadInterviewNotice, and the view hears back through
        // JobReadSuccess.
        Api.getJobReadInterviewNotice(noticeId, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                // JobReadSuccess is called for every reply that reaches onSuccess, whatever
                // bean.isSuccess() returns; only a null mView skips it.
                if (mView != null)
                    mView.JobReadSuccess();
            }
        });
    }
}
