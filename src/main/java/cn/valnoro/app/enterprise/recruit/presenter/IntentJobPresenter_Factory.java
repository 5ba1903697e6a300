/*
 * Supplies IntentJobPresenter instances to the dependency graph.
 */
package cn.valnoro.app.enterprise.recruit.presenter;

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
    // Each get() builds a new presenter and runs the members injector on it before returning it.
    return MembersInjectors.injectMembers(
        intentJobPresenterMembersInjector, new IntentJobPresenter());
  }

  public static Factory<IntentJobPresenter> create(
      MembersInjector<IntentJobPresenter> intentJobPresenterMembersInjector) {
    return new IntentJobPresenter_Factory(intentJobPresenterMembersInjector);
  }
}
