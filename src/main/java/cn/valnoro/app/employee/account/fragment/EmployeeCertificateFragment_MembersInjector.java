/*
 * Injects an EmployeeCertificateFragment's presenter. It keeps a provider and, for each fragment
 * passed to injectMembers, delegates to the base presenter-fragment injector, which sets
 * mPresenter from that provider.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.EmployeeCertificatePersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeCertificateFragment_MembersInjector
    implements MembersInjector<EmployeeCertificateFragment> {
  /**
   * Asked for an EmployeeCertificatePersenter each time a fragment is injected.
   */
  private final Provider<EmployeeCertificatePersenter> mPresenterProvider;

  public EmployeeCertificateFragment_MembersInjector(
      Provider<EmployeeCertificatePersenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmployeeCertificateFragment> create(
      Provider<EmployeeCertificatePersenter> mPresenterProvider) {
    return new EmployeeCertificateFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmployeeCertificateFragment instance) {
    // Rejects a null fragment before any presenter is created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the inherited mPresenter field is filled; this fragment declares no other injected
    // members.
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
