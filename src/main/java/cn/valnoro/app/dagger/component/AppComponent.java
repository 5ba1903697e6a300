package cn.valnoro.app.dagger.component;

import cn.valnoro.app.App;
import cn.valnoro.app.dagger.module.ApiModule;
import cn.valnoro.app.dagger.module.AppModule;
import cn.valnoro.app.dagger.scope.PerApp;
import cn.valnoro.app.widget.greendao.DaoSession;

import dagger.Component;

//全局单例注入器,注入单例依赖服务
@PerApp // 顶级组件，依赖于AppModule模块和ApiModule模块，负责Application和API的管理类的对象注入
@Component(modules = {AppModule.class, ApiModule.class})
public interface AppComponent {
   //如下方法将App类暴露给子Component（dependencies指定）
    App getAppContext();
    //数据库管理类
    DaoSession getDaoSession();

    //注入App的成员
    void inject(App app);
}
