package cn.valnoro.app.common.rvideo.persenter;

import cn.valnoro.app.base.contract.BaseContract;

public interface VideoConfirmEditContract {

    interface View extends BaseContract.View {

        void addVideoSuccess(String msg);

    }

    interface Presenter<V extends View> extends BaseContract.Presenter<V> {

        /**
         * VideoId and videoId are separate arguments; the presenter sends them to the API in
         * different positions.
         */
        void editVideo(String VideoId,String tittle, String content, String imgUrl, String videoId,String tags);
    }

}
