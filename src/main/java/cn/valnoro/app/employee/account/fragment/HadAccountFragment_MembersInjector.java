/*
 * Puts an EmployeeLoginPresenter into a HadAccountFragment. The provider given at construction is
 * stored. Each injectMembers call hands it, together with the fragment, to
 * BasePresenterFragment_MembersInjector.injectMPresenter. A null instance is rejected with a
 * NullPointerException before anything is set.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.EmployeeLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HadAccountFragment_MembersInjector implements MembersInjector<HadAccountFragment> {
  private final Provider<EmployeeLoginPresenter> mPresenterProvider;

  public HadAccountFragment_MembersInjector(Provider<EmployeeLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory that does the same as calling the constructor.
   */
  public static MembersInjector<HadAccountFragment> create(
      Provider<EmployeeLoginPresenter> mPresenterProvider) {
    return new HadAccountFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HadAccountFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
