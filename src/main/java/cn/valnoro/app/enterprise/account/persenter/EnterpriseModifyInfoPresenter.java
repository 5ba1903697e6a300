/*
 * Presenter for the enterprise info screen: it fetches the enterprise's base info and sends an
 * edited JSON payload back, forwarding results to the inherited mView through the contract's
 * callbacks. Both requests go through Api with JsonWithTokenCallback. Each callback returns early
 * when mView is null, so a response that arrives after the view has gone makes no view call.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.EnterpriseInfo;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.account.contract.EnterPriseModifyInfoContract;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EnterpriseModifyInfoPresenter extends BasePresenter<EnterPriseModifyInfoContract.View>
        implements EnterPriseModifyInfoContract.Presenter<EnterPriseModifyInfoContract.View> {

    /**
     * Stores the injected App in the inherited mAppContext field.
     */
    @Inject
    public EnterpriseModifyInfoPresenter(App mAppContext) {
        super();
        this.mAppContext = mAppContext;
    }

    @Override
    public void getEnterpriseBaseInfo() {
        Api.getEnterpriseBaseInfo(new JsonWithTokenCallback<ResultBean<EnterpriseInfo>>() {
            @Override
            public void onSuccess(ResultBean<EnterpriseInfo> enterpriseInfoResultBean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                // Only a successful result is forwarded, with its body; an unsuccessful one
                // produces no view call at all.
                if (enterpriseInfoResultBean.isSuccess()) {
                    mView.getEnterpriseBaseInfoSuccess(enterpriseInfoResultBean.getBody());
                }
            }
        });
    }

    @Override
    public void updateEnterpriseInfo(String json) {
        // The json string is passed to Api unchanged; this method does not parse or check it.
        Api.updateEnterpriseInfo(json, new JsonWithTokenCallback<ResultBean<Object>>() {

            @Override
            public void onSuccess(ResultBean<Object> objectResultBean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                // On failure the server's message goes to showErrorMsg, and on success the view
                // gets a call with no arguments.
                if (objectResultBean.isSuccess()) {
                    mView.updateEnterpriseInfoSuccess();
                } else {
                    mView.showErrorMsg(objectResultBean.getMsg());
                }
            }
        });
    }
}
