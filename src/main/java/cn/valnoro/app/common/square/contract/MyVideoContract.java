/*
 * Screen contract for a user's video list. The presenter downloads a video file or deletes a video
 * by id, and reports each success back through the view's message callbacks.
 */
package cn.valnoro.app.common.square.contract;

import cn.valnoro.app.base.contract.BaseListNoMoreContract;
import cn.valnoro.app.utils.file.FileType;

public interface MyVideoContract {

    interface View<M1> extends BaseListNoMoreContract.View<M1> {

        void setDownloadSuccess(String msg);

        void delVideoSuccess(String msg);
    }

    interface Presenter<V extends View> extends BaseListNoMoreContract.Presenter<V> {

        void getDownloadFile(String url, FileType fileType, String fileName);

        void deleteVideo(String videoId);
    }
}
