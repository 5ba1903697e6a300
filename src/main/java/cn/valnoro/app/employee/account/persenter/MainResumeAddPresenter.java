package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.EmployeeAccount;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.account.contract.MainResumeAddContract;
import cn.valnoro.app.utils.EmployeeAccountHelper;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 雇员账户首页 简历模块
 *
 * @see cn.valnoro.app.employee.account.contract.MainResumeAddContract
 */
public class MainResumeAddPresenter extends BasePresenter<MainResumeAddContract.View>
        implements MainResumeAddContract.Presenter<MainResumeAddContract.View> {

    @Inject
    public MainResumeAddPresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }


    @Override
    public void addFirstResume(String ResumeJsonString) {
        // The account is marked as having a resume only when the reply passes isSuccess. The
        // cache is updated before the view check, so this happens even when the view is detached.
        Api.addFirstResume(ResumeJsonString, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                if (!bean.isSuccess()) {
                    if (mView != null) {
                        mView.showErrorMsg(bean.getMsg());
                    }
                    return;
                }
                // A signed-in account must be cached; the result is used without a null check.
                EmployeeAccount userInfo = EmployeeAccountHelper.getAccountInfo();
                userInfo.setIsHasResume(true);
                EmployeeAccountHelper.updateUserCache(userInfo);
                if (mView != null) {
                    mView.addFirstResumeSuccess();
                }
            }
        });
    }

    @Override
    public void addResume(String ResumeJsonString) {
        Api.addResume(ResumeJsonString, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                // The view is told only if it is still attached when the reply arrives.
                if (mView != null) {
                    if (bean.isSuccess()) {
                        mView.addResumeSuccess();
                    } else {
                        mView.showErrorMsg(bean.getMsg());
                    }
                }
            }
        });
    }
}
