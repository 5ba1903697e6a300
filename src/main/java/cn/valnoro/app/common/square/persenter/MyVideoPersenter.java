/*
 * Drives the view for the user's own video list: it loads the list, deletes a video and downloads
 * a video file. Each of these runs as an asynchronous request whose callbacks report back to the
 * view held in mView. Loading moves the view through content states: loading first, then success,
 * error or net error. Deleting and downloading report through messages instead of content states.
 * Every callback checks mView for null before use, since the view may be gone when a response
 * arrives, and the App context serves both the network check and the download request tag.
 */
package cn.valnoro.app.common.square.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.square.contract.MyVideoContract;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.MainVideoBean;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.utils.NetHelper;
import cn.valnoro.app.utils.file.FileType;
import cn.valnoro.app.utils.file.FileUtil;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class MyVideoPersenter extends BasePresenter<MyVideoContract.View> implements MyVideoContract.Presenter<MyVideoContract.View> {

    /**
     * Stores the injected App in the mAppContext field that BasePresenter supplies;
     * NetHelper.hasNetwork and the download tag both read it later.
     */
    @Inject
    public MyVideoPersenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    @Override
    public void getContentData(HttpParams params) {
        // onBefore puts the view into TYPE_LOADING before the request goes out, so the success or
        // error handlers that follow replace that state.
        Api.GetMyVideo(params, new JsonWithTokenCallback<ResultBean<ArrayList<MainVideoBean>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (mView != null) {
                    mView.setContentType(RequestType.TYPE_LOADING);
                }
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<MainVideoBean>> bean, Call call, Response response) {
                // Only a successful result replaces the content and switches to success; otherwise
                // the error state is shown.
                if (mView != null && bean.isSuccess()) {
                    ArrayList<MainVideoBean> body = bean.getBody();
                    mView.setContentData(body);
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                } else if (mView != null) {
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }

            // A failed request becomes TYPE_NET_ERROR when the device has no network at that
            // moment and TYPE_ERROR otherwise, so the view can tell a connection problem from a
            // server failure.
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (!NetHelper.hasNetwork(mAppContext)) {
                    if (mView != null) {
                        mView.setContentType(RequestType.TYPE_NET_ERROR);
                    }
                } else {
                    if (mView != null) {
                        mView.setContentType(RequestType.TYPE_ERROR);
                    }
                }
            }
        });
    }


    @Override
    public void deleteVideo(String videoId) {
        // Deletion reports only through messages: a successful result passes the server's msg to
        // delVideoSuccess, and a rejected one passes the same msg to showErrorMsg.
        Api.deleteVideo(videoId, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
            }

            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                // The loading dialog is dismissed before either message is shown, so it is closed
                // on both the success and the rejection path.
                mView.dismissLoadingDialog();
                if (bean.isSuccess()) {
                    mView.delVideoSuccess(bean.getMsg());
                } else {
                    mView.showErrorMsg(bean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A transport failure has no result body to read a message from, so a fixed
                // "delete failed" text is shown instead.
                super.onError(call, response, e);
                if (mView != null) {
                    mView.dismissLoadingDialog();
                    mView.showErrorMsg("删除失败");
                }
            }
        });
    }

    @Override
    public void getDownloadFile(String url, FileType type, String fileName) {
        // Resolves the target location from the file name and type; the same value is handed to
        // FileCallback and quoted to the user in the success message.
        String mDestFileUrl = FileUtil.getFilePath(fileName, type);
        OkGo.get(url)

                .tag(mAppContext)                       // 请求的 tag, 主要用于取消对应的请求
                .execute(new FileCallback(mDestFileUrl, fileName) {// 文件下载时，需要指定下载的文件目录和文件名
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
            }

            @Override
            public void onSuccess(File file, Call call, Response response) {
                if (mView != null) {
                    mView.setDownloadSuccess("视频下载成功，路径为：" + mDestFileUrl);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView != null) {
                    // setDownloadSuccess dismisses the download dialog and shows the message.
                    mView.setDownloadSuccess("视频下载失败");
                }
            }

            // Progress goes only to the superclass; the view gets no progress updates, just the
            // final success or failure message.
            @Override
            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
            }
        });
    }


}
