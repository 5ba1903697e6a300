/*
 * Pairs a view and presenter for editing a video: the presenter's editVideo sends the change, and
 * success comes back through addVideoSuccess.
 */
package cn.valnoro.app.common.rvideo.persenter;

import cn.valnoro.app.base.contract.BaseContract;

public interface VideoConfirmEditContract {

    interface View extends BaseContract.View {

        void addVideoSuccess(String msg);

    }

    interface Presenter<V extends View> extends BaseContract.Presenter<V> {

        void editVideo(String id,String title, String subhead1, String subhead2, String coverImage,String videoKey);
    }

}
