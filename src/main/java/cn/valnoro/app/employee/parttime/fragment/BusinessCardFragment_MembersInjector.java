/*
 * Dagger members injector for BusinessCardFragment. injectMembers() throws NullPointerException
 * for a null instance, then hands the stored presenter provider to the base fragment's injector,
 * which sets mPresenter. create() only wraps the provider.
 */
package cn.valnoro.app.employee.parttime.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.parttime.presenter.BusinessCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessCardFragment_MembersInjector implements MembersInjector<BusinessCardFragment> {
  private final Provider<BusinessCardPresenter> mPresenterProvider;

  public BusinessCardFragment_MembersInjector(
      Provider<BusinessCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusinessCardFragment> create(
      Provider<BusinessCardPresenter> mPresenterProvider) {
    return new BusinessCardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessCardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The mPresenter field lives in BasePresenterFragment, so its injection is delegated to that
    // class's injector.
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
