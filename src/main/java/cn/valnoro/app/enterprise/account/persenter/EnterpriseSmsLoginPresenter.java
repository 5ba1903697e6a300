/*
 * Drives SMS-code login for an enterprise account. singIn posts the mobile number and code, and on
 * success stores the String body through EnterpriseAccountHelper.singIn. getCurrentUser then
 * fetches the real account, caches it and calls loginSuccess. getSmsCode and getPhoneCode request
 * a verification code and call setSmsCode only when the reply succeeds. Each callback returns
 * early if mView is null, so replies that arrive after the view detaches are dropped.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.PhoneCodeType;
import cn.valnoro.app.base.type.SMSCodeType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.EnterpriseAccount;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.account.contract.EnterpriseSmsLoginContract;
import cn.valnoro.app.utils.EnterpriseAccountHelper;

import com.orhanobut.logger.Logger;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EnterpriseSmsLoginPresenter
    extends BasePresenter<EnterpriseSmsLoginContract.View>
    implements EnterpriseSmsLoginContract.Presenter<EnterpriseSmsLoginContract.View> {
  @Inject public EnterpriseSmsLoginPresenter(App App) {
    this.mAppContext = App;
  }

  @Override public void singIn(String mobile, String smsCode) {
    Api.EnterpriseSmsLogin(mobile, smsCode,new JsonCallback<ResultBean<Object>>() {
      @Override
      public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
        if (mView == null) return;
        if (bean.isSuccess()) {
          // The body is cast to String. The blank EnterpriseAccount stored with it stays in the
          // cache until getCurrentUser's reply succeeds and updateUserCache overwrites it.
          EnterpriseAccountHelper.singIn(new EnterpriseAccount(), (String)bean.getBody());
          getCurrentUser();
        } else if (bean.isCatchCodeError()) {
          Logger.e("验证码错误");
          mView.loginFailure(bean.getMsg());
        } else if (bean.isNotPermission()) {
          Logger.e("账号或密码错误");
          mView.loginFailure(bean.getMsg());
        } else {
          mView.loginUserForbid(bean.getMsg());
        }
      }
    });
  }

  @Override public void getCurrentUser() {
    Api.getEnterpriseInfo(new JsonWithTokenCallback<ResultBean<EnterpriseAccount>>() {
      @Override public void onSuccess(ResultBean<EnterpriseAccount> bean, Call call, Response response) {
        if (mView == null) return;
        if (bean.isSuccess()) {
          EnterpriseAccountHelper.updateUserCache(bean.getBody());
          // loginSuccess depends on this second request. If it fails, the view gets no callback
          // even though singIn has already stored the body.
          mView.loginSuccess();
        }
      }
    });
  }

  /**
   * ticket and randstr go through unchanged. Only a successful reply calls setSmsCode, and
   * failures are silent.
   */
  @Override public void getSmsCode(String mobile, SMSCodeType type, String ticket, String randstr) {
    Api.getSmsCode(mobile, type, ticket, randstr, new JsonCallback<ResultBean<Object>>() {
      @Override public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
        if (mView == null) return;
        if (bean.isSuccess()) {
          mView.setSmsCode();
        }
      }
    });
  }

  @Override
  public void getPhoneCode(String mobile, PhoneCodeType type, String ticket, String randstr) {
    // Follows the same path as getSmsCode but takes a PhoneCodeType, and reports success through
    // the same setSmsCode.
    Api.getPhoneCode(mobile, type, ticket, randstr, new JsonCallback<ResultBean<Object>>() {
      @Override public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
        if (mView == null) return;
        if (bean.isSuccess()) {
          mView.setSmsCode();
        }
      }
    });
  }

  public void getRongYunToken() {}
}
