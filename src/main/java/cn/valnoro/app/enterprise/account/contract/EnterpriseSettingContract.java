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
        void changeHeaderPic(String fileName, String img);

        /**
         * Uploads take a fileId, while changeHeaderPic takes fileName and img instead.
         */
        void UploadImgBase64(String base64, String fileId);

        void getCurrentUser();
    }
}
