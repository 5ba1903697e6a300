/*
 * Supplies the presenter to ReceptionMailsFragment from a Provider. The constructor or create
 * keeps the provider. injectMembers rejects a null fragment, then passes the fragment and provider
 * to BasePresenterFragment_MembersInjector.injectMPresenter, which handles the inherited presenter
 * field.
 */
package cn.valnoro.app.common.mails.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.common.mails.persenter.ReceptionMailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceptionMailsFragment_MembersInjector implements MembersInjector<ReceptionMailsFragment> {
  private final Provider<ReceptionMailsPresenter> mPresenterProvider;

  public ReceptionMailsFragment_MembersInjector(
      Provider<ReceptionMailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReceptionMailsFragment> create(
      Provider<ReceptionMailsPresenter> mPresenterProvider) {
    return new ReceptionMailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReceptionMailsFragment instance) {
    // A null target fails at once with a clear message instead of failing deeper inside the
    // delegated injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
