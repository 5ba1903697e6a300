/*
 * Dagger factory that creates a MessageTemplatePresenter through its no-argument constructor and
 * then runs the members injector on it.
 */
package cn.valnoro.app.common.mails.persenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessageTemplatePresenter_Factory implements Factory<MessageTemplatePresenter> {
  private final MembersInjector<MessageTemplatePresenter> messageTemplatePresenterMembersInjector;

  public MessageTemplatePresenter_Factory(
      MembersInjector<MessageTemplatePresenter> messageTemplatePresenterMembersInjector) {
    this.messageTemplatePresenterMembersInjector = messageTemplatePresenterMembersInjector;
  }

  @Override
  public MessageTemplatePresenter get() {
    // Each call constructs a new presenter and injects its members before returning it.
    return MembersInjectors.injectMembers(
        messageTemplatePresenterMembersInjector, new MessageTemplatePresenter());
  }

  public static Factory<MessageTemplatePresenter> create(
      MembersInjector<MessageTemplatePresenter> messageTemplatePresenterMembersInjector) {
    // Static shortcut that gives the same result as calling the constructor.
    return new MessageTemplatePresenter_Factory(messageTemplatePresenterMembersInjector);
  }
}
