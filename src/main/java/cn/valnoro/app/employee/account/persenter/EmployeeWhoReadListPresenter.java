/*
 * Loads the list of enterprises that viewed the employee's resume and drives the view's content
 * and footer states. The request is sent without the passed params. onBefore sets the loading
 * state, and a successful reply supplies the data, the success state and the no-more footer,
 * because the whole list comes in one response. A non-success reply or a transport error sets the
 * error state, and every view call is guarded against a detached view.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestFootType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.JobWhoReadInfo;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.account.contract.EmployeeWhoReadListContract;
import cn.valnoro.app.utils.NetHelper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 谁看过我的简历列表
 *
 * @see cn.valnoro.app.employee.account.contract.EmployeeWhoReadListContract
 */
public class EmployeeWhoReadListPresenter extends BasePresenter<EmployeeWhoReadListContract.View>
        implements EmployeeWhoReadListContract.Presenter<EmployeeWhoReadListContract.View> {


    /**
     * Stores the application object in the inherited mAppContext; onError uses it for the network
     * check.
     */
    @Inject
    public EmployeeWhoReadListPresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }


    @Override
    public void getContentData(HttpParams params) {
        // The params argument is not passed to this request.
        Api.getWhoReadMyByEnterpriseList(new JsonWithTokenCallback<ResultBean<ArrayList<JobWhoReadInfo>>>() {

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // Shows loading before the request goes out.
                if (mView != null)
                    mView.setContentType(RequestType.TYPE_LOADING);
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<JobWhoReadInfo>> bean, Call call, Response response) {

                // A non-success reply sets the content type to TYPE_ERROR.
                if (mView != null && bean.isSuccess()) {
                    mView.setContentData(bean.getBody());
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                    // The footer is set to no-more at once because this single reply carries the
                    // full list.
                    mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                } else if (mView != null) {
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Both branches set TYPE_ERROR, so whether a network is present does not change
                // what the view shows.
                if (!NetHelper.hasNetwork(mAppContext)) {
                    if (mView != null)
                        mView.setContentType(RequestType.TYPE_ERROR);
                } else {
                    if (mView != null)
                        mView.setContentType(RequestType.TYPE_ERROR);
                }
            }
        });
    }

    @Override
    public void getMoreContentData(HttpParams params) {

    }
}
