/*
 * Presenter behind the SystemIntentView contract: each method fires one Api request, and when the
 * response arrives it pushes the result into the bound view mView. Callbacks check mView for null
 * before using it, so a response that lands after the view is gone is dropped. getRoomId and
 * getUserSig form a chain: the room number the server returns is turned into an int and fed to
 * getUserSig, whose signature reaches the view together with that room id.
 */
package cn.valnoro.app.common.system.presenter;

import android.util.Log;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestFootType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.system.contract.SystemIntentViewContract;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.GroupInterview;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.utils.DateHelper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class SystemIntentViewPresenter extends BasePresenter<SystemIntentViewContract.View> implements SystemIntentViewContract.Presenter<SystemIntentViewContract.View> {

    @Inject
    public SystemIntentViewPresenter(App app) {
        mAppContext = app;
    }


    @Override
    public void getContentData(HttpParams params) {
        // Loads the whole interview list in one request: the view is switched to loading before
        // the call, then to success with a no-more footer afterwards, so no paging request
        // follows.
        Api.getGroupInterviewList( new JsonCallback<ResultBean<ArrayList<GroupInterview>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (mView != null)
                    mView.setContentType(RequestType.TYPE_LOADING);
            }


            @Override
            public void onSuccess(ResultBean<ArrayList<GroupInterview>> bean, Call call, Response response) {
                // A result bean that is not isSuccess leaves the view untouched here.
                if (mView != null && bean.isSuccess()) {
                    if (bean.getBody().size() < 20) {
                        mView.setContentData(bean.getBody());
                        mView.setContentType(RequestType.TYPE_SUCCESS);

                    } else {
                        mView.setContentData(bean.getBody());
                        mView.setContentType(RequestType.TYPE_SUCCESS);
                    }
                    // Set to no-more after every successful load, whether the list has fewer than
                    // 20 items or not.
                    mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                }


            }


        });

    }

    @Override
    public void getMoreContentData(HttpParams params) {
        // Paging makes no request: the footer is set to success and then at once to no-more, so
        // no-more is what remains.
        mView.setFooterType(RequestFootType.TYPE_SUCCESS);

        mView.setFooterType(RequestFootType.TYPE_NO_MORE);

    }


    @Override
    public void getUserSig(int roomId) {
         // The roomId captured by this callback is handed back with the signature so the view can
         // pair the two.
         Api.GetVideoTestUserSig(new JsonWithTokenCallback<ResultBean<String>>() {
            @Override
            public void onSuccess(ResultBean<String> bean, Call call, Response response) {

                if (mView != null)
                    mView.getUserSigSuccess(roomId, bean.getBody());
            }
        });

    }

    @Override
    public void getRoomId(String ivId) {
         Api.GetNewstRoomNumber(ivId,new JsonWithTokenCallback<ResultBean<String>>() {
            @Override
            public void onSuccess(ResultBean<String> bean, Call call, Response response) {
                // Chains straight into getUserSig, converting the body with DateHelper.toInt; for
                // example, a body of "1024" becomes room 1024 and triggers a second request for
                // the user signature.
                getUserSig(DateHelper.toInt(bean.getBody()));
            }

            @Override
            public void onError(ResultBean bean) {
                super.onError(bean);
                // On failure the view gets a fixed error message and its loading dialog is closed,
                // because the chain into getUserSig does not run.
                if (mView != null) {
                    mView.showErrorMsg("访问太多次了！！！");
                    mView.dismissLoadingDialog();
                }
            }
        });

    }

    @Override
    public void IsAttendVideoInter(String guid) {
        Api.IsAttendVideoInterview(guid, new JsonWithTokenCallback<ResultBean<String>>() {
            @Override
            public void onSuccess(ResultBean<String> bean, Call call, Response response) {
                if (mView != null)
                    mView.IsAttendVideoInterSuccess(bean.getBody());


            }
        });
    }

    @Override
    public void getServiceTime() {
        // Fetches the server's current time as a string and hands it to the view unparsed.
        Api.GetTimeNow(new JsonCallback<ResultBean<String>>() {
            @Override
            public void onSuccess(ResultBean<String> bean, Call call, Response response) {
                super.onSuccess(bean, call, response);
                Log.d("sajdfalksdjlksjdf", "onSuccess: "+bean.getBody());
                if (mView != null) {

                    mView.setServiceTime(bean.getBody());


                }

            }

        });
    }
}
