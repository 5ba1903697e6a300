/*
 * Drives the employee sign-in screen: each method sends one request through Api and turns the
 * asynchronous reply into calls on the view held in mView, returning early when no view is
 * attached. Every successful login path (password, linked third-party, QQ or WeChat) first passes
 * the reply body to EmployeeAccountHelper.singIn and then calls getCurrentUser, which caches the
 * returned account and only then reports loginSuccess. QQ and WeChat replies with code 31001 send
 * the view to a bind-account screen, carrying the relevance type, id and token that match the
 * extra arguments of the seven-argument singIn.
 */
package cn.valnoro.app.employee.account.persenter;

import android.util.Log;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.CaptureType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.EmployeeAccount;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.account.contract.EmployeeLoginContract;
import cn.valnoro.app.utils.EmployeeAccountHelper;

import com.lzy.okgo.request.BaseRequest;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EmployeeLoginPresenter extends BasePresenter<EmployeeLoginContract.View>
        implements EmployeeLoginContract.Presenter<EmployeeLoginContract.View> {

    /**
     * Stores the App in the mAppContext field inherited from BasePresenter; mView is not set here,
     * so every callback below checks it for null before touching the view.
     */
    @Inject
    public EmployeeLoginPresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }


    // 员工登录
    @Override
    public void singIn(String account, String password, String captcha, String captchaKey) {
        Api.EmployeeLogin(account, password, captcha, captchaKey, new JsonCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                Log.d("EmployeeLogin", "onSuccess: " + bean.getBody()+"code----------"+bean.getCode());
                if (mView == null) {
                    return;
                }
                if (bean.isSuccess()) {
                    // The body is handed to EmployeeAccountHelper.singIn with a fresh
                    // EmployeeAccount before getCurrentUser is called, so the profile request is
                    // issued only after that call returns.
                    EmployeeAccountHelper.singIn(new EmployeeAccount(), (String) bean.getBody());
                    getCurrentUser();
                }else {
                    // isCatchCodeError is tested first, so a reply that matched both it and
                    // isNotPermission would be reported by the first branch.
                    if(bean.isCatchCodeError()){
                        Logger.e("验证码错误");
                        mView.loginFailure(bean.getMsg());
                    }else if(bean.isNotPermission()){
                        Logger.e("账号或密码错误");
                        mView.loginFailure(bean.getMsg());
                    }else if(bean.getCode().equals("30004")){
                        // account has been disabled
                        mView.loginUserForbid(bean.getMsg());
                    }

                }
            }
        });
    }

    @Override
    public void singIn(String account, String password, String captcha, String captchaKey, String relevanceType, String relevanceOpenId, String relevanceToken) {
        // Same flow as the four-argument singIn, but the relevance type, open id and token are
        // sent as well; every failure closes the login progress dialog and shows the server
        // message, with no code-specific branches.
        Api.EmployeeThirdPartyLogin(account, password, captcha, captchaKey, relevanceType, relevanceOpenId, relevanceToken, new JsonCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                if (bean.isSuccess()) {
                    EmployeeAccountHelper.singIn(new EmployeeAccount(), (String) bean.getBody());
                    getCurrentUser();
                } else  {
                    mView.dismissLoginProgressDialog();
                    mView.showErrorMsg(bean.getMsg());
                }
            }
        });
    }

    public void getRongYunToken() {

    }

    @Override
    public void getCurrentUser() {
        // Shared final step of every login path here: it fetches the signed-in employee with a
        // token-carrying callback and writes the body to the cache through updateUserCache before
        // loginSuccess, so the cache is already updated when the view is told. A failed reply only
        // shows the message and leaves the progress dialog open.
        Api.getEmployeeInfo(new JsonWithTokenCallback<ResultBean<EmployeeAccount>>() {

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                Log.d("getcurrentuser", "onBefore: "+request.toString());
            }

            @Override
            public void onSuccess(ResultBean<EmployeeAccount> bean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                if (bean.isSuccess()) {
                    EmployeeAccountHelper.updateUserCache(bean.getBody());
                    mView.loginSuccess();
                } else {
                    mView.showErrorMsg(bean.getMsg());

                }
            }

            // Beyond the base callback's handling, errors are logged here and the login progress
            // dialog is closed.
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                Log.d("getcurrentuser", "onError: "+response);
                if (mView != null) {
                    mView.dismissLoginProgressDialog();
                }
            }
        });
    }

    @Override
    public void getCaptcha(int width, int height, CaptureType type) {
        // Only a successful reply reaches the view, as the body string given to setCaptcha; a
        // failed reply is not reported to the view.
        Api.getCaptcha(width, height, type, new JsonCallback<ResultBean<String>>() {
            @Override
            public void onSuccess(ResultBean<String> bean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                if (bean.isSuccess()) {
                    mView.setCaptcha(bean.getBody());
                }
            }
        });
    }

    @Override
    public void qqLogin(String relevanceType, String openId, String accessToken) {
        // relevanceType is not part of the request; it is only carried through to
        // showBindAccountView when the reply has code 31001.
        Api.qqLogin(openId, accessToken, new JsonCallback<ResultBean<Object>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // The loading dialog opened here is closed in both onSuccess and onError, so it
                // goes away whether the request answers or fails.
                if (mView == null) {
                    return;
                }
                mView.showLoadingDialog();
            }

            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                // Dismissed before the branch, so the dialog is already closed when getCurrentUser
                // starts its second request.
                mView.dismissLoadingDialog();
                if (bean.isSuccess()) {
                    EmployeeAccountHelper.singIn(new EmployeeAccount(), (String) bean.getBody());
                    getCurrentUser();

                } else {
                    Log.d("SDfkjsaldfka", "onSuccess: 綁定QQ-------");
                    // no account bound to this QQ yet
                    if(bean.getCode().equals("31001")){
                        Log.d("SDfkjsaldfka", "onSuccess: 綁定QQ");
                        mView.showBindAccountView(relevanceType, openId, accessToken);
                    }else {
                        mView.showErrorMsg(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView != null) {
                    mView.dismissLoadingDialog();
                }
            }
        });
    }

    @Override
    public void wechatLogin(String relevanceType, String uid, String token) {
        // Mirrors qqLogin step for step, with uid and token in place of openId and accessToken;
        // relevanceType again only travels to the bind-account view.
        Api.wechatLogin(uid, token, new JsonCallback<ResultBean<Object>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (mView == null) {
                    return;
                }
                mView.showLoadingDialog();
            }

            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                mView.dismissLoadingDialog();
                if (bean.isSuccess()) {

                    EmployeeAccountHelper.singIn(new EmployeeAccount(), (String) bean.getBody());
                    getCurrentUser();
                } else {
                    // no account bound to this WeChat yet
                    if(bean.getCode().equals("31001")){
                        mView.showBindAccountView(relevanceType, uid, token);
                    }else{
                        mView.showErrorMsg(bean.getMsg());
                    }

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView != null) {
                    mView.dismissLoadingDialog();
                }
            }
        });
    }
}
