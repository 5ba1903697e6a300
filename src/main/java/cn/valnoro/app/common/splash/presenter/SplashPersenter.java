/*
 * Presenter for the splash screen, built by Dagger with the application object. getAppDataInfos
 * hands a single task to AppOperatorHelper.runOnThread. That task requests two XML data files,
 * each saved by OkGo's FileCallback under AppConfig.LOCAL_DATAINFOS_DIR with a fixed name, then
 * copies the city database and initializes the constant and area providers.
 */
package cn.valnoro.app.common.splash.presenter;

import android.util.Log;

import cn.valnoro.app.App;
import cn.valnoro.app.AppConfig;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.common.splash.contract.SplashContract;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.AreaProvider;
import cn.valnoro.app.data.ConstantProvider;
import cn.valnoro.app.utils.AppOperatorHelper;
import cn.valnoro.app.widget.city.CityUtils;

import com.lzy.okgo.callback.FileCallback;

import java.io.File;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class SplashPersenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter<SplashContract.View> {

    @Inject
    public SplashPersenter(App context) {
        // mAppContext is inherited from BasePresenter.
        mAppContext = context;
    }

    @Override
    public void getAppDataInfos() {
        AppOperatorHelper.runOnThread(() -> {
            Api.getConstantXMl(new FileCallback(AppConfig.LOCAL_DATAINFOS_DIR, "datainfos.xml") {
                @Override
                public void onSuccess(File file, Call call, Response response) {
                    // Only logs the saved file; the area callback below does nothing on success.
                    Log.d("SplashPersenter", "onSuccess: " + file);

                }
            });
            Api.getAreaInfoXMl(new FileCallback(AppConfig.LOCAL_DATAINFOS_DIR, "areainfos.xml") {
                @Override
                public void onSuccess(File file, Call call, Response response) {

                }
            });

            // These three steps run in the same task, after both requests have been issued.
            CityUtils.copyDb();
            ConstantProvider.init();
            AreaProvider.init();
        });
    }
}
