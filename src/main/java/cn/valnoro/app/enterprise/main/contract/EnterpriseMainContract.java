/*
 * Defines the two sides of the enterprise main screen. The view receives advert images and the
 * outcome of a version check. The presenter starts those two requests plus a current-user fetch,
 * whose result is not reported through any view callback here.
 */
package cn.valnoro.app.enterprise.main.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.data.bean.VersionInfo;
import cn.valnoro.app.widget.dialog.advert.bean.AdInfo;

import java.util.ArrayList;

public interface EnterpriseMainContract {

    interface View extends BaseContract.View{


        /**
         * 广告请求获取成功
         * @param mAdInfoList
         */
        void getAdImageSuccess(ArrayList<AdInfo> mAdInfoList);


        /**
         * 有新版本
         * @param versionInfo
         */
        void hasNewAppVersion(VersionInfo versionInfo);

        /**
         * Called when the server's version is not newer than the installed one; it is the
         * counterpart of hasNewAppVersion.
         */
        void noHasNewAppVersion();

    }


    interface Presenter<V extends View> extends BaseContract.Presenter<V> {

        /**
         * 获取应用版本
         */
        void getAppVersion();

        /**
         * 获取广告图片列表
         */
        void getAdImages();

        void getCurrentUser();
    }
}
