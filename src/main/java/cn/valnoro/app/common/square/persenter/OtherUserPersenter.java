/*
 * Fetches another user's profile by id and passes the RongIMUserInfo body to the view once the
 * result succeeds.
 */
package cn.valnoro.app.common.square.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.common.square.contract.OtherUserContract;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.RongIMUserInfo;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class OtherUserPersenter extends BasePresenter<OtherUserContract.View> implements OtherUserContract.Presenter<OtherUserContract.View> {

    @Inject
    public OtherUserPersenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    @Override
    public void getUserInfo(String userId) {
        // A failed response or a result that is not successful is ignored, so the view keeps
        // whatever it showed before.
        Api.getUserInfo(userId, new JsonCallback<ResultBean<RongIMUserInfo>>() {
            @Override
            public void onSuccess(ResultBean<RongIMUserInfo> bean, Call call, Response response) {
                if (mView != null && bean.isSuccess()) {
                    mView.setUserInfo(bean.getBody());
                }
            }
        });
    }
}
