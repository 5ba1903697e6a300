package cn.valnoro.app.dagger.component;

import cn.valnoro.app.common.splash.activity.SplashActivity;
import cn.valnoro.app.dagger.scope.PerActivity;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.enterprise.main.activity.EnterpriseMainActivity;

import dagger.Component;

/**
 * Injects the presenters of the start screen and the two main screens; the App comes from
 * AppComponent.
 */
@PerActivity
@Component(dependencies = AppComponent.class)
public interface ActivityComponent {

    void inject(SplashActivity activity);

    void inject(EmployeeMainActivity activity);

    void inject(EnterpriseMainActivity activity);
}
