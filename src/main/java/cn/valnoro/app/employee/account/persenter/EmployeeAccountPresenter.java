/*
 * Presenter for the employee account screen, which loads the security settings and the default
 * resume through two separate token-carrying requests. Each callback hands the reply body to the
 * view only while a view is attached. The two methods are independent and can be called in any
 * order. Their replies may arrive in either order.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.DefaultResume;
import cn.valnoro.app.data.bean.SecuritySet;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.account.contract.EmployeeAccountContract;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EmployeeAccountPresenter extends BasePresenter<EmployeeAccountContract.View>
        implements EmployeeAccountContract.Presenter<EmployeeAccountContract.View> {

    @Inject
    public EmployeeAccountPresenter(App appContext) {
        // mAppContext is inherited from BasePresenter.
        mAppContext = appContext;
    }

    @Override
    public void getSecuritySet() {
        // Only a successful reply's body goes to the view.
        Api.getSecuritySet(new JsonWithTokenCallback<ResultBean<SecuritySet>>() {
            @Override
            public void onSuccess(ResultBean<SecuritySet> data, Call call, Response response) {
                if (mView != null && data.isSuccess()) {
                    mView.getSecuritySetSuccess(data.getBody());
                }
            }
        });
    }

    @Override
    public void getDefaultResume() {
        Api.getDefaultResume(new JsonWithTokenCallback<ResultBean<DefaultResume>>() {
            @Override
            public void onSuccess(ResultBean<DefaultResume> data, Call call, Response response) {
                // Unlike getSecuritySet, this has no success check, so the body of any reply that
                // reaches onSuccess is passed on.
                if (mView != null) {
                    mView.getDefaultResumeSuccess(data.getBody());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Defers entirely to the base callback; no view method is called on failure, so
                // the view keeps whatever it last showed.
                super.onError(call, response, e);
            }
        });
    }
}
