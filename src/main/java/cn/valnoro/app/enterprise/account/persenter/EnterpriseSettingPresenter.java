/*
 * Uploads a new enterprise header picture in two steps and then refreshes the cached account.
 * UploadImgBase64 sends the large image, then the small one. Once both URLs are in hand,
 * changeHeaderPic posts them, and getCurrentUser then fetches the enterprise info, writes it to
 * the account cache and tells the view the change worked. A failed reply anywhere in the chain
 * reports its message through changeHeaderPicFail. Each success callback first returns early if
 * mView is null, so replies that arrive after the view detaches are dropped.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.EnterpriseAccount;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.account.contract.EnterpriseSettingContract;
import cn.valnoro.app.utils.EnterpriseAccountHelper;

import com.lzy.okgo.request.BaseRequest;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EnterpriseSettingPresenter extends BasePresenter<EnterpriseSettingContract.View>
    implements EnterpriseSettingContract.Presenter<EnterpriseSettingContract.View> {

  /**
   * Keeps the injected application as mAppContext, the context field inherited from BasePresenter.
   */
  @Inject public EnterpriseSettingPresenter(App App) {
    this.mAppContext = App;
  }

  @Override public void UploadImgBase64(final String imgBase64Big, final String imgBase64Small) {
    Api.UploadImgBase64(imgBase64Big, new JsonWithTokenCallback<ResultBean<Object>>() {
      @Override public void onBefore(BaseRequest request) {
        super.onBefore(request);
        mView.showLoadingDialog();
      }

      @Override
      public void onSuccess(final ResultBean<Object> apiResponse, Call call, Response response) {
        if (mView == null) return;
        // The dialog closes as soon as the large image reply arrives, so the small upload, the
        // header change and the refresh all run with no dialog shown.
        mView.dismissLoadingDialog();
        if (apiResponse.isSuccess()) {
          Api.UploadImgBase64(imgBase64Small, new JsonWithTokenCallback<ResultBean<String>>() {
            @Override
            public void onSuccess(ResultBean<String> bean, Call call, Response response) {
              if (mView == null) return;
              if (bean.isSuccess()) {
                // The first reply's body is cast to String and used as the large image URL, paired
                // with the small image URL from this reply; a body of another type would throw
                // ClassCastException here.
                changeHeaderPic((String)apiResponse.getBody(), bean.getBody());
              } else {
                mView.changeHeaderPicFail(bean.getMsg());
              }
            }
          });
        } else {
          mView.changeHeaderPicFail(apiResponse.getMsg());
        }
      }
    });
  }

  @Override public void changeHeaderPic(String imgUrl, String imgUrlSmall) {
    Api.changeEnterpriseHeaderPic(imgUrl, imgUrlSmall,
        new JsonWithTokenCallback<ResultBean<Object>>() {
          @Override public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
            if (mView == null) return;
            if (bean.isSuccess()) {
              // Success reaches the view only through getCurrentUser, after the refreshed account
              // is cached; a failed refresh reply gives the view no callback at all.
              getCurrentUser();
            } else {
              mView.changeHeaderPicFail(bean.getMsg());
            }
          }
        });
  }

  @Override public void getCurrentUser() {
    Api.getEnterpriseInfo(new JsonWithTokenCallback<ResultBean<EnterpriseAccount>>() {
      @Override
      public void onSuccess(ResultBean<EnterpriseAccount> bean, Call call, Response response) {
        if (mView == null) return;
        if (bean.isSuccess()) {
          EnterpriseAccountHelper.updateUserCache(bean.getBody());
          mView.changeHeaderPicSuccess();
        }
      }
    });
  }
}
