/*
 * Sends a password change for the signed-in employee and reports the outcome to the attached view.
 * modifyUserPassword passes both passwords to Api with a token-carrying callback; a success reply
 * calls modifyUserPasswordSuccess, any other reply calls modifyUserPasswordFail with the server
 * message, and nothing is called when no view is attached.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.account.contract.EmployeeModifyPasswordContract;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EmployeeModifyPasswordPresenter extends BasePresenter<EmployeeModifyPasswordContract.View>
        implements EmployeeModifyPasswordContract.Presenter<EmployeeModifyPasswordContract.View> {

    @Inject
    public EmployeeModifyPasswordPresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    @Override
    public void modifyUserPassword(String oldPassword, String newPassword) {
       Api.modifyUserPassword(oldPassword, newPassword, new JsonWithTokenCallback<ResultBean<Object>>() {
           @Override
           public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
               if(mView != null && bean.isSuccess()){
                   mView.modifyUserPasswordSuccess();
               }else if (mView != null) {
                   mView.modifyUserPasswordFail(bean.getMsg());
               }
           }
       });
    }
}
