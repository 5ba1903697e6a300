/*
 * Puts the presenter into a MessageTemplateFragment by handing the held provider to the base
 * fragment's injector, which sets mPresenter. create is a static factory that builds the same
 * injector as the constructor.
 */
package cn.valnoro.app.common.mails.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.common.mails.persenter.MessageTemplatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageTemplateFragment_MembersInjector
    implements MembersInjector<MessageTemplateFragment> {
  private final Provider<MessageTemplatePresenter> mPresenterProvider;

  public MessageTemplateFragment_MembersInjector(
      Provider<MessageTemplatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageTemplateFragment> create(
      Provider<MessageTemplatePresenter> mPresenterProvider) {
    return new MessageTemplateFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageTemplateFragment instance) {
    // A null instance fails at once with NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
