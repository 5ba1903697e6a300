/*
 * Puts the presenter into a ReceptionMailsDetailFragment by passing the held provider to the base
 * fragment's injector, which sets mPresenter. create builds the same injector as the constructor
 * does.
 */
package cn.valnoro.app.common.mails.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.common.mails.persenter.ReceptionMailsDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceptionMailsDetailFragment_MembersInjector
    implements MembersInjector<ReceptionMailsDetailFragment> {
  private final Provider<ReceptionMailsDetailPresenter> mPresenterProvider;

  public ReceptionMailsDetailFragment_MembersInjector(
      Provider<ReceptionMailsDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReceptionMailsDetailFragment> create(
      Provider<ReceptionMailsDetailPresenter> mPresenterProvider) {
    return new ReceptionMailsDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReceptionMailsDetailFragment instance) {
    // A null instance throws NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
