/*
 * Loads and creates the user's resume card for a given card type and reports to a
 * BusinessCardContract.View. getResumeCard shows a loading state, then routes the reply to a fail
 * or success callback, and sets the success content state whenever onSuccess runs.
 * createResumeCard maps the Boolean body of a successful reply to the created or not-created
 * callback.
 */
package cn.valnoro.app.employee.parttime.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.ResumeCard;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.parttime.contract.BusinessCardContract;

import com.lzy.okgo.request.BaseRequest;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class BusinessCardPresenter extends BasePresenter<BusinessCardContract.View> implements BusinessCardContract.Presenter<BusinessCardContract.View> {

    @Inject
    public BusinessCardPresenter(App mAppContext) {
        // mAppContext is a field inherited from BasePresenter.
        this.mAppContext = mAppContext;
    }

    @Override
    public void getResumeCard(String cardType) {
        Api.getResumeCard(cardType, new JsonWithTokenCallback<ResultBean<ResumeCard>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mView.setContentType(RequestType.TYPE_LOADING);
            }

            @Override
            public void onSuccess(ResultBean<ResumeCard> bean, Call call, Response response) {
                // Code "50301" is checked before isSuccess, so it leads to getResumeCardFail. A
                // reply that matches neither branch triggers no callback but still reaches the
                // success state below.
                if (bean.getCode().equals("50301")) {
                    mView.getResumeCardFail();
                } else if (bean.isSuccess()) {
                    mView.getResumeCardSuccess(bean.getBody());
                }
                mView.setContentType(RequestType.TYPE_SUCCESS);
            }
        });
    }

    @Override
    public void createResumeCard(String cardType) {
        Api.createResumeCard(cardType, new JsonWithTokenCallback<ResultBean<Boolean>>() {
            @Override
            public void onSuccess(ResultBean<Boolean> bean, Call call, Response response) {
                // A detached view (mView null) drops the result.
                if (mView == null) {
                    return;
                }
                // A failed reply triggers neither callback; only a successful reply is split by
                // its Boolean body.
                if (bean.isSuccess()) {
                    if (bean.getBody())
                        mView.createResumeCardSuccess();
                    else
                        mView.createResumeCardFail();
                }
            }
        });
    }
}
