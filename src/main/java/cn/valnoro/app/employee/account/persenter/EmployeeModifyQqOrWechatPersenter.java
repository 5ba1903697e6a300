/*
 * Manages linking and unlinking QQ and WeChat for the employee and shows both link states in the
 * view. qqBind and wechatBind call the same Api login endpoints as the login screen, with a
 * loading dialog shown in onBefore and closed in onSuccess or onError. On success they re-check
 * the link state instead of signing in; on code 31001 they open the bind-account view; on any
 * other failure they show the message. isRelieveQQAuth sets the content to loading, reports the QQ
 * flag and then calls isRelieveWechatAuth, which reports the WeChat flag and sets the content to
 * success.
 */
package cn.valnoro.app.employee.account.persenter;

import android.util.Log;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.EmployeeAccount;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.account.contract.EmployeeModifyQqOrWechatContract;
import cn.valnoro.app.utils.EmployeeAccountHelper;

import com.lzy.okgo.request.BaseRequest;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EmployeeModifyQqOrWechatPersenter extends BasePresenter<EmployeeModifyQqOrWechatContract.View>
        implements EmployeeModifyQqOrWechatContract.Presenter<EmployeeModifyQqOrWechatContract.View>{
    @Inject
    public EmployeeModifyQqOrWechatPersenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    /**
     * relevanceType is not part of the request; it is only passed on to showBindAccountView
     * together with openId and accessToken.
     */
    @Override
    public void qqBind(String relevanceType, String openId, String accessToken) {
        Api.qqLogin(openId, accessToken, new JsonCallback<ResultBean<Object>>() {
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
                    // The QQ state check chains into the WeChat one, so a single QQ success
                    // refreshes both flags in the view.
                    isRelieveQQAuth();
                } else {
                    // no account bound to this QQ yet
                    if(bean.getCode().equals("31001")){
                        mView.showBindAccountView(relevanceType, openId, accessToken);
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

    @Override
    public void wechatBind(String relevanceType, String uid, String token) {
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
                    // Only the WeChat state is re-checked here, so the QQ flag is not re-queried
                    // and the content type moves to TYPE_SUCCESS without first passing through
                    // TYPE_LOADING.
                    isRelieveWechatAuth();
                    Log.d("asfdasdfadsfsa", "onSuccess: asdf1as2df12as31df23as1df23as1f");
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

    @Override
    public void relieveWechatAuth() {
        // Unbinds WeChat with a token-carrying callback; only a successful reply reaches the view,
        // and the link flag is not re-queried afterwards.
        Api.relieveWechatAuth(new JsonWithTokenCallback<ResultBean<String>>() {
            @Override
            public void onSuccess(ResultBean<String> bean, Call call, Response response) {
                if(mView != null && bean.isSuccess()){
                    mView.relieveWechatAuthSuccess();
                }
            }
        });
    }

    @Override
    public void relieveQqAuth() {
        Api.relieveQQAuth(new JsonWithTokenCallback<ResultBean<String>>() {
            @Override
            public void onSuccess(ResultBean<String> bean, Call call, Response response) {
                if(mView != null && bean.isSuccess()){
                    mView.relieveQqAuthSuccess();
                }
            }
        });
    }

    @Override
    public void isRelieveWechatAuth() {
        Api.IsRelieveWechatAuth(new JsonWithTokenCallback<ResultBean<String>>() {
            @Override
            public void onSuccess(ResultBean<String> bean, Call call, Response response) {
                if(mView != null && bean.isSuccess()){
                    // The body string is read with Boolean.parseBoolean, so only "true" in any
                    // letter case gives true; any other text or a null body gives false.
                    mView.isRelieveWechatSuccess(Boolean.parseBoolean(bean.getBody()));
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                }
            }
        });
    }

    @Override
    public void isRelieveQQAuth() {
        Api.IsRelieveQQAuth(new JsonWithTokenCallback<ResultBean<String>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                    mView.setContentType(RequestType.TYPE_LOADING);
            }

            @Override
            public void onSuccess(ResultBean<String> bean, Call call, Response response) {
                if(mView != null && bean.isSuccess()){
                    // The WeChat check starts only from a successful QQ reply, and that check is
                    // the step that sets TYPE_SUCCESS after the TYPE_LOADING set in onBefore.
                    mView.isRelieveQQSucess(Boolean.parseBoolean(bean.getBody()));
                    isRelieveWechatAuth();
                }
            }
        });
    }


    /**
     * Refreshes the cached employee through updateUserCache and never reports a login. The cache
     * is updated on success even with no view attached, because the null check guards only the
     * error message.
     */
    public void getCurrentUser() {
        Api.getEmployeeInfo(new JsonWithTokenCallback<ResultBean<EmployeeAccount>>() {

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                Log.d("getcurrentuser", "onBefore: "+request.toString());
            }

            @Override
            public void onSuccess(ResultBean<EmployeeAccount> bean, Call call, Response response) {

                if (bean.isSuccess()) {
                    EmployeeAccountHelper.updateUserCache(bean.getBody());
                } else if (mView != null) {
                    mView.showErrorMsg(bean.getMsg());

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                Log.d("getcurrentuser", "onError: "+response);
            }
        });
    }
}
