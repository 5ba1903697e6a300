/*
 * Loads the enterprise's collected resumes and removes resumes from the collection. getContentData
 * shows loading, then maps the reply to empty, success with a no-more footer, or error. The list
 * is a single page, so getMoreContentData is empty. cancelCollectResume sends the given id string
 * and reports either success or the server message. It also closes the loading dialog, which this
 * class never opens itself.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestFootType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.EnterpriseCollectResume;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.account.contract.ResumeCollectionsContract;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class ResumeCollectionsPresenter extends BasePresenter<ResumeCollectionsContract.View>
    implements ResumeCollectionsContract.Presenter<ResumeCollectionsContract.View> {

  /**
   * No App is injected here, so this class never sets mAppContext.
   */
  @Inject public ResumeCollectionsPresenter() {}

  @Override public void getContentData(HttpParams params) {
    Api.getEnterpriseResumeCollection(
        new JsonWithTokenCallback<ResultBean<ArrayList<EnterpriseCollectResume>>>() {
          @Override public void onBefore(BaseRequest request) {
            super.onBefore(request);
            mView.setContentType(RequestType.TYPE_LOADING);
          }

          @Override public void onSuccess(ResultBean<ArrayList<EnterpriseCollectResume>> bean, Call call,
              Response response) {
            if (mView == null) return;
            if (bean.isSuccess()) {

              // The early return keeps an empty list away from setContentData and leaves the
              // footer unchanged.
              if (bean.getBody().size() == 0) {
                mView.setContentType(RequestType.TYPE_EMPTY);
                return;
              }
              mView.setContentData(bean.getBody());
              mView.setContentType(RequestType.TYPE_SUCCESS);
              mView.setFooterType(RequestFootType.TYPE_NO_MORE);
            } else {
              mView.setContentType(RequestType.TYPE_ERROR);
            }
          }
        });
  }

  @Override public void getMoreContentData(HttpParams params) {
  }

  /**
   * resumeIds goes to the API as one string, unchanged, so the caller decides its format.
   */
  @Override public void cancelCollectResume(String resumeIds) {
    Api.cancelCollectResume(resumeIds, new JsonWithTokenCallback<ResultBean<Object>>() {

      @Override public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
        // The dialog is closed on both outcomes, but only when a view is still attached.
        if (mView != null) {
          mView.dismissLoadingDialog();
          if (bean.isSuccess()) {
            mView.cancelCollectResumeSuccess();
          } else {
            mView.showErrorMsg(bean.getMsg());
          }
        }
      }
    });
  }
}
