/*
 * Builds IntentJobPresenter instances for Dagger. The presenter takes no constructor arguments, so
 * get simply creates one and runs the members injector on it. The static create method wraps the
 * injector in a new factory.
 */
package cn.valnoro.app.employee.account.persenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IntentJobPresenter_Factory implements Factory<IntentJobPresenter> {
  private final MembersInjector<IntentJobPresenter> intentJobPresenterMembersInjector;

  public IntentJobPresenter_Factory(
      MembersInjector<IntentJobPresenter> intentJobPresenterMembersInjector) {
    this.intentJobPresenterMembersInjector = intentJobPresenterMembersInjector;
  }

  @Override
  public IntentJobPresenter get() {
    // A new presenter is created on every call.
    return MembersInjectors.injectMembers(intentJobPresenterMembersInjector, new IntentJobPresenter());
  }

  public static Factory<IntentJobPresenter> create(
      MembersInjector<IntentJobPresenter> intentJobPresenterMembersInjector) {
    return new IntentJobPresenter_Factory(intentJobPresenterMembersInjector);
  }
}
