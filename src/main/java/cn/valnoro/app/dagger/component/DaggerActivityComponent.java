/*
 * Wires the start screen and the two main screens to their presenters. initialize first builds an
 * App provider that reads from the AppComponent given to the Builder. Then, for each screen, it
 * builds a presenter factory fed by that provider and a members injector fed by the factory. Each
 * inject method just runs the matching injector. None of these providers is wrapped in a
 * DoubleCheck, unlike the DaoSession provider in DaggerAppComponent.
 */
package cn.valnoro.app.dagger.component;

import cn.valnoro.app.App;
import cn.valnoro.app.common.splash.activity.SplashActivity;
import cn.valnoro.app.common.splash.activity.SplashActivity_MembersInjector;
import cn.valnoro.app.common.splash.presenter.SplashPersenter;
import cn.valnoro.app.common.splash.presenter.SplashPersenter_Factory;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity_MembersInjector;
import cn.valnoro.app.employee.main.presenter.EmployeeMainPersenter;
import cn.valnoro.app.employee.main.presenter.EmployeeMainPersenter_Factory;
import cn.valnoro.app.enterprise.main.activity.EnterpriseMainActivity;
import cn.valnoro.app.enterprise.main.activity.EnterpriseMainActivity_MembersInjector;
import cn.valnoro.app.enterprise.main.presenter.EnterpriseMainPersenter;
import cn.valnoro.app.enterprise.main.presenter.EnterpriseMainPersenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Built in the form of the other Dagger components: presenters come from their factories with
 * no members of their own to inject, and the App from AppComponent on every get().
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Reads the App from the AppComponent on each get. It throws a NullPointerException with the
   * given message if that component returns null.
   */
  private Provider<App> getAppContextProvider;

  private Provider<SplashPersenter> splashPersenterProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<EmployeeMainPersenter> employeeMainPersenterProvider;

  private MembersInjector<EmployeeMainActivity> employeeMainActivityMembersInjector;

  private Provider<EnterpriseMainPersenter> enterpriseMainPersenterProvider;

  private MembersInjector<EnterpriseMainActivity> enterpriseMainActivityMembersInjector;

  /**
   * Only reached through Builder.build, which has already checked that an AppComponent was set.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of these steps matters. Each provider is passed to the next create call as soon as
   * it exists, so the App provider must come before the presenter factories, and each factory
   * before its screen's injector. Reordering them would pass null fields into create.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getAppContextProvider =
        new Factory<App>() {
          // Captured from the Builder when initialize runs, so a later call to the Builder's
          // setter does not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public App get() {
            return Preconditions.checkNotNull(
                appComponent.getAppContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.splashPersenterProvider =
        SplashPersenter_Factory.create(
            MembersInjectors.<SplashPersenter>noOp(), getAppContextProvider);

    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(splashPersenterProvider);

    this.employeeMainPersenterProvider =
        EmployeeMainPersenter_Factory.create(
            MembersInjectors.<EmployeeMainPersenter>noOp(), getAppContextProvider);

    this.employeeMainActivityMembersInjector =
        EmployeeMainActivity_MembersInjector.create(employeeMainPersenterProvider);

    this.enterpriseMainPersenterProvider =
        EnterpriseMainPersenter_Factory.create(
            MembersInjectors.<EnterpriseMainPersenter>noOp(), getAppContextProvider);

    this.enterpriseMainActivityMembersInjector =
        EnterpriseMainActivity_MembersInjector.create(enterpriseMainPersenterProvider);
  }

  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EmployeeMainActivity activity) {
    employeeMainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EnterpriseMainActivity activity) {
    enterpriseMainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the one required dependency. The setter rejects null, and build fails with an
   * IllegalStateException naming AppComponent when the setter was never called.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public ActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
