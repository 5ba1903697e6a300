/*
 * Declares uploading a base64 image, changing the header picture by URL, and loading the current
 * user. The view declares callbacks only for the header change.
 */
package cn.valnoro.app.employee.account.contract;

import cn.valnoro.app.base.contract.BaseContract;

public interface EmployeeSettingContract {

    interface View extends BaseContract.View {

        void changeHeaderPicSuccess();

        void changeHeaderPicFail(String message);
    }

    interface Presenter<V extends BaseContract.View> extends BaseContract.Presenter<V> {

        void UploadImgBase64(String base64Image);

        void changeHeaderPic(String headPicUrl);

        void getCurrentUser();
    }
}
