/*
 * Creates EmployeeModifyQqOrWechatPersenter objects for Dagger. Each get() asks contextProvider
 * for the App at that moment, passes it to the presenter's constructor, then hands the new object
 * to the members injector. The injector fills any injected fields and methods, and get() returns
 * that same object. No instance is kept, so every get() builds a fresh presenter, and create() is
 * the static way to build the factory from its two dependencies.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmployeeModifyQqOrWechatPersenter_Factory
    implements Factory<EmployeeModifyQqOrWechatPersenter> {
  private final MembersInjector<EmployeeModifyQqOrWechatPersenter>
      employeeModifyQqOrWechatPersenterMembersInjector;
  private final Provider<App> contextProvider;

  public EmployeeModifyQqOrWechatPersenter_Factory(
      MembersInjector<EmployeeModifyQqOrWechatPersenter>
          employeeModifyQqOrWechatPersenterMembersInjector,
      Provider<App> contextProvider) {
    this.employeeModifyQqOrWechatPersenterMembersInjector =
        employeeModifyQqOrWechatPersenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmployeeModifyQqOrWechatPersenter get() {
    return MembersInjectors.injectMembers(
        employeeModifyQqOrWechatPersenterMembersInjector,
        new EmployeeModifyQqOrWechatPersenter(contextProvider.get()));
  }

  public static Factory<EmployeeModifyQqOrWechatPersenter> create(
      MembersInjector<EmployeeModifyQqOrWechatPersenter>
          employeeModifyQqOrWechatPersenterMembersInjector,
      Provider<App> contextProvider) {
    return new EmployeeModifyQqOrWechatPersenter_Factory(
        employeeModifyQqOrWechatPersenterMembersInjector, contextProvider);
  }
}
