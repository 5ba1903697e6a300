/*
 * Sends an enterprise's sign-up for a career fair, with the chosen job names and ids, a contact
 * person, a phone number and a remark, through Api. When the server answers, the view is told
 * either that enrollment succeeded or that it failed, with the server's message. The class
 * overrides only onSuccess, so this class reports only answers that parse into a ResultBean to the
 * view.
 */
package cn.valnoro.app.enterprise.resume.presenter;

import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.resume.contract.EnterpriseEnrollFairContract;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EnterpriseEnrollFairPresenter extends BasePresenter<EnterpriseEnrollFairContract.View>
        implements EnterpriseEnrollFairContract.Presenter<EnterpriseEnrollFairContract.View> {

    @Inject
    public EnterpriseEnrollFairPresenter() {
    }

    @Override
    public void submit(String careerFairId, String jobNames, String jobIds, String contactManName, String contactManPhone, String remark) {
        Api.enterpriseApplyCareerFair(careerFairId, jobNames, jobIds, contactManName, contactManPhone, remark
                , new JsonWithTokenCallback<ResultBean<Object>>() {
                    @Override
                    public void onSuccess(ResultBean<Object> resultBean, Call call, Response response) {
                        // A parsed response can still be a failure; isSuccess decides between
                        // enrollSuccess and enrollFail with the server message.
                        if (resultBean.isSuccess()) {
                            mView.enrollSuccess();
                        } else {
                            mView.enrollFail(resultBean.getMsg());
                        }
                    }
                });
    }
}
