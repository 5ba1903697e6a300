/*
 * Builds and holds the presenter wiring for a set of fragments, using Dagger's Provider and
 * MembersInjector types. A Builder takes an AppComponent, and the private constructor runs
 * initialize once. initialize creates one presenter Provider per presenter type and one fragment
 * MembersInjector that reads from that Provider. Two small adapter factories expose AppComponent's
 * getAppContext and getDaoSession as Providers that many presenter factories take as inputs, and a
 * few presenter Providers are shared by two fragment injectors. Each inject method only hands the
 * fragment to an injector prepared in advance, so all wiring happens once at build time;
 * initialize must assign every Provider before any injector or factory that reads it.
 */
package cn.valnoro.app.dagger.component;

import cn.valnoro.app.App;
import cn.valnoro.app.common.jobfairs.fragment.JobFairDetailFragment;
import cn.valnoro.app.common.jobfairs.fragment.JobFairDetailFragment_MembersInjector;
import cn.valnoro.app.common.jobfairs.presenter.JobFairDetailPresenter;
import cn.valnoro.app.common.jobfairs.presenter.JobFairDetailPresenter_Factory;
import cn.valnoro.app.employee.account.fragment.EmployeeModifyPasswordFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeModifyPasswordFragment_MembersInjector;
import cn.valnoro.app.employee.account.fragment.ViewShareResumeFragment;
import cn.valnoro.app.employee.account.fragment.ViewShareResumeFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.EmployeeModifyPasswordPresenter;
import cn.valnoro.app.employee.account.persenter.EmployeeModifyPasswordPresenter_Factory;
import cn.valnoro.app.employee.account.persenter.ViewShareResumePresenter;
import cn.valnoro.app.employee.account.persenter.ViewShareResumePresenter_Factory;
import cn.valnoro.app.employee.job.presenter.RecruitDetailPresenter;
import cn.valnoro.app.employee.job.presenter.RecruitDetailPresenter_Factory;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseAccountFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseAlbumFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseAlbumFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseEmailRegisterFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseEmailRegisterFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseEmailResetFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseEmailResetFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseHaveReadResumeListFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseHaveReadResumeListFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseInviteResumeFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseInviteResumeFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseLoginFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseLoginFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseModifyEmailFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseModifyEmailFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseModifyInfoFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseModifyInfoFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseModifyPasswordFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseModifyPasswordFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseModifyPhoneFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseModifyPhoneFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.fragment.EnterprisePhoneRegisterFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterprisePhoneRegisterFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.fragment.EnterprisePhoneResetFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterprisePhoneResetFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseReadResumeFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseReadResumeFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseSettingFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseSettingFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseSmsLoginFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseSmsLoginFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseWhoReadListFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseWhoReadListFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.fragment.ResumeCollectionsFragment;
import cn.valnoro.app.enterprise.account.fragment.ResumeCollectionsFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.fragment.RoutePainingSearchFragment;
import cn.valnoro.app.enterprise.account.fragment.RoutePainingSearchFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseAlbumAddPresenter;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseAlbumAddPresenter_Factory;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseHaveReadResumeListPersenter;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseHaveReadResumeListPersenter_Factory;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseInviteResumePersenter;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseInviteResumePersenter_Factory;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseLoginPresenter;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseLoginPresenter_Factory;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseModifyEmailPresenter;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseModifyEmailPresenter_Factory;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseModifyInfoPresenter;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseModifyInfoPresenter_Factory;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseModifyPasswordPresenter;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseModifyPasswordPresenter_Factory;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseModifyPhonePresenter;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseModifyPhonePresenter_Factory;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseReadResumePresenter;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseReadResumePresenter_Factory;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseRegisterPresenter;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseRegisterPresenter_Factory;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseResetPresenter;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseResetPresenter_Factory;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseSettingPresenter;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseSettingPresenter_Factory;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseSmsLoginPresenter;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseSmsLoginPresenter_Factory;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseWhoReadListPresenter;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseWhoReadListPresenter_Factory;
import cn.valnoro.app.enterprise.account.persenter.ResumeCollectionsPresenter;
import cn.valnoro.app.enterprise.account.persenter.ResumeCollectionsPresenter_Factory;
import cn.valnoro.app.enterprise.account.persenter.RoutePlaningSearchPresenter;
import cn.valnoro.app.enterprise.account.persenter.RoutePlaningSearchPresenter_Factory;
import cn.valnoro.app.enterprise.hotnews.HotNewsFragment;
import cn.valnoro.app.enterprise.hotnews.HotNewsFragment_MembersInjector;
import cn.valnoro.app.enterprise.hotnews.HotNewsPresenter;
import cn.valnoro.app.enterprise.hotnews.HotNewsPresenter_Factory;
import cn.valnoro.app.enterprise.job.JobDetailFragment;
import cn.valnoro.app.enterprise.job.JobDetailFragment_MembersInjector;
import cn.valnoro.app.enterprise.job.JobDetailPresenter;
import cn.valnoro.app.enterprise.job.JobDetailPresenter_Factory;
import cn.valnoro.app.enterprise.recruit.fragment.RecruitAddFragment;
import cn.valnoro.app.enterprise.recruit.fragment.RecruitAddFragment_MembersInjector;
import cn.valnoro.app.enterprise.recruit.fragment.RecruitDetailFragment;
import cn.valnoro.app.enterprise.recruit.fragment.RecruitDetailFragment_MembersInjector;
import cn.valnoro.app.enterprise.recruit.fragment.RecruitListFragment;
import cn.valnoro.app.enterprise.recruit.fragment.RecruitListFragment_MembersInjector;
import cn.valnoro.app.enterprise.recruit.fragment.RecruitModifyFragment;
import cn.valnoro.app.enterprise.recruit.fragment.RecruitModifyFragment_MembersInjector;
import cn.valnoro.app.enterprise.recruit.fragment.ResumeIntentJobFragment;
import cn.valnoro.app.enterprise.recruit.fragment.ResumeIntentJobFragment_MembersInjector;
import cn.valnoro.app.enterprise.recruit.presenter.IntentJobPresenter;
import cn.valnoro.app.enterprise.recruit.presenter.IntentJobPresenter_Factory;
import cn.valnoro.app.enterprise.recruit.presenter.RecruitAddPresenter;
import cn.valnoro.app.enterprise.recruit.presenter.RecruitAddPresenter_Factory;
import cn.valnoro.app.enterprise.recruit.presenter.RecruitListPresenter;
import cn.valnoro.app.enterprise.recruit.presenter.RecruitListPresenter_Factory;
import cn.valnoro.app.enterprise.recruit.presenter.RecruitModifyPresenter;
import cn.valnoro.app.enterprise.recruit.presenter.RecruitModifyPresenter_Factory;
import cn.valnoro.app.enterprise.resume.fragment.EnterpriseEnrollFairFragment;
import cn.valnoro.app.enterprise.resume.fragment.EnterpriseEnrollFairFragment_MembersInjector;
import cn.valnoro.app.enterprise.resume.fragment.EnterpriseResumeDetailFragment;
import cn.valnoro.app.enterprise.resume.fragment.EnterpriseResumeDetailFragment_MembersInjector;
import cn.valnoro.app.enterprise.resume.fragment.EnterpriseResumeListFragment;
import cn.valnoro.app.enterprise.resume.fragment.EnterpriseResumeListFragment_MembersInjector;
import cn.valnoro.app.enterprise.resume.fragment.EnterpriseSelectJobsForFairFragment;
import cn.valnoro.app.enterprise.resume.fragment.EnterpriseSelectJobsForFairFragment_MembersInjector;
import cn.valnoro.app.enterprise.resume.fragment.ResumeSearchDetailFragment;
import cn.valnoro.app.enterprise.resume.fragment.ResumeSearchDetailFragment_MembersInjector;
import cn.valnoro.app.enterprise.resume.fragment.ResumeSearchFragment;
import cn.valnoro.app.enterprise.resume.fragment.ResumeSearchFragment_MembersInjector;
import cn.valnoro.app.enterprise.resume.fragment.ReviewResumeFragment;
import cn.valnoro.app.enterprise.resume.fragment.ReviewResumeFragment_MembersInjector;
import cn.valnoro.app.enterprise.resume.fragment.SelectJobForInterviewFragment;
import cn.valnoro.app.enterprise.resume.fragment.SelectJobForInterviewFragment_MembersInjector;
import cn.valnoro.app.enterprise.resume.presenter.EnterpriseEnrollFairPresenter;
import cn.valnoro.app.enterprise.resume.presenter.EnterpriseEnrollFairPresenter_Factory;
import cn.valnoro.app.enterprise.resume.presenter.EnterpriseResumeDetailPresenter;
import cn.valnoro.app.enterprise.resume.presenter.EnterpriseResumeDetailPresenter_Factory;
import cn.valnoro.app.enterprise.resume.presenter.EnterpriseResumeListPresenter;
import cn.valnoro.app.enterprise.resume.presenter.EnterpriseResumeListPresenter_Factory;
import cn.valnoro.app.enterprise.resume.presenter.EnterpriseSelectJobsForFairPresenter;
import cn.valnoro.app.enterprise.resume.presenter.EnterpriseSelectJobsForFairPresenter_Factory;
import cn.valnoro.app.enterprise.resume.presenter.ReviewResumePresenter;
import cn.valnoro.app.enterprise.resume.presenter.ReviewResumePresenter_Factory;
import cn.valnoro.app.enterprise.resume.presenter.SearchDetailPresenter;
import cn.valnoro.app.enterprise.resume.presenter.SearchDetailPresenter_Factory;
import cn.valnoro.app.enterprise.resume.presenter.SearchPresenter;
import cn.valnoro.app.enterprise.resume.presenter.SearchPresenter_Factory;
import cn.valnoro.app.enterprise.resume.presenter.SelectJobForInterviewPresenter;
import cn.valnoro.app.enterprise.resume.presenter.SelectJobForInterviewPresenter_Factory;
import cn.valnoro.app.widget.greendao.DaoSession;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements EnterpriseFragmentComponent by keeping every Provider and MembersInjector in a field
 * that is assigned only inside initialize and never reassigned afterwards, so a built component's
 * wiring does not change over its lifetime even though the fields are not final.
 */
public final class DaggerEnterpriseFragmentComponent implements EnterpriseFragmentComponent {
  /**
   * The declaration order of these fields has no effect on behaviour; only the assignment order
   * inside initialize matters, because later factories read fields that earlier statements must
   * already have set.
   */
  private Provider<EnterpriseAlbumAddPresenter> enterpriseAlbumAddPresenterProvider;

  /**
   * This fragment injector is created from enterpriseAlbumAddPresenterProvider, so the album
   * fragment receives the presenter type named EnterpriseAlbumAddPresenter.
   */
  private MembersInjector<EnterpriseAlbumFragment> enterpriseAlbumFragmentMembersInjector;

  /**
   * Has no presenter Provider of its own; initialize builds it from
   * enterpriseRegisterPresenterProvider, the same Provider used by the phone register fragment's
   * injector.
   */
  private MembersInjector<EnterpriseEmailRegisterFragment> enterpriseEmailRegisterFragmentMembersInjector;

  private Provider<EnterpriseEnrollFairPresenter> enterpriseEnrollFairPresenterProvider;

  private MembersInjector<EnterpriseEnrollFairFragment> enterpriseEnrollFairFragmentMembersInjector;

  /**
   * Reads enterpriseHaveReadResumeListPersenterProvider, which is declared further down; the field
   * order is irrelevant because initialize assigns that Provider before building this injector.
   */
  private MembersInjector<EnterpriseHaveReadResumeListFragment>
  enterpriseHaveReadResumeListFragmentMembersInjector;

  /**
   * IntentJobPresenter is built with nothing from AppComponent, only a no-op members injector.
   */
  private Provider<IntentJobPresenter> intentJobPresenterProvider;

  private MembersInjector<ResumeIntentJobFragment> resumeIntentJobFragmentMembersInjector;

  /**
   * The employee password presenter is wired in this component the same way as the enterprise
   * ones, with the application context as its only extra input.
   */
  private Provider<EmployeeModifyPasswordPresenter> employeeModifyPasswordPresenterProvider;

  private MembersInjector<EmployeeModifyPasswordFragment>
  employeeModifyPasswordFragmentMembersInjector;

  private Provider<HotNewsPresenter> hotNewsPresenterProvider;

  private MembersInjector<HotNewsFragment> hotNewsFragmentMembersInjector;

  private Provider<ViewShareResumePresenter> viewShareResumePresenterProvider;

  private MembersInjector<ViewShareResumeFragment> viewShareResumeFragmentMembersInjector;

  /**
   * Adapter Provider over AppComponent.getAppContext(); it is passed into many presenter factories
   * in initialize, so it must be assigned before the first of them.
   */
  private Provider<App> getAppContextProvider;

  private Provider<EnterpriseResetPresenter> enterpriseResetPresenterProvider;

  /**
   * Shares enterpriseResetPresenterProvider with the email reset fragment's injector; both reset
   * fragments get presenters of the same type from the same Provider.
   */
  private MembersInjector<EnterprisePhoneResetFragment> enterprisePhoneResetFragmentMembersInjector;

  /**
   * The type name ends in Persenter; it is used exactly as spelled, since the imports and
   * factories refer to that name.
   */
  private Provider<EnterpriseInviteResumePersenter> enterpriseInviteResumePersenterProvider;

  private MembersInjector<EnterpriseInviteResumeFragment>
  enterpriseInviteResumeFragmentMembersInjector;

  private MembersInjector<EnterpriseEmailResetFragment> enterpriseEmailResetFragmentMembersInjector;

  /**
   * Adapter Provider over AppComponent.getDaoSession(); only SearchDetailPresenter,
   * SearchPresenter and EnterpriseResumeListPresenter receive it in initialize.
   */
  private Provider<DaoSession> getDaoSessionProvider;

  private Provider<SearchDetailPresenter> searchDetailPresenterProvider;

  private MembersInjector<ResumeSearchDetailFragment> resumeSearchDetailFragmentMembersInjector;

  private Provider<SearchPresenter> searchPresenterProvider;

  private MembersInjector<ResumeSearchFragment> resumeSearchFragmentMembersInjector;

  private Provider<EnterpriseModifyPhonePresenter> enterpriseModifyPhonePresenterProvider;

  private MembersInjector<EnterpriseModifyPhoneFragment> enterpriseModifyPhoneFragmentMembersInjector;

  private Provider<EnterpriseModifyPasswordPresenter> enterpriseModifyPasswordPresenterProvider;

  private MembersInjector<EnterpriseModifyPasswordFragment>
  enterpriseModifyPasswordFragmentMembersInjector;

  private Provider<EnterpriseModifyInfoPresenter> enterpriseModifyInfoPresenterProvider;

  private MembersInjector<EnterpriseModifyInfoFragment> enterpriseModifyInfoFragmentMembersInjector;

  private Provider<EnterpriseLoginPresenter> enterpriseLoginPresenterProvider;

  private MembersInjector<EnterpriseLoginFragment> enterpriseLoginFragmentMembersInjector;

  /**
   * Feeds two fragment injectors: phone registration and email registration.
   */
  private Provider<EnterpriseRegisterPresenter> enterpriseRegisterPresenterProvider;

  private MembersInjector<EnterprisePhoneRegisterFragment>
  enterprisePhoneRegisterFragmentMembersInjector;

  private Provider<RecruitListPresenter> recruitListPresenterProvider;

  private MembersInjector<RecruitListFragment> recruitListFragmentMembersInjector;

  private Provider<EnterpriseResumeDetailPresenter> enterpriseResumeDetailPresenterProvider;

  private MembersInjector<EnterpriseResumeDetailFragment>
  enterpriseResumeDetailFragmentMembersInjector;

  private Provider<ReviewResumePresenter> reviewResumePresenterProvider;

  private MembersInjector<ReviewResumeFragment> reviewResumeFragmentMembersInjector;

  private Provider<EnterpriseResumeListPresenter> enterpriseResumeListPresenterProvider;

  private MembersInjector<EnterpriseResumeListFragment> enterpriseResumeListFragmentMembersInjector;

  private Provider<EnterpriseSelectJobsForFairPresenter> enterpriseSelectJobsForFairPresenterProvider;

  private MembersInjector<EnterpriseSelectJobsForFairFragment>
  enterpriseSelectJobsForFairFragmentMembersInjector;

  private Provider<SelectJobForInterviewPresenter> selectJobForInterviewPresenterProvider;

  private MembersInjector<SelectJobForInterviewFragment>
  selectJobForInterviewFragmentMembersInjector;

  /**
   * The presenter type is RoutePlaningSearchPresenter while the fragment it feeds is
   * RoutePainingSearchFragment; both spellings must stay as they are to match their classes.
   */
  private Provider<RoutePlaningSearchPresenter> routePlaningSearchPresenterProvider;

  private MembersInjector<RoutePainingSearchFragment> routePainingSearchFragmentMembersInjector;

  /**
   * Feeds the EnterpriseHaveReadResumeListFragment injector declared near the top of the class.
   */
  private Provider<EnterpriseHaveReadResumeListPersenter>
  enterpriseHaveReadResumeListPersenterProvider;

  private Provider<EnterpriseWhoReadListPresenter> enterpriseWhoReadListPresenterProvider;

  private MembersInjector<EnterpriseWhoReadListFragment> enterpriseWhoReadListFragmentMembersInjector;

  private Provider<RecruitAddPresenter> recruitAddPresenterProvider;

  private MembersInjector<RecruitAddFragment> recruitAddFragmentMembersInjector;

  private Provider<JobFairDetailPresenter> jobFairDetailPresenterProvider;

  private MembersInjector<JobFairDetailFragment> jobFairDetailFragmentMembersInjector;

  private Provider<EnterpriseSettingPresenter> enterpriseSettingPresenterProvider;

  private MembersInjector<EnterpriseSettingFragment> enterpriseSettingFragmentMembersInjector;

  private Provider<RecruitModifyPresenter> recruitModifyPresenterProvider;

  private MembersInjector<RecruitModifyFragment> recruitModifyFragmentMembersInjector;

  private Provider<RecruitDetailPresenter> recruitDetailPresenterProvider;

  private MembersInjector<RecruitDetailFragment> recruitDetailFragmentMembersInjector;

  private Provider<ResumeCollectionsPresenter> resumeCollectionsPresenterProvider;

  private MembersInjector<ResumeCollectionsFragment> resumeCollectionsFragmentMembersInjector;

  private Provider<EnterpriseReadResumePresenter> enterpriseReadResumePresenterProvider;

  private MembersInjector<EnterpriseReadResumeFragment> enterpriseReadResumeFragmentMembersInjector;

  private Provider<JobDetailPresenter> jobDetailPresenterProvider;

  private MembersInjector<JobDetailFragment> jobDetailFragmentMembersInjector;

  private Provider<EnterpriseSmsLoginPresenter> enterpriseSmsLoginPresenterProvider;

  private MembersInjector<EnterpriseSmsLoginFragment> enterpriseSmsLoginFragmentMembersInjector;

  private Provider<EnterpriseModifyEmailPresenter> enterpriseModifyEmailPresenterProvider;

  private MembersInjector<EnterpriseModifyEmailFragment>
  enterpriseModifyEmailFragmentMembersInjector;

  /**
   * Private so that the only way in is Builder.build, which has already rejected a missing
   * AppComponent; all Providers and injectors are created here eagerly, before the component is
   * returned.
   */
  private DaggerEnterpriseFragmentComponent(Builder builder) {  
    initialize(builder);
  }
  
  /**
   * Returns a new Builder with no AppComponent set; calling build() on it before appComponent(...)
   * throws IllegalStateException.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The builder parameter is final so the anonymous Factory classes below can read
   * builder.appComponent; each copies that reference into its own field when it is created here,
   * so calling appComponent(...) on the Builder later does not change this component.
   */
  private void initialize(final Builder builder) {
      // HotNewsPresenter gets only a no-op members injector, so creating it never touches
      // AppComponent.
      this.hotNewsPresenterProvider =
          HotNewsPresenter_Factory.create(
              MembersInjectors.<HotNewsPresenter>noOp());

      // The injector keeps the Provider it is given; if this ran before the Provider above was
      // assigned, it would receive null and later injections would fail.
      this.hotNewsFragmentMembersInjector =
          HotNewsFragment_MembersInjector.create(this.hotNewsPresenterProvider);

      // Like HotNewsPresenter, this presenter needs nothing from AppComponent.
      this.viewShareResumePresenterProvider =
          ViewShareResumePresenter_Factory.create(
              MembersInjectors.<ViewShareResumePresenter>noOp());

      this.viewShareResumeFragmentMembersInjector =
          ViewShareResumeFragment_MembersInjector.create(this.viewShareResumePresenterProvider);

      // Adapter that calls appComponent.getAppContext() on every get(); nothing is cached here, so
      // each presenter creation asks AppComponent again.
      this.getAppContextProvider = new Factory<App>() {
      // This field initializer runs when the anonymous instance is created inside initialize, so
      // it holds whichever AppComponent the Builder had at that moment.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public App get() {
        // A null context from AppComponent throws NullPointerException with this message at the
        // moment a presenter is created, not when the component is built, because get() is called
        // lazily.
        return Preconditions.checkNotNull(
            appComponent.getAppContext(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

      // First factory that takes getAppContextProvider, so the adapter assignment above must stay
      // before it; moving it lower would pass null here.
      this.enterpriseResetPresenterProvider =
          EnterpriseResetPresenter_Factory.create(
              MembersInjectors.<EnterpriseResetPresenter>noOp(), getAppContextProvider);

      // No scoping wrapper is applied to enterpriseResetPresenterProvider, so this component
      // caches nothing. For example, if a phone reset fragment and an email reset fragment are
      // both injected, both ask the same Provider, and whether they get one presenter or two is up
      // to the factory.
      this.enterprisePhoneResetFragmentMembersInjector =
          EnterprisePhoneResetFragment_MembersInjector.create(
              this.enterpriseResetPresenterProvider);

      // Built with a no-op members injector and the context adapter, the same shape used by most
      // of the context-dependent presenters below.
      this.enterpriseInviteResumePersenterProvider =
          EnterpriseInviteResumePersenter_Factory.create(
              MembersInjectors.<EnterpriseInviteResumePersenter>noOp(), getAppContextProvider);

      this.enterpriseInviteResumeFragmentMembersInjector =
          EnterpriseInviteResumeFragment_MembersInjector.create(
              this.enterpriseInviteResumePersenterProvider);

      // Reuses enterpriseResetPresenterProvider instead of building a second reset presenter
      // factory; it relies on that field having been assigned earlier in this method.
      this.enterpriseEmailResetFragmentMembersInjector =
          EnterpriseEmailResetFragment_MembersInjector.create(this.enterpriseResetPresenterProvider);

      // Second adapter, same pattern as the context adapter: it forwards each get() to
      // appComponent.getDaoSession() and rejects a null result with NullPointerException.
      this.getDaoSessionProvider = new Factory<DaoSession>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public DaoSession get() {
        return Preconditions.checkNotNull(
            appComponent.getDaoSession(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

      // First presenter that needs both adapters; getDaoSessionProvider must already be assigned
      // above, or this factory would hold a null Provider.
      this.searchDetailPresenterProvider =
          SearchDetailPresenter_Factory.create(
              MembersInjectors.<SearchDetailPresenter>noOp(),
              getAppContextProvider,
              getDaoSessionProvider);

      this.resumeSearchDetailFragmentMembersInjector =
          ResumeSearchDetailFragment_MembersInjector.create(this.searchDetailPresenterProvider);

      // SearchPresenter gets the DaoSession adapter but not the context adapter.
      this.searchPresenterProvider =
          SearchPresenter_Factory.create(
              MembersInjectors.<SearchPresenter>noOp(), getDaoSessionProvider);

      this.resumeSearchFragmentMembersInjector =
          ResumeSearchFragment_MembersInjector.create(this.searchPresenterProvider);

      // Needs nothing from AppComponent; only the no-op members injector is passed.
      this.intentJobPresenterProvider =
          IntentJobPresenter_Factory.create(MembersInjectors.<IntentJobPresenter>noOp());

      this.resumeIntentJobFragmentMembersInjector =
          ResumeIntentJobFragment_MembersInjector.create(this.intentJobPresenterProvider);

      // The modify-phone, modify-password and modify-info presenters that follow are each built
      // from the no-op members injector plus the context adapter, and each feeds exactly one
      // fragment injector.
      this.enterpriseModifyPhonePresenterProvider =
          EnterpriseModifyPhonePresenter_Factory.create(
              MembersInjectors.<EnterpriseModifyPhonePresenter>noOp(), getAppContextProvider);

      this.enterpriseModifyPhoneFragmentMembersInjector =
          EnterpriseModifyPhoneFragment_MembersInjector.create(
              this.enterpriseModifyPhonePresenterProvider);

      this.enterpriseModifyPasswordPresenterProvider =
          EnterpriseModifyPasswordPresenter_Factory.create(
              MembersInjectors.<EnterpriseModifyPasswordPresenter>noOp(), getAppContextProvider);

      this.enterpriseModifyPasswordFragmentMembersInjector =
          EnterpriseModifyPasswordFragment_MembersInjector.create(
              this.enterpriseModifyPasswordPresenterProvider);

      this.enterpriseModifyInfoPresenterProvider =
          EnterpriseModifyInfoPresenter_Factory.create(
              MembersInjectors.<EnterpriseModifyInfoPresenter>noOp(), getAppContextProvider);

      this.enterpriseModifyInfoFragmentMembersInjector =
          EnterpriseModifyInfoFragment_MembersInjector.create(
              this.enterpriseModifyInfoPresenterProvider);

      // Wired the same way as the enterprise modify-password presenter, but through its own
      // Provider and injector, so the employee and enterprise password fragments never share a
      // presenter Provider.
      this.employeeModifyPasswordPresenterProvider =
          EmployeeModifyPasswordPresenter_Factory.create(
              MembersInjectors.<EmployeeModifyPasswordPresenter>noOp(), getAppContextProvider);

      this.employeeModifyPasswordFragmentMembersInjector =
          EmployeeModifyPasswordFragment_MembersInjector.create(
              this.employeeModifyPasswordPresenterProvider);

      // Context-dependent like the other account presenters; its Provider feeds only the login
      // fragment's injector.
      this.enterpriseLoginPresenterProvider =
          EnterpriseLoginPresenter_Factory.create(
              MembersInjectors.<EnterpriseLoginPresenter>noOp(), getAppContextProvider);

      this.enterpriseLoginFragmentMembersInjector =
          EnterpriseLoginFragment_MembersInjector.create(this.enterpriseLoginPresenterProvider);

      // This Provider is read twice: by the phone register injector just below and later by the
      // email register injector, so it must be assigned before both.
      this.enterpriseRegisterPresenterProvider =
          EnterpriseRegisterPresenter_Factory.create(
              MembersInjectors.<EnterpriseRegisterPresenter>noOp(), getAppContextProvider);

      this.enterprisePhoneRegisterFragmentMembersInjector =
          EnterprisePhoneRegisterFragment_MembersInjector.create(
              this.enterpriseRegisterPresenterProvider);

      // RecruitListPresenter takes the context adapter; the fragment injector right after it is
      // its only reader.
      this.recruitListPresenterProvider =
          RecruitListPresenter_Factory.create(
              MembersInjectors.<RecruitListPresenter>noOp(), getAppContextProvider);

      this.recruitListFragmentMembersInjector =
          RecruitListFragment_MembersInjector.create(this.recruitListPresenterProvider);

      // No AppComponent inputs; only the no-op members injector is passed.
      this.enterpriseResumeDetailPresenterProvider =
          EnterpriseResumeDetailPresenter_Factory.create(
              MembersInjectors.<EnterpriseResumeDetailPresenter>noOp());

      this.enterpriseResumeDetailFragmentMembersInjector =
          EnterpriseResumeDetailFragment_MembersInjector.create(
              this.enterpriseResumeDetailPresenterProvider);

      // Also independent of AppComponent, so injecting ReviewResumeFragment never calls
      // getAppContext or getDaoSession.
      this.reviewResumePresenterProvider =
          ReviewResumePresenter_Factory.create(
              MembersInjectors.<ReviewResumePresenter>noOp());

      this.reviewResumeFragmentMembersInjector =
          ReviewResumeFragment_MembersInjector.create(this.reviewResumePresenterProvider);

      // Placed after enterpriseRegisterPresenterProvider is assigned; moving it above that
      // assignment would give the email register injector a null Provider.
      this.enterpriseEmailRegisterFragmentMembersInjector =
          EnterpriseEmailRegisterFragment_MembersInjector.create(
              this.enterpriseRegisterPresenterProvider);

      // Third and last reader of getDaoSessionProvider, and it also takes the context adapter,
      // matching SearchDetailPresenter's inputs.
      this.enterpriseResumeListPresenterProvider =
          EnterpriseResumeListPresenter_Factory.create(
              MembersInjectors.<EnterpriseResumeListPresenter>noOp(),
              getAppContextProvider,
              getDaoSessionProvider);

      this.enterpriseResumeListFragmentMembersInjector =
          EnterpriseResumeListFragment_MembersInjector.create(
              this.enterpriseResumeListPresenterProvider);

      // Needs nothing from AppComponent.
      this.enterpriseSelectJobsForFairPresenterProvider =
          EnterpriseSelectJobsForFairPresenter_Factory.create(
              MembersInjectors.<EnterpriseSelectJobsForFairPresenter>noOp());

      this.enterpriseSelectJobsForFairFragmentMembersInjector =
          EnterpriseSelectJobsForFairFragment_MembersInjector.create(
              this.enterpriseSelectJobsForFairPresenterProvider);

      // Needs nothing from AppComponent.
      this.selectJobForInterviewPresenterProvider =
          SelectJobForInterviewPresenter_Factory.create(
              MembersInjectors.<SelectJobForInterviewPresenter>noOp());

      this.selectJobForInterviewFragmentMembersInjector =
          SelectJobForInterviewFragment_MembersInjector.create(
              this.selectJobForInterviewPresenterProvider);

      // Context-dependent; its only reader is the RoutePainingSearchFragment injector below.
      this.routePlaningSearchPresenterProvider =
          RoutePlaningSearchPresenter_Factory.create(
              MembersInjectors.<RoutePlaningSearchPresenter>noOp(), getAppContextProvider);

      this.routePainingSearchFragmentMembersInjector =
          RoutePainingSearchFragment_MembersInjector.create(
              this.routePlaningSearchPresenterProvider);

      // Takes the no-op members injector and the context adapter, the same inputs as the other
      // account-list presenters.
      this.enterpriseHaveReadResumeListPersenterProvider =
          EnterpriseHaveReadResumeListPersenter_Factory.create(
              MembersInjectors.<EnterpriseHaveReadResumeListPersenter>noOp(),
              getAppContextProvider);

      this.enterpriseHaveReadResumeListFragmentMembersInjector =
          EnterpriseHaveReadResumeListFragment_MembersInjector.create(
              this.enterpriseHaveReadResumeListPersenterProvider);

      // Context-dependent; its Provider feeds the who-read list fragment's injector only.
      this.enterpriseWhoReadListPresenterProvider =
          EnterpriseWhoReadListPresenter_Factory.create(
              MembersInjectors.<EnterpriseWhoReadListPresenter>noOp(), getAppContextProvider);

      this.enterpriseWhoReadListFragmentMembersInjector =
          EnterpriseWhoReadListFragment_MembersInjector.create(
              this.enterpriseWhoReadListPresenterProvider);

      // RecruitAddPresenter takes no context, unlike the list, modify and detail recruit
      // presenters, which all receive the context adapter.
      this.recruitAddPresenterProvider =
          RecruitAddPresenter_Factory.create(
              MembersInjectors.<RecruitAddPresenter>noOp());

      this.recruitAddFragmentMembersInjector =
          RecruitAddFragment_MembersInjector.create(this.recruitAddPresenterProvider);

      // JobFairDetailPresenter takes the context adapter.
      this.jobFairDetailPresenterProvider =
          JobFairDetailPresenter_Factory.create(
              MembersInjectors.<JobFairDetailPresenter>noOp(), getAppContextProvider);

      this.jobFairDetailFragmentMembersInjector =
          JobFairDetailFragment_MembersInjector.create(this.jobFairDetailPresenterProvider);

      // Needs nothing from AppComponent.
      this.enterpriseEnrollFairPresenterProvider =
          EnterpriseEnrollFairPresenter_Factory.create(
              MembersInjectors.<EnterpriseEnrollFairPresenter>noOp());

      this.enterpriseEnrollFairFragmentMembersInjector =
          EnterpriseEnrollFairFragment_MembersInjector.create(
              this.enterpriseEnrollFairPresenterProvider);

      // Context-dependent; feeds only the settings fragment's injector.
      this.enterpriseSettingPresenterProvider =
          EnterpriseSettingPresenter_Factory.create(
              MembersInjectors.<EnterpriseSettingPresenter>noOp(), getAppContextProvider);

      this.enterpriseSettingFragmentMembersInjector =
          EnterpriseSettingFragment_MembersInjector.create(
              this.enterpriseSettingPresenterProvider);

      // Context-dependent, like RecruitListPresenter and RecruitDetailPresenter.
      this.recruitModifyPresenterProvider =
          RecruitModifyPresenter_Factory.create(
              MembersInjectors.<RecruitModifyPresenter>noOp(), getAppContextProvider);

      this.recruitModifyFragmentMembersInjector =
          RecruitModifyFragment_MembersInjector.create(this.recruitModifyPresenterProvider);

      // The Provider is for RecruitDetailPresenter, which the shown imports place in a separate
      // employee package, while the fragment it feeds, RecruitDetailFragment, comes from the
      // enterprise recruit package.
      this.recruitDetailPresenterProvider =
          RecruitDetailPresenter_Factory.create(
              MembersInjectors.<RecruitDetailPresenter>noOp(), getAppContextProvider);

      this.recruitDetailFragmentMembersInjector =
          RecruitDetailFragment_MembersInjector.create(this.recruitDetailPresenterProvider);

      // Needs nothing from AppComponent.
      this.resumeCollectionsPresenterProvider =
          ResumeCollectionsPresenter_Factory.create(
              MembersInjectors.<ResumeCollectionsPresenter>noOp());

      this.resumeCollectionsFragmentMembersInjector =
          ResumeCollectionsFragment_MembersInjector.create(
              this.resumeCollectionsPresenterProvider);

      // Context-dependent; feeds only the read-resume fragment's injector.
      this.enterpriseReadResumePresenterProvider =
          EnterpriseReadResumePresenter_Factory.create(
              MembersInjectors.<EnterpriseReadResumePresenter>noOp(), getAppContextProvider);

      this.enterpriseReadResumeFragmentMembersInjector =
          EnterpriseReadResumeFragment_MembersInjector.create(
              this.enterpriseReadResumePresenterProvider);

      // Needs nothing from AppComponent.
      this.jobDetailPresenterProvider =
          JobDetailPresenter_Factory.create(
              MembersInjectors.<JobDetailPresenter>noOp());

      this.jobDetailFragmentMembersInjector =
          JobDetailFragment_MembersInjector.create(this.jobDetailPresenterProvider);

      // The album fragment is served by the presenter type named EnterpriseAlbumAddPresenter,
      // built with the context adapter.
      this.enterpriseAlbumAddPresenterProvider =
          EnterpriseAlbumAddPresenter_Factory.create(
              MembersInjectors.<EnterpriseAlbumAddPresenter>noOp(), getAppContextProvider);

      this.enterpriseAlbumFragmentMembersInjector =
          EnterpriseAlbumFragment_MembersInjector.create(
              this.enterpriseAlbumAddPresenterProvider);

      // Context-dependent, and separate from enterpriseLoginPresenterProvider, so the two login
      // fragments use different presenter types.
      this.enterpriseSmsLoginPresenterProvider =
          EnterpriseSmsLoginPresenter_Factory.create(
              MembersInjectors.<EnterpriseSmsLoginPresenter>noOp(), getAppContextProvider);

      this.enterpriseSmsLoginFragmentMembersInjector =
          EnterpriseSmsLoginFragment_MembersInjector.create(
              this.enterpriseSmsLoginPresenterProvider);

      // Last assignment in initialize; every inject method's injector has been created by the time
      // this method returns.
      this.enterpriseModifyEmailPresenterProvider =
          EnterpriseModifyEmailPresenter_Factory.create(
              MembersInjectors.<EnterpriseModifyEmailPresenter>noOp(), getAppContextProvider);

      this.enterpriseModifyEmailFragmentMembersInjector =
          EnterpriseModifyEmailFragment_MembersInjector.create(
              this.enterpriseModifyEmailPresenterProvider);
  }

  /**
   * Every inject method below follows the same pattern: it forwards the fragment to the injector
   * built in initialize, which fills the fragment's injected members from the presenter Provider
   * it was created with.
   */
  @Override
  public void inject(HotNewsFragment fragment) {
    hotNewsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Presenter for this fragment does not depend on AppComponent, so this injection cannot fail
   * because of a null context or session.
   */
  @Override
  public void inject(ViewShareResumeFragment fragment) {
    viewShareResumeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Draws from the reset presenter Provider shared with the email reset fragment.
   */
  @Override
  public void inject(EnterprisePhoneResetFragment fragment) {
    enterprisePhoneResetFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EnterpriseInviteResumeFragment fragment) {
    enterpriseInviteResumeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Draws from the same reset presenter Provider as the phone reset fragment.
   */
  @Override
  public void inject(EnterpriseEmailResetFragment fragment) {
    enterpriseEmailResetFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Injection may end up calling both adapters, so a null context or DaoSession from AppComponent
   * surfaces here as NullPointerException.
   */
  @Override
  public void inject(ResumeSearchDetailFragment fragment) {
    resumeSearchDetailFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * May call only the DaoSession adapter, not the context one.
   */
  @Override
  public void inject(ResumeSearchFragment fragment) {
    resumeSearchFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ResumeIntentJobFragment fragment) {
    resumeIntentJobFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EnterpriseModifyPhoneFragment fragment) {
    enterpriseModifyPhoneFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EnterpriseModifyPasswordFragment fragment) {
    enterpriseModifyPasswordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EnterpriseModifyInfoFragment fragment) {
    enterpriseModifyInfoFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Uses its own employee password Provider, not the enterprise password one.
   */
  @Override
  public void inject(EmployeeModifyPasswordFragment fragment) {
    employeeModifyPasswordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EnterpriseLoginFragment fragment) {
    enterpriseLoginFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Shares enterpriseRegisterPresenterProvider with the email register fragment.
   */
  @Override
  public void inject(EnterprisePhoneRegisterFragment fragment) {
    enterprisePhoneRegisterFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * No field or Provider exists for this fragment; a fresh no-op injector is used, so this call
   * leaves the fragment unchanged and never reaches AppComponent.
   */
  @Override
  public void inject(EnterpriseAccountFragment fragment) {
    MembersInjectors.<EnterpriseAccountFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(RecruitListFragment fragment) {
    recruitListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EnterpriseResumeDetailFragment fragment) {
    enterpriseResumeDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ReviewResumeFragment fragment) {
    reviewResumeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Shares enterpriseRegisterPresenterProvider with the phone register fragment.
   */
  @Override
  public void inject(EnterpriseEmailRegisterFragment fragment) {
    enterpriseEmailRegisterFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * May reach both adapters while building its presenter.
   */
  @Override
  public void inject(EnterpriseResumeListFragment fragment) {
    enterpriseResumeListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EnterpriseSelectJobsForFairFragment fragment) {
    enterpriseSelectJobsForFairFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SelectJobForInterviewFragment fragment) {
    selectJobForInterviewFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Receives a RoutePlaningSearchPresenter from its Provider.
   */
  @Override
  public void inject(RoutePainingSearchFragment fragment) {
    routePainingSearchFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Reads the HaveReadResumeList Persenter Provider.
   */
  @Override
  public void inject(EnterpriseHaveReadResumeListFragment fragment) {
    enterpriseHaveReadResumeListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EnterpriseWhoReadListFragment fragment) {
    enterpriseWhoReadListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RecruitAddFragment fragment) {
    recruitAddFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(JobFairDetailFragment fragment) {
    jobFairDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EnterpriseEnrollFairFragment fragment) {
    enterpriseEnrollFairFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EnterpriseSettingFragment fragment) {
    enterpriseSettingFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RecruitModifyFragment fragment) {
    recruitModifyFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Receives a RecruitDetailPresenter, whose import comes from the employee job package.
   */
  @Override
  public void inject(RecruitDetailFragment fragment) {
    recruitDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ResumeCollectionsFragment fragment) {
    resumeCollectionsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EnterpriseReadResumeFragment fragment) {
    enterpriseReadResumeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(JobDetailFragment fragment) {
    jobDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EnterpriseAlbumFragment fragment) {
    // Receives an EnterpriseAlbumAddPresenter from its Provider.
    enterpriseAlbumFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EnterpriseSmsLoginFragment fragment) {
    enterpriseSmsLoginFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EnterpriseModifyEmailFragment fragment) {
    enterpriseModifyEmailFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the single required dependency, an AppComponent, before the component can be created.
   */
  public static final class Builder {
    /**
     * Stays null until appComponent(...) is called; build() checks it so the constructor never
     * runs without it.
     */
    private AppComponent appComponent;
  
    /**
     * Private so that instances come only from DaggerEnterpriseFragmentComponent.builder().
     */
    private Builder() {  
    }
    
    /**
     * Each call creates a new component with its own freshly created Providers and injectors, so
     * one Builder can build several independent components.
     */
    public EnterpriseFragmentComponent build() {
      // For example, builder().build() with no setter call throws IllegalStateException whose
      // message is AppComponent's canonical class name followed by " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEnterpriseFragmentComponent(this);
    }
    
    /**
     * Calling this more than once replaces the earlier value, and the last one set before build()
     * is used.
     */
    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected at once with NullPointerException, so the null check in
      // build() only catches a setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      // Returns the same Builder so calls can be chained, as in builder().appComponent(c).build().
      return this;
    }
    
  }
}
