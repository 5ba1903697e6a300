/*
 * Dagger members injector for EmployeeMainActivity. It fills the one @Inject field,
 * mMainPersenter, from a provider, and the activity needs that field set before it attaches itself
 * as the presenter's view.
 */
package cn.valnoro.app.employee.main.activity;

import cn.valnoro.app.employee.main.presenter.EmployeeMainPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeMainActivity_MembersInjector
    implements MembersInjector<EmployeeMainActivity> {
  private final Provider<EmployeeMainPersenter> mMainPersenterProvider;

  public EmployeeMainActivity_MembersInjector(
      Provider<EmployeeMainPersenter> mMainPersenterProvider) {
    this.mMainPersenterProvider = mMainPersenterProvider;
  }

  public static MembersInjector<EmployeeMainActivity> create(
      Provider<EmployeeMainPersenter> mMainPersenterProvider) {
    return new EmployeeMainActivity_MembersInjector(mMainPersenterProvider);
  }

  @Override
  public void injectMembers(EmployeeMainActivity instance) {
    // A null activity fails at once with a NullPointerException rather than on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMainPersenter = mMainPersenterProvider.get();
  }

  /**
   * Static form that sets the same field from the given provider but skips the null check, so a
   * null instance throws on the assignment itself.
   */
  public static void injectMMainPersenter(
      EmployeeMainActivity instance, Provider<EmployeeMainPersenter> mMainPersenterProvider) {
    instance.mMainPersenter = mMainPersenterProvider.get();
  }
}
