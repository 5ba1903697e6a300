/*
 * Dagger module that supplies the HTTP client and the database session. OkGo is initialised with
 * the App and reconfigured on every provision, while the DaoSession comes from GreenDaoUtils and
 * is kept once per @PerApp component.
 */
package cn.valnoro.app.dagger.module;

import cn.valnoro.app.App;
import cn.valnoro.app.dagger.scope.PerApp;
import cn.valnoro.app.widget.greendao.DaoSession;
import cn.valnoro.app.widget.greendao.GreenDaoUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.store.PersistentCookieStore;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import dagger.Module;
import dagger.Provides;

@Module
public class ApiModule {

    /**
     * Unscoped, so each injection calls OkGo.init again and reapplies the same settings to the
     * instance from getInstance.
     */
    @Provides
    public OkGo providesOkGo(App app) {
        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();
        // Initialisation with the App comes first; the chain then sets 60000 ms timeouts and
        // registers empty common headers and params.
        OkGo.init(app);
        return OkGo.getInstance().debug("OkGo").setConnectTimeout(60000L).setReadTimeOut(60000L).setWriteTimeOut(60000L).setCacheMode(CacheMode.NO_CACHE).setCacheTime(1440000L).setCookieStore(new PersistentCookieStore()).addCommonHeaders(headers).addCommonParams(params);
    }

    @Provides
    @PerApp
    public DaoSession provideDaoSessionService(App app) {
        return GreenDaoUtils.getInstance().getSession(app);
    }
}
