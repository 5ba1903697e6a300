/*
 * Sets the activity's presenter from a Provider. injectMembers throws NullPointerException for a
 * null activity and otherwise assigns the Provider's value. The static injectMMainPersenter does
 * the same assignment with no null check. Both write the package-private field directly, so this
 * class has to share the activity's package.
 */
package cn.valnoro.app.enterprise.main.activity;

import cn.valnoro.app.enterprise.main.presenter.EnterpriseMainPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseMainActivity_MembersInjector implements MembersInjector<EnterpriseMainActivity> {
  private final Provider<EnterpriseMainPersenter> mMainPersenterProvider;

  public EnterpriseMainActivity_MembersInjector(Provider<EnterpriseMainPersenter> mMainPersenterProvider) {  
    this.mMainPersenterProvider = mMainPersenterProvider;
  }

  public static MembersInjector<EnterpriseMainActivity> create(Provider<EnterpriseMainPersenter> mMainPersenterProvider) {  
      return new EnterpriseMainActivity_MembersInjector(mMainPersenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseMainActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh get() from the Provider, so whether repeated injections share one
    // presenter depends on how that Provider is scoped.
    instance.mMainPersenter = mMainPersenterProvider.get();
  }

  public static void injectMMainPersenter(EnterpriseMainActivity instance, Provider<EnterpriseMainPersenter> mMainPersenterProvider) {  
    instance.mMainPersenter = mMainPersenterProvider.get();
  }
}
