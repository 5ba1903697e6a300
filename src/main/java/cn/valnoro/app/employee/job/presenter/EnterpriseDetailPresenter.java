/*
 * Loads one enterprise's detail for a view and, for a logged-in employee, whether that enterprise
 * is collected, and it also sends collect or uncollect requests. getEnterPriseDetailData shows
 * loading, hands the detail to the view, and then calls isCollectEnterprise only when the user is
 * logged in. In that case the page leaves loading only when the collected check answers. Every
 * callback checks mView for null first, so a response that arrives after the view is detached
 * changes nothing.
 */
package cn.valnoro.app.employee.job.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.EnterPriseDetail;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.account.contract.EnterpriseDetailContract;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.NetHelper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EnterpriseDetailPresenter extends BasePresenter<EnterpriseDetailContract.View> implements EnterpriseDetailContract.Presenter<EnterpriseDetailContract.View> {
	@Inject
	public EnterpriseDetailPresenter(App app) {
		// The error callbacks read mAppContext later to tell "no network" apart from other
		// failures.
		this.mAppContext = app;
	}


	@Override
	public void getContentData(HttpParams params) {

	}

	@Override
	public void getEnterPriseDetailData(final String enterPriseId) {
		Api.getEnterprise(enterPriseId, new JsonCallback<ResultBean<EnterPriseDetail>>() {

			@Override
			public void onBefore(BaseRequest request) {
				super.onBefore(request);
				if (mView != null) {
					mView.setContentType(RequestType.TYPE_LOADING);
				}
			}

			@Override
			public void onSuccess(ResultBean<EnterPriseDetail> bean, Call call, Response response) {
				if (mView != null) {
					if (bean.isSuccess()) {
						mView.setEnterPriseDetailData(bean.getBody());

						// When logged in, the switch to TYPE_SUCCESS is left to
						// isCollectEnterprise's callbacks. They set it on both success and error,
						// so the page leaves loading in either branch.
						if(EmployeeAccountHelper.isLogin()){
							isCollectEnterprise(enterPriseId);
						}else{
							mView.setContentType(RequestType.TYPE_SUCCESS);
						}
					} else {
						mView.setContentType(RequestType.TYPE_ERROR);
					}
				}
			}

			@Override
			public void onError(Call call, Response response, Exception e) {
				super.onError(call, response, e);
				// A request that fails while the device is offline shows TYPE_NET_ERROR. A failure
				// while a connection exists shows TYPE_ERROR.
				if (!NetHelper.hasNetwork(mAppContext)) {
					if(mView != null){
						mView.setContentType(RequestType.TYPE_NET_ERROR);
					}
				} else {
					if(mView != null){
						mView.setContentType(RequestType.TYPE_ERROR);
					}
				}
			}
		});
	}

	@Override
	public void isCollectEnterprise(String enterPriseId) {
		Api.isCollectEnterprise(enterPriseId, new JsonWithTokenCallback<ResultBean<Boolean>>() {

			@Override
			public void onSuccess(ResultBean<Boolean> bean, Call call, Response response) {
				if (mView == null) {
					return;
				}

				// Only a successful result sets the collected flag; the content switches to
				// TYPE_SUCCESS either way, since the detail is already loaded.
				if (bean.isSuccess()) {
					mView.setIsCollected(bean.getBody());
				}
				mView.setContentType(RequestType.TYPE_SUCCESS);
			}

			@Override
			public void onError(Call call, Response response, Exception e) {
				// A failed collected check still shows the detail that is already loaded. Only the
				// collected flag stays unset.
				super.onError(call, response, e);
				if (mView != null) {
					mView.setContentType(RequestType.TYPE_SUCCESS);
				}
			}
		});
	}

	@Override
	public void collectEnterprise(String enterPriseId, boolean isCollect) {
		// isCollect is passed straight to the request. The view is told only whether it succeeded,
		// with the server's message on failure, and no collected flag is set here.
		Api.collectEnterprise(enterPriseId, isCollect, new JsonWithTokenCallback<ResultBean<Object>>() {

			@Override
			public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
				if (mView == null) {
					return;
				}

				if (bean.isSuccess()) {
					mView.collectEnterpriseSuccess();
				} else {
					mView.collectEnterpriseFail(bean.getMsg());
				}
			}
		});
	}
}
