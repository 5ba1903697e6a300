/*
 * Sends the basic resume to the server and acts on the reply while a view is attached. The one
 * code 50208 shows the server's message to the view as an error. Any other code marks the cached
 * employee account as having basic resume info, saves it back, and tells the view that the update
 * succeeded.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.EmployeeAccount;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.account.contract.BasicResumeAddContract;
import cn.valnoro.app.utils.EmployeeAccountHelper;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class BasicResumeAddPresenter extends BasePresenter<BasicResumeAddContract.View>
        implements BasicResumeAddContract.Presenter<BasicResumeAddContract.View> {

    @Inject
    public BasicResumeAddPresenter(App appContext) {
        // mAppContext is inherited from BasePresenter.
        mAppContext = appContext;
    }

    @Override
    public void updateBaseResume(String params) {
        Api.updateBaseResume(params, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> data, Call call, Response response) {
                // The reply arrives asynchronously, so the view may already be gone; in that case
                // the reply is dropped, and even the account cache is left unchanged.
                if (mView != null) {
                    // Only this exact code string counts as failure; every other code, whatever
                    // isSuccess would say, takes the success branch.
                    if (data.getCode().equals("50208")) {
                        mView.errorText(data.getMsg());
                    } else {
                        // The cached account is read, changed and written back, so later reads of
                        // the cache see the basic info as present.
                        EmployeeAccount mAccount = EmployeeAccountHelper.getAccountInfo();
                        mAccount.setIsHasResumeBaseInfo(true);
                        EmployeeAccountHelper.updateUserCache(mAccount);
                        mView.updateBaseResumeSuccess();
                    }
                }
            }
        });
    }
}
