/*
 * Fills a BusinessCardQRCodeFragment's presenter from a Dagger provider. The actual field
 * assignment is delegated to the base fragment's injector, so the presenter lands in the field the
 * base class declares. create is a static factory that builds this injector around a given
 * provider.
 */
package cn.valnoro.app.employee.parttime.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.parttime.presenter.BusinessCardQRCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessCardQRCodeFragment_MembersInjector
    implements MembersInjector<BusinessCardQRCodeFragment> {
  private final Provider<BusinessCardQRCodePresenter> mPresenterProvider;

  public BusinessCardQRCodeFragment_MembersInjector(
      Provider<BusinessCardQRCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusinessCardQRCodeFragment> create(
      Provider<BusinessCardQRCodePresenter> mPresenterProvider) {
    return new BusinessCardQRCodeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessCardQRCodeFragment instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
