/*
 * Builds EnterpriseDetailPresenter instances for Dagger. get takes an App from the provider,
 * passes it to the constructor, and then runs the members injector on the new object and returns
 * the result. Each get call yields a new presenter.
 */
package cn.valnoro.app.employee.job.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnterpriseDetailPresenter_Factory implements Factory<EnterpriseDetailPresenter> {
	  private final MembersInjector<EnterpriseDetailPresenter> enterpriseDetailPresenterMembersInjector;

	  private final Provider<App> contextProvider;

	  public EnterpriseDetailPresenter_Factory(
	      MembersInjector<EnterpriseDetailPresenter> enterpriseDetailPresenterMembersInjector,
	      Provider<App> contextProvider) {
	    this.enterpriseDetailPresenterMembersInjector = enterpriseDetailPresenterMembersInjector;
	    this.contextProvider = contextProvider;
	  }

	  @Override
	  public EnterpriseDetailPresenter get() {
	    // The constructor runs first and member injection second, so fields filled by the members
	    // injector are still unset while the constructor runs.
	    return MembersInjectors.injectMembers(
	        enterpriseDetailPresenterMembersInjector,
	        new EnterpriseDetailPresenter(contextProvider.get()));
	  }

	  /**
	   * A static entry point that only stores the two arguments. Nothing is resolved until get is
	   * called.
	   */
	  public static Factory<EnterpriseDetailPresenter> create(
	      MembersInjector<EnterpriseDetailPresenter> enterpriseDetailPresenterMembersInjector,
	      Provider<App> contextProvider) {
	    return new EnterpriseDetailPresenter_Factory(
	        enterpriseDetailPresenterMembersInjector, contextProvider);
	  }
}
