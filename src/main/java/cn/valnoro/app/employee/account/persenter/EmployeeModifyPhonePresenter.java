/*
 * Handles the employee phone-number change. getSmsCode and getPhoneCode forward the phone, the
 * code type and the ticket and randstr values to Api to request a verification code.
 * modifyUserPhone sends the new phone together with the smsCode argument under a token-carrying
 * callback and reports the result to the attached view.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.PhoneCodeType;
import cn.valnoro.app.base.type.SMSCodeType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.account.contract.EmployeeModifyPhoneContract;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EmployeeModifyPhonePresenter extends BasePresenter<EmployeeModifyPhoneContract.View>
        implements EmployeeModifyPhoneContract.Presenter<EmployeeModifyPhoneContract.View> {
    @Inject
    public EmployeeModifyPhonePresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    @Override
    public void getSmsCode(String phone, SMSCodeType type, String ticket, String randstr) {
          Api.getSmsCode(phone, type, ticket, randstr, new JsonCallback<ResultBean<String>>() {
              @Override
              public void onSuccess(ResultBean<String> bean, Call call, Response response) {

              }
          });
    }

    @Override
    public void getPhoneCode(String phone, PhoneCodeType type, String ticket, String randstr) {
         Api.getPhoneCode(phone, type, ticket, randstr, new JsonCallback<ResultBean<Object>>() {
             @Override
             public void onSuccess(ResultBean<Object> bean, Call call, Response response) {

             }
         });
    }

    @Override
    public void modifyUserPhone(String phone, String smsCode) {
         // A success reply calls modifyUserPhoneSuccess, any other reply calls modifyUSerPhoneFail
         // with the server message, and with no view attached neither is called.
         Api.modifyUserPhone(phone, smsCode, new JsonWithTokenCallback<ResultBean<Object>>() {
             @Override
             public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                 if(mView != null && bean.isSuccess()){
                     mView.modifyUserPhoneSuccess();
                 }else if (mView != null) {
                     mView.modifyUSerPhoneFail(bean.getMsg());
                 }
             }
         });
    }
}
