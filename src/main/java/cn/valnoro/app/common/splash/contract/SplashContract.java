/*
 * Declares the splash view and presenter roles; the presenter adds only getAppDataInfos to the
 * base contract.
 */
package cn.valnoro.app.common.splash.contract;

import cn.valnoro.app.base.contract.BaseContract;

public interface SplashContract {
    interface View extends BaseContract.View {

    }

    interface Presenter<T extends View> extends BaseContract.Presenter<T> {

        void getAppDataInfos();
    }

}
