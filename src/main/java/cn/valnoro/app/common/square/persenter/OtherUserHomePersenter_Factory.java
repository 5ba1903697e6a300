/*
 * Dagger factory for OtherUserHomePersenter, whose constructor takes no arguments. get() creates a
 * new presenter and runs the members injector on it before returning it. create() builds the
 * factory from that injector alone.
 */
package cn.valnoro.app.common.square.persenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OtherUserHomePersenter_Factory implements Factory<OtherUserHomePersenter> {
  private final MembersInjector<OtherUserHomePersenter> otherUserHomePersenterMembersInjector;

  public OtherUserHomePersenter_Factory(
      MembersInjector<OtherUserHomePersenter> otherUserHomePersenterMembersInjector) {
    this.otherUserHomePersenterMembersInjector = otherUserHomePersenterMembersInjector;
  }

  @Override
  public OtherUserHomePersenter get() {
    return MembersInjectors.injectMembers(
        otherUserHomePersenterMembersInjector, new OtherUserHomePersenter());
  }

  public static Factory<OtherUserHomePersenter> create(
      MembersInjector<OtherUserHomePersenter> otherUserHomePersenterMembersInjector) {
    return new OtherUserHomePersenter_Factory(otherUserHomePersenterMembersInjector);
  }
}
