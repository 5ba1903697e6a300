/*
 * Handles enterprise sign-in in two requests and fetches captcha images for the login form. singIn
 * sends the credentials with a callback that carries no token. On success it passes the String
 * body and a new EnterpriseAccount to EnterpriseAccountHelper.singIn, then calls getCurrentUser.
 * getCurrentUser uses the token callback to load the enterprise's info, writes it to the user
 * cache and only then calls loginSuccess. The view hears of success only after both requests have
 * succeeded.
 */
package cn.valnoro.app.enterprise.account.persenter;

import android.util.Log;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.CaptureType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.EnterpriseAccount;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.account.contract.EnterpriseLoginContract;
import cn.valnoro.app.utils.EnterpriseAccountHelper;

import com.orhanobut.logger.Logger;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 类描述：表示企业登陆
 */
public class EnterpriseLoginPresenter extends BasePresenter<EnterpriseLoginContract.View> implements EnterpriseLoginContract.Presenter<EnterpriseLoginContract.View>  {

    @Inject
    public EnterpriseLoginPresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }


    @Override
    public void singIn(String account, String password, String captchaKey, String captcha) {
        Api.EnterpriseLogin(account, password,captchaKey, captcha, new JsonCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                if (mView == null) return;
                // Success starts the second request, and a captcha-code error or a missing
                // permission gives loginFailure with the server's message. Any other failed result
                // notifies the view of nothing.
                if (mView != null && bean.isSuccess()) {
                    EnterpriseAccountHelper.singIn(new EnterpriseAccount(),(String) bean.getBody());
                    Log.d("settoken", "onSuccess");
                   getCurrentUser();//用户缓存
                } else if (bean.isCatchCodeError()) {
                    mView.loginFailure(bean.getMsg());
                } else if (bean.isNotPermission()) {
                    mView.loginFailure(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void getCaptcha(int width, int height, CaptureType type) {
        Logger.e("正在请求验证码");
        // On a failed result setCaptcha is not called, and the view gets no other callback.
        Api.getCaptcha(width, height, type, new JsonCallback<ResultBean<String>>() {
            @Override
            public void onSuccess(ResultBean<String> bean, Call call, Response response) {
                if (mView == null) return;
                if (bean.isSuccess()) {
                    mView.setCaptcha(bean.getBody());
                }
            }

        });

    }

    @Override
    public void getCurrentUser() {
        Api.getEnterpriseInfo(new JsonWithTokenCallback<ResultBean<EnterpriseAccount>>() {
            @Override
            public void onSuccess(ResultBean<EnterpriseAccount> bean, Call call, Response response) {
                if (mView == null) return;
                if (bean.isSuccess()) {
                    // The cache is written before loginSuccess, so code run on loginSuccess can
                    // read the new enterprise info from it.
                    EnterpriseAccountHelper.updateUserCache(bean.getBody());//缓存用户
                    mView.loginSuccess();
                }
            }

        });
    }

    public void getRongYunToken() {

    }
}
