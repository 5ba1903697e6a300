/*
 * Declares the view and presenter halves of the employee main screen: the presenter fetches the
 * app version, the advert images and the user data, and reports results through the three view
 * callbacks.
 */
package cn.valnoro.app.employee.main.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.data.bean.VersionInfo;
import cn.valnoro.app.widget.dialog.advert.bean.AdInfo;

import java.util.ArrayList;

public interface MainContract {
    interface View extends BaseContract.View {
        void noHasNewAppVersion();
        void hasNewAppVersion(VersionInfo versionInfo);
        void getAdImageSuccess(ArrayList<AdInfo> adImages);
    }

    interface  Presenter<V extends  View> extends  BaseContract.Presenter<V>{
        void getAppVersion();
        void getAdImages();
        void refreshUser();
    }
}
