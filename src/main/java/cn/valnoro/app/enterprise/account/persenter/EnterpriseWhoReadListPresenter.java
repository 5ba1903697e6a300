/*
 * Loads the list of viewers of the enterprise's resumes into the view as a single page.
 * getContentData marks the view loading before the request goes out. A good reply hands over the
 * list, shows success and sets the footer to no-more, because getMoreContentData does nothing. A
 * failed reply and a transport error both end in TYPE_ERROR.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestFootType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.ResumeWhoReadInfo;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.account.contract.EnterpriseWhoReadListContract;
import cn.valnoro.app.utils.NetHelper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EnterpriseWhoReadListPresenter
    extends BasePresenter<EnterpriseWhoReadListContract.View>
    implements EnterpriseWhoReadListContract.Presenter<EnterpriseWhoReadListContract.View> {
  @Inject public EnterpriseWhoReadListPresenter(App App) {
    this.mAppContext = App;
  }

  @Override public void getContentData(HttpParams params) {
    Api.getWhoReadMyByResumeList(
        new JsonWithTokenCallback<ResultBean<ArrayList<ResumeWhoReadInfo>>>() {
          @Override public void onBefore(BaseRequest request) {
            super.onBefore(request);
            // The request can start while no view is attached, so mView is checked before the
            // loading state is set.
            if (mView != null) {
              mView.setContentType(RequestType.TYPE_LOADING);
            }
          }

          @Override public void onSuccess(ResultBean<ArrayList<ResumeWhoReadInfo>> bean, Call call,
              Response response) {
            if (mView == null) return;
            // A failed reply ends in TYPE_ERROR.
            if (bean.isSuccess()) {
              // There is no empty-list check here, so an empty body still shows TYPE_SUCCESS with
              // no rows.
              mView.setContentData(bean.getBody());
              mView.setContentType(RequestType.TYPE_SUCCESS);
              mView.setFooterType(RequestFootType.TYPE_NO_MORE);
            } else {
              mView.setContentType(RequestType.TYPE_ERROR);
            }
          }

          @Override public void onError(Call call, Response response, Exception e) {
            super.onError(call, response, e);
            // The view gets TYPE_ERROR with or without a network. mView is checked because the
            // error can arrive after the view detaches.
            if (!NetHelper.hasNetwork(mAppContext)) {
              if (mView != null) {
                mView.setContentType(RequestType.TYPE_ERROR);
              }
            } else {
              if (mView != null) {
                mView.setContentType(RequestType.TYPE_ERROR);
              }
            }
          }
        });
  }

  @Override public void getMoreContentData(HttpParams params) {
  }
}
