package cn.valnoro.app.enterprise.account.contract;

import cn.valnoro.app.base.contract.BaseContract;

/**
 * 描述：contract
 */

public interface EnterpriseSettingContract {
    interface View extends BaseContract.View {
        void changeHeaderPicFail(String error);

        void changeHeaderPicSuccess();
    }

    /**
     * Bound to the base view, so the header picture callbacks need a cast.
     */
    interface Presenter<V extends BaseContract.View> extends BaseContract.Presenter<V> {
        void changeHeaderPic(String imgUrl, String imgUrlSmall);

        /**
         * Uploads the big and the small image, then passes both URLs to changeHeaderPic.
         */
        void UploadImgBase64(String imgBase64Big, String imgBase64Small);

        void getCurrentUser();
    }
}
