/*
 * Supplies BusinessCardQRCodePresenter objects. get builds a fresh presenter around the App from
 * contextProvider and passes it through the members injector, so each call yields a new, injected
 * instance.
 */
package cn.valnoro.app.employee.parttime.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BusinessCardQRCodePresenter_Factory
    implements Factory<BusinessCardQRCodePresenter> {
  private final MembersInjector<BusinessCardQRCodePresenter> businessCardQRCodePresenterMembersInjector;

  /**
   * Read on every get call, so this factory looks up the App per presenter instead of caching it.
   */
  private final Provider<App> contextProvider;

  public BusinessCardQRCodePresenter_Factory(
      MembersInjector<BusinessCardQRCodePresenter> businessCardQRCodePresenterMembersInjector,
      Provider<App> contextProvider) {
    this.businessCardQRCodePresenterMembersInjector = businessCardQRCodePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public BusinessCardQRCodePresenter get() {
    return MembersInjectors.injectMembers(
        businessCardQRCodePresenterMembersInjector,
        new BusinessCardQRCodePresenter(contextProvider.get()));
  }

  /**
   * The static create does the same as the constructor but returns the result typed as Factory.
   */
  public static Factory<BusinessCardQRCodePresenter> create(
      MembersInjector<BusinessCardQRCodePresenter> businessCardQRCodePresenterMembersInjector,
      Provider<App> contextProvider) {
    return new BusinessCardQRCodePresenter_Factory(
        businessCardQRCodePresenterMembersInjector, contextProvider);
  }
}
