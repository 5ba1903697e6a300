/*
 * Loads the employee's job application list and drives the view's content state from the reply.
 * When a view is attached and the reply's success flag is set, an empty list switches the view to
 * the empty state. A non-empty list is handed to the view first and then marked as success. A
 * reply without the success flag leaves the view's state as it was.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.ApplyJobInfo;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.account.contract.EmployeeApplyJobContract;

import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EmployeeApplyJobPresenter extends BasePresenter<EmployeeApplyJobContract.View>
        implements EmployeeApplyJobContract.Presenter<EmployeeApplyJobContract.View> {

    @Inject
    public EmployeeApplyJobPresenter(App appContext) {
        mAppContext = appContext;
    }

    @Override
    public void getContentData(HttpParams params) {
        Api.getApplyList(new JsonWithTokenCallback<ResultBean<ArrayList<ApplyJobInfo>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<ApplyJobInfo>> data, Call call, Response response) {
                // The view check comes first, so a reply that arrives after the view detaches
                // touches nothing.
                if (mView != null && data.isSuccess()) {
                    if (data.getBody().isEmpty()) {
                        // The empty state is set without clearing the view's earlier data; only
                        // the state changes.
                        mView.setContentType(RequestType.TYPE_EMPTY);
                    } else {
                        // The data is set before the state switches to success, so the view
                        // already holds its items when it shows the content.
                        mView.setContentData(data.getBody());
                        mView.setContentType(RequestType.TYPE_SUCCESS);
                    }
                }
            }
        });
    }
}
