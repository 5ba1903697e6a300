/*
 * Builds TweetPublishPresenter instances for Dagger: get() takes an App from the provider, passes
 * it to the presenter's @Inject constructor, then runs the members injector over the new object.
 */
package cn.valnoro.app.common.tweet.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TweetPublishPresenter_Factory implements Factory<TweetPublishPresenter> {
  private final MembersInjector<TweetPublishPresenter> membersInjector;
  private final Provider<App> contextProvider;

  public TweetPublishPresenter_Factory(
      MembersInjector<TweetPublishPresenter> membersInjector, Provider<App> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public TweetPublishPresenter get() {
    // Every call makes a new presenter, because this factory keeps no instance, and the
    // constructor runs before any field injection.
    return MembersInjectors.injectMembers(
        membersInjector, new TweetPublishPresenter(contextProvider.get()));
  }

  public static Factory<TweetPublishPresenter> create(
      MembersInjector<TweetPublishPresenter> membersInjector, Provider<App> contextProvider) {
    return new TweetPublishPresenter_Factory(membersInjector, contextProvider);
  }
}
