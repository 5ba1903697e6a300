/*
 * Connects presenters to the fragments of the employee, common and enterprise screens by
 * implementing EmployeeFragmentComponent on top of an AppComponent handed in through the nested
 * Builder. Construction runs initialize and then initialize2, which turn the App context and
 * DaoSession exposed by AppComponent into providers, pass them into each presenter factory, and
 * give each presenter provider to the matching fragment's members injector. Every inject overload
 * then only delegates to a stored injector, so a fragment can receive its presenter only from a
 * fully built component. Six fragment types have no injectable members and are handled with a
 * no-op injector instead of a stored one.
 */
package cn.valnoro.app.dagger.component;

import cn.valnoro.app.App;
import cn.valnoro.app.common.jobfairs.fragment.JobFairDetailFragment;
import cn.valnoro.app.common.jobfairs.fragment.JobFairDetailFragment_MembersInjector;
import cn.valnoro.app.common.jobfairs.fragment.JobFairFragment;
import cn.valnoro.app.common.jobfairs.fragment.JobFairFragment_MembersInjector;
import cn.valnoro.app.common.jobfairs.fragment.JobSeekersFragment;
import cn.valnoro.app.common.jobfairs.fragment.JobSeekersFragment_MembersInjector;
import cn.valnoro.app.common.jobfairs.presenter.JobFairDetailPresenter;
import cn.valnoro.app.common.jobfairs.presenter.JobFairDetailPresenter_Factory;
import cn.valnoro.app.common.jobfairs.presenter.JobFairPresenter;
import cn.valnoro.app.common.jobfairs.presenter.JobFairPresenter_Factory;
import cn.valnoro.app.common.jobfairs.presenter.JobSeekersPresenter;
import cn.valnoro.app.common.jobfairs.presenter.JobSeekersPresenter_Factory;
import cn.valnoro.app.common.mails.fragment.LeaveMessageFragment;
import cn.valnoro.app.common.mails.fragment.LeaveMessageFragment_MembersInjector;
import cn.valnoro.app.common.mails.fragment.MessageTemplateFragment;
import cn.valnoro.app.common.mails.fragment.MessageTemplateFragment_MembersInjector;
import cn.valnoro.app.common.mails.fragment.ReceptionMailsDetailFragment;
import cn.valnoro.app.common.mails.fragment.ReceptionMailsDetailFragment_MembersInjector;
import cn.valnoro.app.common.mails.fragment.ReceptionMailsFragment;
import cn.valnoro.app.common.mails.fragment.ReceptionMailsFragment_MembersInjector;
import cn.valnoro.app.common.mails.fragment.SystemMailFragment;
import cn.valnoro.app.common.mails.fragment.SystemMailFragment_MembersInjector;
import cn.valnoro.app.common.mails.persenter.LeaveMessagePresenter;
import cn.valnoro.app.common.mails.persenter.LeaveMessagePresenter_Factory;
import cn.valnoro.app.common.mails.persenter.MessageTemplatePresenter;
import cn.valnoro.app.common.mails.persenter.MessageTemplatePresenter_Factory;
import cn.valnoro.app.common.mails.persenter.ReceptionMailsDetailPresenter;
import cn.valnoro.app.common.mails.persenter.ReceptionMailsDetailPresenter_Factory;
import cn.valnoro.app.common.mails.persenter.ReceptionMailsPresenter;
import cn.valnoro.app.common.mails.persenter.ReceptionMailsPresenter_Factory;
import cn.valnoro.app.common.mails.persenter.SystemMailPresenter;
import cn.valnoro.app.common.mails.persenter.SystemMailPresenter_Factory;
import cn.valnoro.app.common.rvideo.fragment.VideoConfirmEditFragment;
import cn.valnoro.app.common.rvideo.fragment.VideoConfirmEditFragment_MembersInjector;
import cn.valnoro.app.common.rvideo.fragment.VideoConfirmsReleaseFragment;
import cn.valnoro.app.common.rvideo.fragment.VideoConfirmsReleaseFragment_MembersInjector;
import cn.valnoro.app.common.rvideo.persenter.VideoConfirmEditPresenter;
import cn.valnoro.app.common.rvideo.persenter.VideoConfirmEditPresenter_Factory;
import cn.valnoro.app.common.rvideo.persenter.VideoConfirmsReleasePresenter;
import cn.valnoro.app.common.rvideo.persenter.VideoConfirmsReleasePresenter_Factory;
import cn.valnoro.app.common.square.fragment.MyVideoFragment;
import cn.valnoro.app.common.square.fragment.MyVideoFragment_MembersInjector;
import cn.valnoro.app.common.square.fragment.OtherUserFragment;
import cn.valnoro.app.common.square.fragment.OtherUserFragment_MembersInjector;
import cn.valnoro.app.common.square.fragment.OtherUserHomeFragment2;
import cn.valnoro.app.common.square.fragment.OtherUserHomeFragment2_MembersInjector;
import cn.valnoro.app.common.square.fragment.ReportFragment;
import cn.valnoro.app.common.square.fragment.ReportFragment_MembersInjector;
import cn.valnoro.app.common.square.fragment.ShortVideoFragment;
import cn.valnoro.app.common.square.fragment.ShortVideoFragment_MembersInjector;
import cn.valnoro.app.common.square.fragment.SquareDetailFragment;
import cn.valnoro.app.common.square.fragment.SquareDetailFragment_MembersInjector;
import cn.valnoro.app.common.square.fragment.SquareFragment;
import cn.valnoro.app.common.square.fragment.SquareFragment_MembersInjector;
import cn.valnoro.app.common.square.persenter.MyVideoPersenter;
import cn.valnoro.app.common.square.persenter.MyVideoPersenter_Factory;
import cn.valnoro.app.common.square.persenter.OtherUserHomePersenter;
import cn.valnoro.app.common.square.persenter.OtherUserHomePersenter_Factory;
import cn.valnoro.app.common.square.persenter.OtherUserPersenter;
import cn.valnoro.app.common.square.persenter.OtherUserPersenter_Factory;
import cn.valnoro.app.common.square.persenter.ReportPersenter;
import cn.valnoro.app.common.square.persenter.ReportPersenter_Factory;
import cn.valnoro.app.common.square.persenter.ShortVideoPersenter;
import cn.valnoro.app.common.square.persenter.ShortVideoPersenter_Factory;
import cn.valnoro.app.common.square.persenter.SquareDetailPersenter;
import cn.valnoro.app.common.square.persenter.SquareDetailPersenter_Factory;
import cn.valnoro.app.common.square.persenter.SquarePersenter;
import cn.valnoro.app.common.square.persenter.SquarePersenter_Factory;
import cn.valnoro.app.common.system.fragment.SystemIntentViewFragment;
import cn.valnoro.app.common.system.fragment.SystemIntentViewFragment_MembersInjector;
import cn.valnoro.app.common.system.fragment.SystemSettingFragment;
import cn.valnoro.app.common.system.presenter.SystemIntentViewPresenter;
import cn.valnoro.app.common.system.presenter.SystemIntentViewPresenter_Factory;
import cn.valnoro.app.common.tweet.fragment.TweetPublishFragment;
import cn.valnoro.app.common.tweet.fragment.TweetPublishFragment_MembersInjector;
import cn.valnoro.app.common.tweet.presenter.TweetPublishPresenter;
import cn.valnoro.app.common.tweet.presenter.TweetPublishPresenter_Factory;
import cn.valnoro.app.employee.account.fragment.AnnounceMoreFragment;
import cn.valnoro.app.employee.account.fragment.AnnounceMoreFragment_MembersInjector;
import cn.valnoro.app.employee.account.fragment.BasicResumeAddFragment;
import cn.valnoro.app.employee.account.fragment.BasicResumeAddFragment_MembersInjector;
import cn.valnoro.app.employee.account.fragment.BasicResumeModifyFragment;
import cn.valnoro.app.employee.account.fragment.BasicResumeModifyFragment_MembersInjector;
import cn.valnoro.app.employee.account.fragment.EmployeeAccountFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeAccountFragment_MembersInjector;
import cn.valnoro.app.employee.account.fragment.EmployeeApplyJobFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeApplyJobFragment_MembersInjector;
import cn.valnoro.app.employee.account.fragment.EmployeeCertificateFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeCertificateFragment_MembersInjector;
import cn.valnoro.app.employee.account.fragment.EmployeeCollectEnterpriseFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeCollectEnterpriseFragment_MembersInjector;
import cn.valnoro.app.employee.account.fragment.EmployeeCollectJobFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeCollectJobFragment_MembersInjector;
import cn.valnoro.app.employee.account.fragment.EmployeeHaveReadJobListFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeHaveReadJobListFragment_MembersInjector;
import cn.valnoro.app.employee.account.fragment.EmployeeInterviewInvitationFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeInterviewInvitationFragment_MembersInjector;
import cn.valnoro.app.employee.account.fragment.EmployeeLoginFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeLoginFragment_MembersInjector;
import cn.valnoro.app.employee.account.fragment.EmployeeModifyPasswordFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeModifyPasswordFragment_MembersInjector;
import cn.valnoro.app.employee.account.fragment.EmployeeModifyPhoneFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeModifyPhoneFragment_MembersInjector;
import cn.valnoro.app.employee.account.fragment.EmployeeModifyQqOrWechatFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeModifyQqOrWechatFragment_MembersInjector;
import cn.valnoro.app.employee.account.fragment.EmployeeRegisterFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeRegisterFragment_MembersInjector;
import cn.valnoro.app.employee.account.fragment.EmployeeResetFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeResetFragment_MembersInjector;
import cn.valnoro.app.employee.account.fragment.EmployeeResumeListFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeResumeListFragment_MembersInjector;
import cn.valnoro.app.employee.account.fragment.EmployeeResumeSecurityFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeResumeSecurityFragment_MembersInjector;
import cn.valnoro.app.employee.account.fragment.EmployeeSettingFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeSettingFragment_MembersInjector;
import cn.valnoro.app.employee.account.fragment.EmployeeSmsLoginFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeSmsLoginFragment_MembersInjector;
import cn.valnoro.app.employee.account.fragment.EmployeeWhoReadListFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeWhoReadListFragment_MembersInjector;
import cn.valnoro.app.employee.account.fragment.HadAccountFragment;
import cn.valnoro.app.employee.account.fragment.HadAccountFragment_MembersInjector;
import cn.valnoro.app.employee.account.fragment.IntentJobFragment;
import cn.valnoro.app.employee.account.fragment.IntentJobFragment_MembersInjector;
import cn.valnoro.app.employee.account.fragment.MainResumeAddEduExperienceFragment;
import cn.valnoro.app.employee.account.fragment.MainResumeAddFragment;
import cn.valnoro.app.employee.account.fragment.MainResumeAddFragment_MembersInjector;
import cn.valnoro.app.employee.account.fragment.MainResumeAddWorkExperienceFragment;
import cn.valnoro.app.employee.account.fragment.MainResumeModifyEduExperienceFragment;
import cn.valnoro.app.employee.account.fragment.MainResumeModifyFragment;
import cn.valnoro.app.employee.account.fragment.MainResumeModifyFragment_MembersInjector;
import cn.valnoro.app.employee.account.fragment.MainResumeModifyWorkExperienceFragment;
import cn.valnoro.app.employee.account.fragment.RegisterAccountFragment;
import cn.valnoro.app.employee.account.fragment.RegisterAccountFragment_MembersInjector;
import cn.valnoro.app.employee.account.fragment.ResumeShareFragment;
import cn.valnoro.app.employee.account.fragment.ResumeShareFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.AnnounceMorePresenter;
import cn.valnoro.app.employee.account.persenter.AnnounceMorePresenter_Factory;
import cn.valnoro.app.employee.account.persenter.BasicResumeAddPresenter;
import cn.valnoro.app.employee.account.persenter.BasicResumeAddPresenter_Factory;
import cn.valnoro.app.employee.account.persenter.EmployeeAccountPresenter;
import cn.valnoro.app.employee.account.persenter.EmployeeAccountPresenter_Factory;
import cn.valnoro.app.employee.account.persenter.EmployeeApplyJobPresenter;
import cn.valnoro.app.employee.account.persenter.EmployeeApplyJobPresenter_Factory;
import cn.valnoro.app.employee.account.persenter.EmployeeCertificatePersenter;
import cn.valnoro.app.employee.account.persenter.EmployeeCertificatePersenter_Factory;
import cn.valnoro.app.employee.account.persenter.EmployeeCollectEnterprisePresenter;
import cn.valnoro.app.employee.account.persenter.EmployeeCollectEnterprisePresenter_Factory;
import cn.valnoro.app.employee.account.persenter.EmployeeCollectJobPresenter;
import cn.valnoro.app.employee.account.persenter.EmployeeCollectJobPresenter_Factory;
import cn.valnoro.app.employee.account.persenter.EmployeeHaveReadJobListPresenter;
import cn.valnoro.app.employee.account.persenter.EmployeeHaveReadJobListPresenter_Factory;
import cn.valnoro.app.employee.account.persenter.EmployeeInterviewInvitationPresenter;
import cn.valnoro.app.employee.account.persenter.EmployeeInterviewInvitationPresenter_Factory;
import cn.valnoro.app.employee.account.persenter.EmployeeLoginPresenter;
import cn.valnoro.app.employee.account.persenter.EmployeeLoginPresenter_Factory;
import cn.valnoro.app.employee.account.persenter.EmployeeModifyPasswordPresenter;
import cn.valnoro.app.employee.account.persenter.EmployeeModifyPasswordPresenter_Factory;
import cn.valnoro.app.employee.account.persenter.EmployeeModifyPhonePresenter;
import cn.valnoro.app.employee.account.persenter.EmployeeModifyPhonePresenter_Factory;
import cn.valnoro.app.employee.account.persenter.EmployeeModifyQqOrWechatPersenter;
import cn.valnoro.app.employee.account.persenter.EmployeeModifyQqOrWechatPersenter_Factory;
import cn.valnoro.app.employee.account.persenter.EmployeeRegisterPresenter;
import cn.valnoro.app.employee.account.persenter.EmployeeRegisterPresenter_Factory;
import cn.valnoro.app.employee.account.persenter.EmployeeResetPresenter;
import cn.valnoro.app.employee.account.persenter.EmployeeResetPresenter_Factory;
import cn.valnoro.app.employee.account.persenter.EmployeeResumeListPresenter;
import cn.valnoro.app.employee.account.persenter.EmployeeResumeListPresenter_Factory;
import cn.valnoro.app.employee.account.persenter.EmployeeResumeSecurityPresenter;
import cn.valnoro.app.employee.account.persenter.EmployeeResumeSecurityPresenter_Factory;
import cn.valnoro.app.employee.account.persenter.EmployeeSettingPresenter;
import cn.valnoro.app.employee.account.persenter.EmployeeSettingPresenter_Factory;
import cn.valnoro.app.employee.account.persenter.EmployeeSmsLoginPresenter;
import cn.valnoro.app.employee.account.persenter.EmployeeSmsLoginPresenter_Factory;
import cn.valnoro.app.employee.account.persenter.EmployeeWhoReadListPresenter;
import cn.valnoro.app.employee.account.persenter.EmployeeWhoReadListPresenter_Factory;
import cn.valnoro.app.employee.account.persenter.IntentJobPresenter;
import cn.valnoro.app.employee.account.persenter.IntentJobPresenter_Factory;
import cn.valnoro.app.employee.account.persenter.MainResumeAddPresenter;
import cn.valnoro.app.employee.account.persenter.MainResumeAddPresenter_Factory;
import cn.valnoro.app.employee.account.persenter.MainResumeModifyPresenter;
import cn.valnoro.app.employee.account.persenter.MainResumeModifyPresenter_Factory;
import cn.valnoro.app.employee.account.persenter.ResumeSharePresenter;
import cn.valnoro.app.employee.account.persenter.ResumeSharePresenter_Factory;
import cn.valnoro.app.employee.job.fragment.JobCategoryDetailListFragment;
import cn.valnoro.app.employee.job.fragment.JobCategoryDetailListFragment_MembersInjector;
import cn.valnoro.app.employee.job.fragment.JobCategoryFragment;
import cn.valnoro.app.employee.job.fragment.JobCategoryFragment_MembersInjector;
import cn.valnoro.app.employee.job.fragment.JobDetailFragment;
import cn.valnoro.app.employee.job.fragment.JobDetailFragment_MembersInjector;
import cn.valnoro.app.employee.job.fragment.JobFamousEnterpriseFragment;
import cn.valnoro.app.employee.job.fragment.JobFamousEnterpriseFragment_MembersInjector;
import cn.valnoro.app.employee.job.fragment.JobIndustryDetailFragment;
import cn.valnoro.app.employee.job.fragment.JobIndustryDetailFragment_MembersInjector;
import cn.valnoro.app.employee.job.fragment.JobIndustryFragment;
import cn.valnoro.app.employee.job.fragment.JobIndustryFragment_MembersInjector;
import cn.valnoro.app.employee.job.fragment.JobListFragment;
import cn.valnoro.app.employee.job.fragment.JobListFragment_MembersInjector;
import cn.valnoro.app.employee.job.fragment.JobNewListFragment;
import cn.valnoro.app.employee.job.fragment.JobNewListFragment_MembersInjector;
import cn.valnoro.app.employee.job.fragment.JobWelfareListFragment;
import cn.valnoro.app.employee.job.fragment.JobWelfareListFragment_MembersInjector;
import cn.valnoro.app.employee.job.presenter.EnterpriseDetailPresenter;
import cn.valnoro.app.employee.job.presenter.EnterpriseDetailPresenter_Factory;
import cn.valnoro.app.employee.job.presenter.JobCategoryDetailListPresenter;
import cn.valnoro.app.employee.job.presenter.JobCategoryDetailListPresenter_Factory;
import cn.valnoro.app.employee.job.presenter.JobCategoryPresenter;
import cn.valnoro.app.employee.job.presenter.JobCategoryPresenter_Factory;
import cn.valnoro.app.employee.job.presenter.JobDetailPresenter;
import cn.valnoro.app.employee.job.presenter.JobDetailPresenter_Factory;
import cn.valnoro.app.employee.job.presenter.JobFamousEnterprisePresenter;
import cn.valnoro.app.employee.job.presenter.JobFamousEnterprisePresenter_Factory;
import cn.valnoro.app.employee.job.presenter.JobIndustryDetailPresenter;
import cn.valnoro.app.employee.job.presenter.JobIndustryDetailPresenter_Factory;
import cn.valnoro.app.employee.job.presenter.JobIndustryPresenter;
import cn.valnoro.app.employee.job.presenter.JobIndustryPresenter_Factory;
import cn.valnoro.app.employee.job.presenter.JobListPresenter;
import cn.valnoro.app.employee.job.presenter.JobListPresenter_Factory;
import cn.valnoro.app.employee.job.presenter.JobNewListPresenter;
import cn.valnoro.app.employee.job.presenter.JobNewListPresenter_Factory;
import cn.valnoro.app.employee.job.presenter.JobWelfareListPresenter;
import cn.valnoro.app.employee.job.presenter.JobWelfareListPresenter_Factory;
import cn.valnoro.app.employee.jobmarket.fragment.JobMarketMessageListFragment;
import cn.valnoro.app.employee.jobmarket.fragment.JobMarketMessageListFragment_MembersInjector;
import cn.valnoro.app.employee.jobmarket.fragment.JobMarketMessageTypeDetailFragment;
import cn.valnoro.app.employee.jobmarket.fragment.JobMarketMessageTypeListFragment;
import cn.valnoro.app.employee.jobmarket.fragment.JobMarketMessageTypeListFragment_MembersInjector;
import cn.valnoro.app.employee.jobmarket.presenter.JobMarketMessagePresenter;
import cn.valnoro.app.employee.jobmarket.presenter.JobMarketMessagePresenter_Factory;
import cn.valnoro.app.employee.jobmarket.presenter.JobMarketMessageTypeListPresenter;
import cn.valnoro.app.employee.jobmarket.presenter.JobMarketMessageTypeListPresenter_Factory;
import cn.valnoro.app.employee.nearby.fragment.MapWorkDetailFragment;
import cn.valnoro.app.employee.nearby.fragment.MapWorkDetailFragment_MembersInjector;
import cn.valnoro.app.employee.nearby.fragment.MapWorkFragment;
import cn.valnoro.app.employee.nearby.fragment.MapWorkFragment_MembersInjector;
import cn.valnoro.app.employee.nearby.fragment.MapWorkSearchFragment;
import cn.valnoro.app.employee.nearby.fragment.MapWorkSearchFragment_MembersInjector;
import cn.valnoro.app.employee.nearby.fragment.RoutePainingSearchFragment;
import cn.valnoro.app.employee.nearby.fragment.RoutePainingSearchFragment_MembersInjector;
import cn.valnoro.app.employee.nearby.presenter.NearbyMapPresenter;
import cn.valnoro.app.employee.nearby.presenter.NearbyMapPresenter_Factory;
import cn.valnoro.app.employee.nearby.presenter.RoutePlaningSearchPresenter;
import cn.valnoro.app.employee.nearby.presenter.RoutePlaningSearchPresenter_Factory;
import cn.valnoro.app.employee.nearby.presenter.WorkSearchPresenter;
import cn.valnoro.app.employee.nearby.presenter.WorkSearchPresenter_Factory;
import cn.valnoro.app.employee.parttime.fragment.BusinessCardFragment;
import cn.valnoro.app.employee.parttime.fragment.BusinessCardFragment_MembersInjector;
import cn.valnoro.app.employee.parttime.fragment.BusinessCardQRCodeFragment;
import cn.valnoro.app.employee.parttime.fragment.BusinessCardQRCodeFragment_MembersInjector;
import cn.valnoro.app.employee.parttime.fragment.PartTimeFragment;
import cn.valnoro.app.employee.parttime.fragment.PartTimeFragment_MembersInjector;
import cn.valnoro.app.employee.parttime.fragment.PublishFullTimeFragment;
import cn.valnoro.app.employee.parttime.fragment.PublishFullTimeFragment_MembersInjector;
import cn.valnoro.app.employee.parttime.fragment.PublishPartTimeFragment;
import cn.valnoro.app.employee.parttime.fragment.PublishPartTimeFragment_MembersInjector;
import cn.valnoro.app.employee.parttime.presenter.BusinessCardPresenter;
import cn.valnoro.app.employee.parttime.presenter.BusinessCardPresenter_Factory;
import cn.valnoro.app.employee.parttime.presenter.BusinessCardQRCodePresenter;
import cn.valnoro.app.employee.parttime.presenter.BusinessCardQRCodePresenter_Factory;
import cn.valnoro.app.employee.parttime.presenter.PartTimePresenter;
import cn.valnoro.app.employee.parttime.presenter.PartTimePresenter_Factory;
import cn.valnoro.app.employee.parttime.presenter.PublishFullTimePresenter;
import cn.valnoro.app.employee.parttime.presenter.PublishFullTimePresenter_Factory;
import cn.valnoro.app.employee.parttime.presenter.PublishPartTimePresenter;
import cn.valnoro.app.employee.parttime.presenter.PublishPartTimePresenter_Factory;
import cn.valnoro.app.employee.search.fragment.JobSearchDetailFragment;
import cn.valnoro.app.employee.search.fragment.JobSearchDetailFragment_MembersInjector;
import cn.valnoro.app.employee.search.fragment.JobSearchFragment;
import cn.valnoro.app.employee.search.fragment.JobSearchFragment_MembersInjector;
import cn.valnoro.app.employee.search.presenter.MapWorkDetailPresenter;
import cn.valnoro.app.employee.search.presenter.MapWorkDetailPresenter_Factory;
import cn.valnoro.app.employee.search.presenter.SearchDetailPresenter;
import cn.valnoro.app.employee.search.presenter.SearchDetailPresenter_Factory;
import cn.valnoro.app.employee.search.presenter.SearchPresenter;
import cn.valnoro.app.employee.search.presenter.SearchPresenter_Factory;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseDetailFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseDetailFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseLoginFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseLoginFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseRegisterGuideFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseRegisterGuideFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseLoginPresenter;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseLoginPresenter_Factory;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseRegisterGuidePresenter;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseRegisterGuidePresenter_Factory;
import cn.valnoro.app.widget.greendao.DaoSession;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Can only be created through builder() and build(), because the constructor is private and takes
 * the Builder whose AppComponent it reads. Every field below is assigned only inside initialize or
 * initialize2 and is not reassigned later, so after construction the whole object graph stays
 * fixed for this component's lifetime.
 */
public final class DaggerEmployeeFragmentComponent implements EmployeeFragmentComponent {
  /**
   * Fields come in pairs: a Provider that builds a presenter and a MembersInjector that places
   * that presenter into one fragment type. The injector holds a reference to the provider it was
   * created with, so the provider field has to be set first.
   */
  private MembersInjector<AnnounceMoreFragment> announceMoreFragmentMembersInjector;

  /**
   * Built from a no-op members injector alone; AnnounceMorePresenter takes neither the App context
   * nor the DaoSession.
   */
  private Provider<AnnounceMorePresenter> announceMorePresenterProvider;

  /**
   * Receives basicResumeAddPresenterProvider, the same provider that BasicResumeModifyFragment's
   * injector uses.
   */
  private MembersInjector<BasicResumeAddFragment> basicResumeAddFragmentMembersInjector;

  /**
   * One of the few providers shared by two fragment injectors: both the add and the modify basic
   * resume fragments draw their presenter from it. Sharing the provider does not by itself make
   * them share an instance, since nothing in this class caches what it returns.
   */
  private Provider<BasicResumeAddPresenter> basicResumeAddPresenterProvider;

  /**
   * No provider of its own exists for this fragment; it is wired to
   * basicResumeAddPresenterProvider in initialize2.
   */
  private MembersInjector<BasicResumeModifyFragment> basicResumeModifyFragmentMembersInjector;

  private MembersInjector<BusinessCardFragment> businessCardFragmentMembersInjector;

  private Provider<BusinessCardPresenter> businessCardPresenterProvider;

  /**
   * The QR code fragment has its own presenter provider, separate from the one behind
   * BusinessCardFragment.
   */
  private MembersInjector<BusinessCardQRCodeFragment> businessCardQRCodeFragmentMembersInjector;

  private Provider<BusinessCardQRCodePresenter> businessCardQRCodePresenterProvider;

  private MembersInjector<EmployeeAccountFragment> employeeAccountFragmentMembersInjector;

  private Provider<EmployeeAccountPresenter> employeeAccountPresenterProvider;

  private MembersInjector<EmployeeApplyJobFragment> employeeApplyJobFragmentMembersInjector;

  private Provider<EmployeeApplyJobPresenter> employeeApplyJobPresenterProvider;

  private MembersInjector<EmployeeCertificateFragment>
      employeeCertificateFragmentMembersInjector;

  /**
   * The presenter type is spelled Persenter here and in its factory, and the field follows that
   * spelling.
   */
  private Provider<EmployeeCertificatePersenter> employeeCertificatePersenterProvider;

  private MembersInjector<EmployeeCollectEnterpriseFragment>
      employeeCollectEnterpriseFragmentMembersInjector;

  private Provider<EmployeeCollectEnterprisePresenter>
      employeeCollectEnterprisePresenterProvider;

  private MembersInjector<EmployeeCollectJobFragment>
      employeeCollectJobFragmentMembersInjector;

  private Provider<EmployeeCollectJobPresenter> employeeCollectJobPresenterProvider;

  private MembersInjector<EmployeeHaveReadJobListFragment>
      employeeHaveReadJobListFragmentMembersInjector;

  private Provider<EmployeeHaveReadJobListPresenter> employeeHaveReadJobListPresenterProvider;

  private MembersInjector<EmployeeInterviewInvitationFragment>
      employeeInterviewInvitationFragmentMembersInjector;

  private Provider<EmployeeInterviewInvitationPresenter>
      employeeInterviewInvitationPresenterProvider;

  /**
   * Also consulted indirectly by HadAccountFragment, whose injector is built from
   * employeeLoginPresenterProvider rather than a provider of its own.
   */
  private MembersInjector<EmployeeLoginFragment> employeeLoginFragmentMembersInjector;

  /**
   * Shared by two injectors: EmployeeLoginFragment's and HadAccountFragment's. It must be assigned
   * in initialize before initialize2 builds the HadAccountFragment injector from it.
   */
  private Provider<EmployeeLoginPresenter> employeeLoginPresenterProvider;

  private MembersInjector<EmployeeModifyPasswordFragment>
      employeeModifyPasswordFragmentMembersInjector;

  private Provider<EmployeeModifyPasswordPresenter> employeeModifyPasswordPresenterProvider;

  private MembersInjector<EmployeeModifyPhoneFragment>
      employeeModifyPhoneFragmentMembersInjector;

  private Provider<EmployeeModifyPhonePresenter> employeeModifyPhonePresenterProvider;

  private MembersInjector<EmployeeModifyQqOrWechatFragment>
      employeeModifyQqOrWechatFragmentMembersInjector;

  private Provider<EmployeeModifyQqOrWechatPersenter>
      employeeModifyQqOrWechatPersenterProvider;

  private MembersInjector<EmployeeRegisterFragment> employeeRegisterFragmentMembersInjector;

  /**
   * Shared with RegisterAccountFragment's injector, which initialize2 builds from this field, so
   * it must already hold a value by then.
   */
  private Provider<EmployeeRegisterPresenter> employeeRegisterPresenterProvider;

  private MembersInjector<EmployeeResetFragment> employeeResetFragmentMembersInjector;

  private Provider<EmployeeResetPresenter> employeeResetPresenterProvider;

  private MembersInjector<EmployeeResumeListFragment>
      employeeResumeListFragmentMembersInjector;

  private Provider<EmployeeResumeListPresenter> employeeResumeListPresenterProvider;

  private MembersInjector<EmployeeResumeSecurityFragment>
      employeeResumeSecurityFragmentMembersInjector;

  /**
   * Built with no App or DaoSession dependency, unlike most presenter providers in this class.
   */
  private Provider<EmployeeResumeSecurityPresenter> employeeResumeSecurityPresenterProvider;

  private MembersInjector<EmployeeSettingFragment> employeeSettingFragmentMembersInjector;

  private Provider<EmployeeSettingPresenter> employeeSettingPresenterProvider;

  private MembersInjector<EmployeeSmsLoginFragment> employeeSmsLoginFragmentMembersInjector;

  private Provider<EmployeeSmsLoginPresenter> employeeSmsLoginPresenterProvider;

  private MembersInjector<EmployeeWhoReadListFragment>
      employeeWhoReadListFragmentMembersInjector;

  private Provider<EmployeeWhoReadListPresenter> employeeWhoReadListPresenterProvider;

  /**
   * Paired with a presenter from the employee.job package even though the fragment lives under
   * enterprise.account.
   */
  private MembersInjector<EnterpriseDetailFragment> enterpriseDetailFragmentMembersInjector;

  /**
   * Supplies EnterpriseDetailFragment; its class comes from the employee.job presenter package.
   */
  private Provider<EnterpriseDetailPresenter> enterpriseDetailPresenterProvider;

  private MembersInjector<EnterpriseLoginFragment> enterpriseLoginFragmentMembersInjector;

  private Provider<EnterpriseLoginPresenter> enterpriseLoginPresenterProvider;

  private MembersInjector<EnterpriseRegisterGuideFragment>
      enterpriseRegisterGuideFragmentMembersInjector;

  private Provider<EnterpriseRegisterGuidePresenter> enterpriseRegisterGuidePresenterProvider;

  /**
   * Adapter around AppComponent.getAppContext(); most presenter factories in this class take it as
   * a constructor dependency, so it is assigned near the start of initialize, before the first
   * factory that needs it.
   */
  private Provider<App> getAppContextProvider;

  /**
   * Adapter around AppComponent.getDaoSession(). Six presenter factories use it: JobNewList,
   * WorkSearch, RoutePlaningSearch and ShortVideo together with the App provider, and Search and
   * JobSeekers on their own.
   */
  private Provider<DaoSession> getDaoSessionProvider;

  /**
   * Has no presenter provider field of its own; it reuses employeeLoginPresenterProvider.
   */
  private MembersInjector<HadAccountFragment> hadAccountFragmentMembersInjector;

  private MembersInjector<IntentJobFragment> intentJobFragmentMembersInjector;

  /**
   * IntentJobPresenter is built from a no-op members injector only, with no App or DaoSession.
   */
  private Provider<IntentJobPresenter> intentJobPresenterProvider;

  private MembersInjector<JobCategoryDetailListFragment>
      jobCategoryDetailListFragmentMembersInjector;

  private Provider<JobCategoryDetailListPresenter> jobCategoryDetailListPresenterProvider;

  private MembersInjector<JobCategoryFragment> jobCategoryFragmentMembersInjector;

  private Provider<JobCategoryPresenter> jobCategoryPresenterProvider;

  private MembersInjector<JobDetailFragment> jobDetailFragmentMembersInjector;

  private Provider<JobDetailPresenter> jobDetailPresenterProvider;

  private MembersInjector<JobFairDetailFragment> jobFairDetailFragmentMembersInjector;

  private Provider<JobFairDetailPresenter> jobFairDetailPresenterProvider;

  private MembersInjector<JobFairFragment> jobFairFragmentMembersInjector;

  private Provider<JobFairPresenter> jobFairPresenterProvider;

  private MembersInjector<JobFamousEnterpriseFragment>
      jobFamousEnterpriseFragmentMembersInjector;

  private Provider<JobFamousEnterprisePresenter> jobFamousEnterprisePresenterProvider;

  private MembersInjector<JobIndustryDetailFragment> jobIndustryDetailFragmentMembersInjector;

  private Provider<JobIndustryDetailPresenter> jobIndustryDetailPresenterProvider;

  private MembersInjector<JobIndustryFragment> jobIndustryFragmentMembersInjector;

  private Provider<JobIndustryPresenter> jobIndustryPresenterProvider;

  private MembersInjector<JobListFragment> jobListFragmentMembersInjector;

  private Provider<JobListPresenter> jobListPresenterProvider;

  private MembersInjector<JobMarketMessageListFragment>
      jobMarketMessageListFragmentMembersInjector;

  private Provider<JobMarketMessagePresenter> jobMarketMessagePresenterProvider;

  private MembersInjector<JobMarketMessageTypeListFragment>
      jobMarketMessageTypeListFragmentMembersInjector;

  private Provider<JobMarketMessageTypeListPresenter>
      jobMarketMessageTypeListPresenterProvider;

  private MembersInjector<JobNewListFragment> jobNewListFragmentMembersInjector;

  private Provider<JobNewListPresenter> jobNewListPresenterProvider;

  /**
   * Built from searchDetailPresenterProvider; no field named after JobSearchDetail holds a
   * presenter provider.
   */
  private MembersInjector<JobSearchDetailFragment> jobSearchDetailFragmentMembersInjector;

  /**
   * Built from searchPresenterProvider, whose presenter depends only on the DaoSession.
   */
  private MembersInjector<JobSearchFragment> jobSearchFragmentMembersInjector;

  /**
   * Receives a presenter that depends on the DaoSession but not on the App context.
   */
  private MembersInjector<JobSeekersFragment> jobSeekersFragmentMembersInjector;

  private Provider<JobSeekersPresenter> jobSeekersPresenterProvider;

  private MembersInjector<JobWelfareListFragment> jobWelfareListFragmentMembersInjector;

  private Provider<JobWelfareListPresenter> jobWelfareListPresenterProvider;

  private MembersInjector<LeaveMessageFragment> leaveMessageFragmentMembersInjector;

  private Provider<LeaveMessagePresenter> leaveMessagePresenterProvider;

  private MembersInjector<MainResumeAddFragment> mainResumeAddFragmentMembersInjector;

  private Provider<MainResumeAddPresenter> mainResumeAddPresenterProvider;

  private MembersInjector<MainResumeModifyFragment> mainResumeModifyFragmentMembersInjector;

  private Provider<MainResumeModifyPresenter> mainResumeModifyPresenterProvider;

  private MembersInjector<MapWorkDetailFragment> mapWorkDetailFragmentMembersInjector;

  private Provider<MapWorkDetailPresenter> mapWorkDetailPresenterProvider;

  /**
   * Fed by nearbyMapPresenterProvider; the field names of the fragment and presenter differ, so
   * search by the provider name when tracing this pair.
   */
  private MembersInjector<MapWorkFragment> mapWorkFragmentMembersInjector;

  /**
   * Fed by workSearchPresenterProvider, one of the four presenter providers that need both the App
   * context and the DaoSession.
   */
  private MembersInjector<MapWorkSearchFragment> mapWorkSearchFragmentMembersInjector;

  /**
   * Its presenter provider is built from a no-op members injector alone, without App or
   * DaoSession.
   */
  private MembersInjector<MessageTemplateFragment>
      messageTemplateFragmentMembersInjector;

  private Provider<MessageTemplatePresenter> messageTemplatePresenterProvider;

  private MembersInjector<MyVideoFragment> myVideoFragmentMembersInjector;

  /**
   * Presenter types in the square package use the Persenter spelling, and the field names follow
   * it.
   */
  private Provider<MyVideoPersenter> myVideoPersenterProvider;

  /**
   * Consumed only by MapWorkFragment's injector in the shown wiring.
   */
  private Provider<NearbyMapPresenter> nearbyMapPresenterProvider;

  private MembersInjector<OtherUserFragment> otherUserFragmentMembersInjector;

  /**
   * The injector for OtherUserHomeFragment2 takes a presenter with no dependencies, while
   * OtherUserFragment's takes one that needs the App context.
   */
  private MembersInjector<OtherUserHomeFragment2> otherUserHomeFragment2MembersInjector;

  private Provider<OtherUserHomePersenter> otherUserHomePersenterProvider;

  private Provider<OtherUserPersenter> otherUserPersenterProvider;

  private MembersInjector<PartTimeFragment> partTimeFragmentMembersInjector;

  private Provider<PartTimePresenter> partTimePresenterProvider;

  private MembersInjector<PublishFullTimeFragment>
      publishFullTimeFragmentMembersInjector;

  private Provider<PublishFullTimePresenter> publishFullTimePresenterProvider;

  private MembersInjector<PublishPartTimeFragment> publishPartTimeFragmentMembersInjector;

  private Provider<PublishPartTimePresenter> publishPartTimePresenterProvider;

  private MembersInjector<ReceptionMailsDetailFragment>
      receptionMailsDetailFragmentMembersInjector;

  private Provider<ReceptionMailsDetailPresenter> receptionMailsDetailPresenterProvider;

  private MembersInjector<ReceptionMailsFragment> receptionMailsFragmentMembersInjector;

  private Provider<ReceptionMailsPresenter> receptionMailsPresenterProvider;

  /**
   * Built from employeeRegisterPresenterProvider; there is no separate presenter provider for this
   * fragment.
   */
  private MembersInjector<RegisterAccountFragment> registerAccountFragmentMembersInjector;

  private MembersInjector<ReportFragment> reportFragmentMembersInjector;

  private Provider<ReportPersenter> reportPersenterProvider;

  private MembersInjector<ResumeShareFragment> resumeShareFragmentMembersInjector;

  private Provider<ResumeSharePresenter> resumeSharePresenterProvider;

  /**
   * The fragment name reads RoutePaining while its presenter provider reads RoutePlaning; both are
   * used as they stand.
   */
  private MembersInjector<RoutePainingSearchFragment>
      routePainingSearchFragmentMembersInjector;

  /**
   * Needs both the App context and the DaoSession, and is consumed by
   * routePainingSearchFragmentMembersInjector.
   */
  private Provider<RoutePlaningSearchPresenter> routePlaningSearchPresenterProvider;

  /**
   * Consumed by jobSearchDetailFragmentMembersInjector.
   */
  private Provider<SearchDetailPresenter> searchDetailPresenterProvider;

  /**
   * Needs only the DaoSession; consumed by jobSearchFragmentMembersInjector.
   */
  private Provider<SearchPresenter> searchPresenterProvider;

  private MembersInjector<ShortVideoFragment> shortVideoFragmentMembersInjector;

  private Provider<ShortVideoPersenter> shortVideoPersenterProvider;

  private MembersInjector<SquareDetailFragment> squareDetailFragmentMembersInjector;

  private Provider<SquareDetailPersenter> squareDetailPersenterProvider;

  private MembersInjector<SquareFragment> squareFragmentMembersInjector;

  private Provider<SquarePersenter> squarePersenterProvider;

  /**
   * Its presenter takes the App context; compare SystemSettingFragment, which has no injector
   * field and is handled with a no-op injector.
   */
  private MembersInjector<SystemIntentViewFragment> systemIntentViewFragmentMembersInjector;

  private Provider<SystemIntentViewPresenter> systemIntentViewPresenterProvider;

  private MembersInjector<SystemMailFragment> systemMailFragmentMembersInjector;

  /**
   * Built from a no-op members injector alone, with no App or DaoSession dependency.
   */
  private Provider<SystemMailPresenter> systemMailPresenterProvider;

  private MembersInjector<TweetPublishFragment> tweetPublishFragmentMembersInjector;

  private Provider<TweetPublishPresenter> tweetPublishPresenterProvider;

  private MembersInjector<VideoConfirmEditFragment> videoConfirmEditFragmentMembersInjector;

  private Provider<VideoConfirmEditPresenter> videoConfirmEditPresenterProvider;

  private MembersInjector<VideoConfirmsReleaseFragment>
      videoConfirmsReleaseFragmentMembersInjector;

  private Provider<VideoConfirmsReleasePresenter> videoConfirmsReleasePresenterProvider;

  /**
   * Needs both the App context and the DaoSession; consumed by
   * mapWorkSearchFragmentMembersInjector.
   */
  private Provider<WorkSearchPresenter> workSearchPresenterProvider;

  /**
   * Reached only from Builder.build(), which has already rejected a missing AppComponent. The
   * order of the two calls matters: initialize2 reads getAppContextProvider,
   * getDaoSessionProvider, employeeLoginPresenterProvider and employeeRegisterPresenterProvider,
   * which only initialize assigns, so reversing them would pass null into those create calls.
   */
  private DaggerEmployeeFragmentComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Returns a fresh, empty Builder each time; appComponent must be called on it before build(), or
   * build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each presenter provider is assigned before the fragment injector that takes it, because the
   * injector's create call receives the field's current value; assigning the provider afterwards
   * would leave the injector holding null. The same rule applies to the App and DaoSession
   * adapters relative to the factories that use them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // ResumeSharePresenter's factory receives only a no-op members injector, so nothing is
    // injected into the presenter after construction and no App or DaoSession is passed.
    this.resumeSharePresenterProvider =
        ResumeSharePresenter_Factory.create(MembersInjectors.<ResumeSharePresenter>noOp());

    // Placed right after its presenter provider so the field it reads is already non-null.
    this.resumeShareFragmentMembersInjector =
        ResumeShareFragment_MembersInjector.create(resumeSharePresenterProvider);

    // Like ResumeShare, this presenter needs no App or DaoSession and comes before the App adapter
    // is created.
    this.systemMailPresenterProvider =
        SystemMailPresenter_Factory.create(MembersInjectors.<SystemMailPresenter>noOp());

    this.systemMailFragmentMembersInjector =
        SystemMailFragment_MembersInjector.create(systemMailPresenterProvider);

    // Anonymous Factory that forwards to AppComponent. It must be assigned before
    // enterpriseRegisterGuidePresenterProvider below, the first factory that takes it; the two
    // presenter providers above do not need it.
    this.getAppContextProvider =
        new Factory<App>() {
          // Captured from the builder when this adapter object is created, so changing the
          // builder's appComponent afterwards does not change what this component reads.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public App get() {
            // AppComponent is asked on every get call; nothing here caches the App. A null result
            // raises a NullPointerException with this message at the moment a presenter is
            // created, not when the component is built.
            return Preconditions.checkNotNull(
                appComponent.getAppContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // First factory that uses the App adapter; its position after the adapter assignment keeps the
    // argument non-null.
    this.enterpriseRegisterGuidePresenterProvider =
        EnterpriseRegisterGuidePresenter_Factory.create(
            MembersInjectors.<EnterpriseRegisterGuidePresenter>noOp(), getAppContextProvider);

    // Passes the just-built enterprise register guide provider; the fragment receives whatever
    // that provider returns when injectMembers runs.
    this.enterpriseRegisterGuideFragmentMembersInjector =
        EnterpriseRegisterGuideFragment_MembersInjector.create(
            enterpriseRegisterGuidePresenterProvider);

    // Takes a no-op members injector plus the App adapter, the pattern followed by most presenter
    // factories in this class.
    this.jobFamousEnterprisePresenterProvider =
        JobFamousEnterprisePresenter_Factory.create(
            MembersInjectors.<JobFamousEnterprisePresenter>noOp(), getAppContextProvider);

    // Depends on the provider assigned immediately above.
    this.jobFamousEnterpriseFragmentMembersInjector =
        JobFamousEnterpriseFragment_MembersInjector.create(jobFamousEnterprisePresenterProvider);

    // Same App-only pattern; the detail list and the category screen each get a distinct presenter
    // provider.
    this.jobCategoryDetailListPresenterProvider =
        JobCategoryDetailListPresenter_Factory.create(
            MembersInjectors.<JobCategoryDetailListPresenter>noOp(), getAppContextProvider);

    this.jobCategoryDetailListFragmentMembersInjector =
        JobCategoryDetailListFragment_MembersInjector.create(
            jobCategoryDetailListPresenterProvider);

    // Separate from jobCategoryDetailListPresenterProvider even though both live in the same job
    // package.
    this.jobCategoryPresenterProvider =
        JobCategoryPresenter_Factory.create(
            MembersInjectors.<JobCategoryPresenter>noOp(), getAppContextProvider);

    this.jobCategoryFragmentMembersInjector =
        JobCategoryFragment_MembersInjector.create(jobCategoryPresenterProvider);

    // Detail and list presenters for industries are separate providers, each wired to its own
    // fragment injector.
    this.jobIndustryDetailPresenterProvider =
        JobIndustryDetailPresenter_Factory.create(
            MembersInjectors.<JobIndustryDetailPresenter>noOp(), getAppContextProvider);

    this.jobIndustryDetailFragmentMembersInjector =
        JobIndustryDetailFragment_MembersInjector.create(jobIndustryDetailPresenterProvider);

    // App-only factory for the industry list screen.
    this.jobIndustryPresenterProvider =
        JobIndustryPresenter_Factory.create(
            MembersInjectors.<JobIndustryPresenter>noOp(), getAppContextProvider);

    this.jobIndustryFragmentMembersInjector =
        JobIndustryFragment_MembersInjector.create(jobIndustryPresenterProvider);

    // Second adapter, this time over AppComponent.getDaoSession(). It must be in place before
    // jobNewListPresenterProvider, the first factory in initialize that takes it; the earlier
    // factories need only the App adapter.
    this.getDaoSessionProvider =
        new Factory<DaoSession>() {
          // Captures the same AppComponent reference as the App adapter, read from the builder at
          // this point.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DaoSession get() {
            // As with the App adapter, a null DaoSession surfaces only when one of the six
            // presenters that depend on it is created; for example, injecting JobSeekersFragment
            // would fail while injecting JobListFragment would not.
            return Preconditions.checkNotNull(
                appComponent.getDaoSession(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Factory arguments are the no-op injector, then the App adapter, then the DaoSession adapter,
    // in that order; swapping the last two would not compile since their types differ.
    this.jobNewListPresenterProvider =
        JobNewListPresenter_Factory.create(
            MembersInjectors.<JobNewListPresenter>noOp(),
            getAppContextProvider,
            getDaoSessionProvider);

    // Injecting JobNewListFragment therefore reaches both AppComponent methods through this
    // presenter provider.
    this.jobNewListFragmentMembersInjector =
        JobNewListFragment_MembersInjector.create(jobNewListPresenterProvider);

    // Needs neither adapter, unlike OtherUserPersenter just below.
    this.otherUserHomePersenterProvider =
        OtherUserHomePersenter_Factory.create(MembersInjectors.<OtherUserHomePersenter>noOp());

    this.otherUserHomeFragment2MembersInjector =
        OtherUserHomeFragment2_MembersInjector.create(otherUserHomePersenterProvider);

    // Takes the App adapter; paired with OtherUserFragment, not with OtherUserHomeFragment2.
    this.otherUserPersenterProvider =
        OtherUserPersenter_Factory.create(
            MembersInjectors.<OtherUserPersenter>noOp(), getAppContextProvider);

    this.otherUserFragmentMembersInjector =
        OtherUserFragment_MembersInjector.create(otherUserPersenterProvider);

    // App-only factory for the welfare list.
    this.jobWelfareListPresenterProvider =
        JobWelfareListPresenter_Factory.create(
            MembersInjectors.<JobWelfareListPresenter>noOp(), getAppContextProvider);

    this.jobWelfareListFragmentMembersInjector =
        JobWelfareListFragment_MembersInjector.create(jobWelfareListPresenterProvider);

    // The type list and the message list in the jobmarket package use different presenters; the
    // type detail fragment has no injector at all.
    this.jobMarketMessageTypeListPresenterProvider =
        JobMarketMessageTypeListPresenter_Factory.create(
            MembersInjectors.<JobMarketMessageTypeListPresenter>noOp(), getAppContextProvider);

    this.jobMarketMessageTypeListFragmentMembersInjector =
        JobMarketMessageTypeListFragment_MembersInjector.create(
            jobMarketMessageTypeListPresenterProvider);

    // No App or DaoSession is needed, so only the no-op members injector is passed.
    this.announceMorePresenterProvider =
        AnnounceMorePresenter_Factory.create(MembersInjectors.<AnnounceMorePresenter>noOp());

    this.announceMoreFragmentMembersInjector =
        AnnounceMoreFragment_MembersInjector.create(announceMorePresenterProvider);

    // Consumed by JobMarketMessageListFragment's injector; the presenter's class name drops the
    // List suffix.
    this.jobMarketMessagePresenterProvider =
        JobMarketMessagePresenter_Factory.create(
            MembersInjectors.<JobMarketMessagePresenter>noOp(), getAppContextProvider);

    this.jobMarketMessageListFragmentMembersInjector =
        JobMarketMessageListFragment_MembersInjector.create(jobMarketMessagePresenterProvider);

    // Mail detail and mail list presenters are distinct providers, each wired to one fragment.
    this.receptionMailsDetailPresenterProvider =
        ReceptionMailsDetailPresenter_Factory.create(
            MembersInjectors.<ReceptionMailsDetailPresenter>noOp(), getAppContextProvider);

    this.receptionMailsDetailFragmentMembersInjector =
        ReceptionMailsDetailFragment_MembersInjector.create(receptionMailsDetailPresenterProvider);

    // App-only factory for the phone change screen.
    this.employeeModifyPhonePresenterProvider =
        EmployeeModifyPhonePresenter_Factory.create(
            MembersInjectors.<EmployeeModifyPhonePresenter>noOp(), getAppContextProvider);

    this.employeeModifyPhoneFragmentMembersInjector =
        EmployeeModifyPhoneFragment_MembersInjector.create(employeeModifyPhonePresenterProvider);

    // App-only factory for the password change screen.
    this.employeeModifyPasswordPresenterProvider =
        EmployeeModifyPasswordPresenter_Factory.create(
            MembersInjectors.<EmployeeModifyPasswordPresenter>noOp(), getAppContextProvider);

    this.employeeModifyPasswordFragmentMembersInjector =
        EmployeeModifyPasswordFragment_MembersInjector.create(
            employeeModifyPasswordPresenterProvider);

    // Consumed by ReceptionMailsFragment's injector below.
    this.receptionMailsPresenterProvider =
        ReceptionMailsPresenter_Factory.create(
            MembersInjectors.<ReceptionMailsPresenter>noOp(), getAppContextProvider);

    this.receptionMailsFragmentMembersInjector =
        ReceptionMailsFragment_MembersInjector.create(receptionMailsPresenterProvider);

    // The business card screen and its QR code screen each get their own presenter provider.
    this.businessCardPresenterProvider =
        BusinessCardPresenter_Factory.create(
            MembersInjectors.<BusinessCardPresenter>noOp(), getAppContextProvider);

    this.businessCardFragmentMembersInjector =
        BusinessCardFragment_MembersInjector.create(businessCardPresenterProvider);

    // App-only factory for the QR code presenter.
    this.businessCardQRCodePresenterProvider =
        BusinessCardQRCodePresenter_Factory.create(
            MembersInjectors.<BusinessCardQRCodePresenter>noOp(), getAppContextProvider);

    this.businessCardQRCodeFragmentMembersInjector =
        BusinessCardQRCodeFragment_MembersInjector.create(businessCardQRCodePresenterProvider);

    // Part-time publishing; the full-time counterpart is wired later in initialize2.
    this.publishPartTimePresenterProvider =
        PublishPartTimePresenter_Factory.create(
            MembersInjectors.<PublishPartTimePresenter>noOp(), getAppContextProvider);

    this.publishPartTimeFragmentMembersInjector =
        PublishPartTimeFragment_MembersInjector.create(publishPartTimePresenterProvider);

    // App-only factory for the job fair detail screen.
    this.jobFairDetailPresenterProvider =
        JobFairDetailPresenter_Factory.create(
            MembersInjectors.<JobFairDetailPresenter>noOp(), getAppContextProvider);

    this.jobFairDetailFragmentMembersInjector =
        JobFairDetailFragment_MembersInjector.create(jobFairDetailPresenterProvider);

    // App-only factory for the apply job screen.
    this.employeeApplyJobPresenterProvider =
        EmployeeApplyJobPresenter_Factory.create(
            MembersInjectors.<EmployeeApplyJobPresenter>noOp(), getAppContextProvider);

    this.employeeApplyJobFragmentMembersInjector =
        EmployeeApplyJobFragment_MembersInjector.create(employeeApplyJobPresenterProvider);

    // Main resume add presenter; the add edu and add work experience fragments get no presenter
    // from this component.
    this.mainResumeAddPresenterProvider =
        MainResumeAddPresenter_Factory.create(
            MembersInjectors.<MainResumeAddPresenter>noOp(), getAppContextProvider);

    this.mainResumeAddFragmentMembersInjector =
        MainResumeAddFragment_MembersInjector.create(mainResumeAddPresenterProvider);

    // Presenter from the employee.job package feeding a fragment from enterprise.account.
    this.enterpriseDetailPresenterProvider =
        EnterpriseDetailPresenter_Factory.create(
            MembersInjectors.<EnterpriseDetailPresenter>noOp(), getAppContextProvider);

    this.enterpriseDetailFragmentMembersInjector =
        EnterpriseDetailFragment_MembersInjector.create(enterpriseDetailPresenterProvider);

    // Built with no App or DaoSession, only the no-op members injector.
    this.employeeResumeSecurityPresenterProvider =
        EmployeeResumeSecurityPresenter_Factory.create(
            MembersInjectors.<EmployeeResumeSecurityPresenter>noOp());

    this.employeeResumeSecurityFragmentMembersInjector =
        EmployeeResumeSecurityFragment_MembersInjector.create(
            employeeResumeSecurityPresenterProvider);

    // The only argument besides the no-op injector is the DaoSession adapter, so this presenter
    // never touches AppComponent.getAppContext().
    this.searchPresenterProvider =
        SearchPresenter_Factory.create(
            MembersInjectors.<SearchPresenter>noOp(), getDaoSessionProvider);

    // JobSearchFragment thus depends on the DaoSession but not on the App context.
    this.jobSearchFragmentMembersInjector =
        JobSearchFragment_MembersInjector.create(searchPresenterProvider);

    // App-only factory for collected enterprises.
    this.employeeCollectEnterprisePresenterProvider =
        EmployeeCollectEnterprisePresenter_Factory.create(
            MembersInjectors.<EmployeeCollectEnterprisePresenter>noOp(), getAppContextProvider);

    this.employeeCollectEnterpriseFragmentMembersInjector =
        EmployeeCollectEnterpriseFragment_MembersInjector.create(
            employeeCollectEnterprisePresenterProvider);

    // Second factory that takes both adapters, in the order App then DaoSession.
    this.workSearchPresenterProvider =
        WorkSearchPresenter_Factory.create(
            MembersInjectors.<WorkSearchPresenter>noOp(),
            getAppContextProvider,
            getDaoSessionProvider);

    // MapWorkSearchFragment is fed by the WorkSearch presenter provider.
    this.mapWorkSearchFragmentMembersInjector =
        MapWorkSearchFragment_MembersInjector.create(workSearchPresenterProvider);

    // Also read in initialize2 to build HadAccountFragment's injector, so it has to stay in
    // initialize or at least ahead of that use.
    this.employeeLoginPresenterProvider =
        EmployeeLoginPresenter_Factory.create(
            MembersInjectors.<EmployeeLoginPresenter>noOp(), getAppContextProvider);

    this.employeeLoginFragmentMembersInjector =
        EmployeeLoginFragment_MembersInjector.create(employeeLoginPresenterProvider);

    // App-only factory for tweet publishing.
    this.tweetPublishPresenterProvider =
        TweetPublishPresenter_Factory.create(
            MembersInjectors.<TweetPublishPresenter>noOp(), getAppContextProvider);

    this.tweetPublishFragmentMembersInjector =
        TweetPublishFragment_MembersInjector.create(tweetPublishPresenterProvider);

    // App-only factory for the job list.
    this.jobListPresenterProvider =
        JobListPresenter_Factory.create(
            MembersInjectors.<JobListPresenter>noOp(), getAppContextProvider);

    this.jobListFragmentMembersInjector =
        JobListFragment_MembersInjector.create(jobListPresenterProvider);

    // App-only factory for the square screen.
    this.squarePersenterProvider =
        SquarePersenter_Factory.create(
            MembersInjectors.<SquarePersenter>noOp(), getAppContextProvider);

    this.squareFragmentMembersInjector =
        SquareFragment_MembersInjector.create(squarePersenterProvider);

    // Also read in initialize2 to build RegisterAccountFragment's injector.
    this.employeeRegisterPresenterProvider =
        EmployeeRegisterPresenter_Factory.create(
            MembersInjectors.<EmployeeRegisterPresenter>noOp(), getAppContextProvider);

    this.employeeRegisterFragmentMembersInjector =
        EmployeeRegisterFragment_MembersInjector.create(employeeRegisterPresenterProvider);

    // App-only factory for the part-time screen.
    this.partTimePresenterProvider =
        PartTimePresenter_Factory.create(
            MembersInjectors.<PartTimePresenter>noOp(), getAppContextProvider);

    this.partTimeFragmentMembersInjector =
        PartTimeFragment_MembersInjector.create(partTimePresenterProvider);

    // App-only factory for job fairs; the detail screen's provider was set earlier.
    this.jobFairPresenterProvider =
        JobFairPresenter_Factory.create(
            MembersInjectors.<JobFairPresenter>noOp(), getAppContextProvider);

    this.jobFairFragmentMembersInjector =
        JobFairFragment_MembersInjector.create(jobFairPresenterProvider);

    // App-only factory for the system intent view screen.
    this.systemIntentViewPresenterProvider =
        SystemIntentViewPresenter_Factory.create(
            MembersInjectors.<SystemIntentViewPresenter>noOp(), getAppContextProvider);

    this.systemIntentViewFragmentMembersInjector =
        SystemIntentViewFragment_MembersInjector.create(systemIntentViewPresenterProvider);

    // App-only factory for the employee account screen.
    this.employeeAccountPresenterProvider =
        EmployeeAccountPresenter_Factory.create(
            MembersInjectors.<EmployeeAccountPresenter>noOp(), getAppContextProvider);

    this.employeeAccountFragmentMembersInjector =
        EmployeeAccountFragment_MembersInjector.create(employeeAccountPresenterProvider);

    // App-only factory for job details.
    this.jobDetailPresenterProvider =
        JobDetailPresenter_Factory.create(
            MembersInjectors.<JobDetailPresenter>noOp(), getAppContextProvider);

    this.jobDetailFragmentMembersInjector =
        JobDetailFragment_MembersInjector.create(jobDetailPresenterProvider);

    // App-only factory for square details.
    this.squareDetailPersenterProvider =
        SquareDetailPersenter_Factory.create(
            MembersInjectors.<SquareDetailPersenter>noOp(), getAppContextProvider);

    this.squareDetailFragmentMembersInjector =
        SquareDetailFragment_MembersInjector.create(squareDetailPersenterProvider);

    // Feeds MapWorkFragment's injector, so the map screen and its presenter pair by field rather
    // than by name.
    this.nearbyMapPresenterProvider =
        NearbyMapPresenter_Factory.create(
            MembersInjectors.<NearbyMapPresenter>noOp(), getAppContextProvider);

    this.mapWorkFragmentMembersInjector =
        MapWorkFragment_MembersInjector.create(nearbyMapPresenterProvider);

    // App-only factory for collected jobs.
    this.employeeCollectJobPresenterProvider =
        EmployeeCollectJobPresenter_Factory.create(
            MembersInjectors.<EmployeeCollectJobPresenter>noOp(), getAppContextProvider);

    this.employeeCollectJobFragmentMembersInjector =
        EmployeeCollectJobFragment_MembersInjector.create(employeeCollectJobPresenterProvider);

    // App-only factory for interview invitations.
    this.employeeInterviewInvitationPresenterProvider =
        EmployeeInterviewInvitationPresenter_Factory.create(
            MembersInjectors.<EmployeeInterviewInvitationPresenter>noOp(), getAppContextProvider);

    this.employeeInterviewInvitationFragmentMembersInjector =
        EmployeeInterviewInvitationFragment_MembersInjector.create(
            employeeInterviewInvitationPresenterProvider);

    // App-only factory for the have-read job list.
    this.employeeHaveReadJobListPresenterProvider =
        EmployeeHaveReadJobListPresenter_Factory.create(
            MembersInjectors.<EmployeeHaveReadJobListPresenter>noOp(), getAppContextProvider);

    this.employeeHaveReadJobListFragmentMembersInjector =
        EmployeeHaveReadJobListFragment_MembersInjector.create(
            employeeHaveReadJobListPresenterProvider);

    // App-only factory for the who-read list.
    this.employeeWhoReadListPresenterProvider =
        EmployeeWhoReadListPresenter_Factory.create(
            MembersInjectors.<EmployeeWhoReadListPresenter>noOp(), getAppContextProvider);

    this.employeeWhoReadListFragmentMembersInjector =
        EmployeeWhoReadListFragment_MembersInjector.create(employeeWhoReadListPresenterProvider);

    // Presenter from the employee.search package wired to MapWorkDetailFragment in the nearby
    // package.
    this.mapWorkDetailPresenterProvider =
        MapWorkDetailPresenter_Factory.create(
            MembersInjectors.<MapWorkDetailPresenter>noOp(), getAppContextProvider);

    this.mapWorkDetailFragmentMembersInjector =
        MapWorkDetailFragment_MembersInjector.create(mapWorkDetailPresenterProvider);

    // Consumed by JobSearchDetailFragment's injector.
    this.searchDetailPresenterProvider =
        SearchDetailPresenter_Factory.create(
            MembersInjectors.<SearchDetailPresenter>noOp(), getAppContextProvider);

    this.jobSearchDetailFragmentMembersInjector =
        JobSearchDetailFragment_MembersInjector.create(searchDetailPresenterProvider);

    // Last presenter in initialize, built without App or DaoSession.
    this.intentJobPresenterProvider =
        IntentJobPresenter_Factory.create(MembersInjectors.<IntentJobPresenter>noOp());

    this.intentJobFragmentMembersInjector =
        IntentJobFragment_MembersInjector.create(intentJobPresenterProvider);
  }

  /**
   * Continues the wiring begun in initialize and depends on it: it reads the two AppComponent
   * adapters and the login and register presenter providers set there, so it must run second.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {

    // App-only factory for the reset screen.
    this.employeeResetPresenterProvider =
        EmployeeResetPresenter_Factory.create(
            MembersInjectors.<EmployeeResetPresenter>noOp(), getAppContextProvider);

    this.employeeResetFragmentMembersInjector =
        EmployeeResetFragment_MembersInjector.create(employeeResetPresenterProvider);

    // App-only factory for the resume list.
    this.employeeResumeListPresenterProvider =
        EmployeeResumeListPresenter_Factory.create(
            MembersInjectors.<EmployeeResumeListPresenter>noOp(), getAppContextProvider);

    this.employeeResumeListFragmentMembersInjector =
        EmployeeResumeListFragment_MembersInjector.create(employeeResumeListPresenterProvider);

    // App-only factory for main resume editing; the modify edu and modify work experience
    // fragments get no presenter.
    this.mainResumeModifyPresenterProvider =
        MainResumeModifyPresenter_Factory.create(
            MembersInjectors.<MainResumeModifyPresenter>noOp(), getAppContextProvider);

    this.mainResumeModifyFragmentMembersInjector =
        MainResumeModifyFragment_MembersInjector.create(mainResumeModifyPresenterProvider);

    // App-only factory for the employee settings screen.
    this.employeeSettingPresenterProvider =
        EmployeeSettingPresenter_Factory.create(
            MembersInjectors.<EmployeeSettingPresenter>noOp(), getAppContextProvider);

    this.employeeSettingFragmentMembersInjector =
        EmployeeSettingFragment_MembersInjector.create(employeeSettingPresenterProvider);

    // App-only factory whose presenter type uses the Persenter spelling.
    this.employeeModifyQqOrWechatPersenterProvider =
        EmployeeModifyQqOrWechatPersenter_Factory.create(
            MembersInjectors.<EmployeeModifyQqOrWechatPersenter>noOp(), getAppContextProvider);

    this.employeeModifyQqOrWechatFragmentMembersInjector =
        EmployeeModifyQqOrWechatFragment_MembersInjector.create(
            employeeModifyQqOrWechatPersenterProvider);

    // One provider for two fragments; there is no separate modify presenter for the basic resume.
    this.basicResumeAddPresenterProvider =
        BasicResumeAddPresenter_Factory.create(
            MembersInjectors.<BasicResumeAddPresenter>noOp(), getAppContextProvider);

    // The modify fragment is wired to the add presenter provider assigned just above, so both
    // fragments get a presenter of the same class.
    this.basicResumeModifyFragmentMembersInjector =
        BasicResumeModifyFragment_MembersInjector.create(basicResumeAddPresenterProvider);

    // Same provider as the modify fragment's injector, created second; their relative order does
    // not matter because both only read the provider field.
    this.basicResumeAddFragmentMembersInjector =
        BasicResumeAddFragment_MembersInjector.create(basicResumeAddPresenterProvider);

    // App-only factory for full-time publishing.
    this.publishFullTimePresenterProvider =
        PublishFullTimePresenter_Factory.create(
            MembersInjectors.<PublishFullTimePresenter>noOp(), getAppContextProvider);

    this.publishFullTimeFragmentMembersInjector =
        PublishFullTimeFragment_MembersInjector.create(publishFullTimePresenterProvider);

    // Third factory taking both adapters; both were assigned in initialize, which is why this must
    // run after it.
    this.routePlaningSearchPresenterProvider =
        RoutePlaningSearchPresenter_Factory.create(
            MembersInjectors.<RoutePlaningSearchPresenter>noOp(),
            getAppContextProvider,
            getDaoSessionProvider);

    // The RoutePaining fragment receives the RoutePlaning presenter.
    this.routePainingSearchFragmentMembersInjector =
        RoutePainingSearchFragment_MembersInjector.create(routePlaningSearchPresenterProvider);

    // App-only factory for leaving messages.
    this.leaveMessagePresenterProvider =
        LeaveMessagePresenter_Factory.create(
            MembersInjectors.<LeaveMessagePresenter>noOp(), getAppContextProvider);

    this.leaveMessageFragmentMembersInjector =
        LeaveMessageFragment_MembersInjector.create(leaveMessagePresenterProvider);

    // Depends only on the DaoSession adapter, like SearchPresenter.
    this.jobSeekersPresenterProvider =
        JobSeekersPresenter_Factory.create(
            MembersInjectors.<JobSeekersPresenter>noOp(), getDaoSessionProvider);

    this.jobSeekersFragmentMembersInjector =
        JobSeekersFragment_MembersInjector.create(jobSeekersPresenterProvider);

    // Built without App or DaoSession.
    this.messageTemplatePresenterProvider =
        MessageTemplatePresenter_Factory.create(
            MembersInjectors.<MessageTemplatePresenter>noOp());

    this.messageTemplateFragmentMembersInjector =
        MessageTemplateFragment_MembersInjector.create(messageTemplatePresenterProvider);

    // App-only factory for enterprise login.
    this.enterpriseLoginPresenterProvider =
        EnterpriseLoginPresenter_Factory.create(
            MembersInjectors.<EnterpriseLoginPresenter>noOp(), getAppContextProvider);

    this.enterpriseLoginFragmentMembersInjector =
        EnterpriseLoginFragment_MembersInjector.create(enterpriseLoginPresenterProvider);

    // Reuses the employee login presenter provider from initialize instead of building a new one;
    // if initialize had not run, null would be passed here.
    this.hadAccountFragmentMembersInjector =
        HadAccountFragment_MembersInjector.create(employeeLoginPresenterProvider);

    // Reuses the employee register presenter provider from initialize in the same way.
    this.registerAccountFragmentMembersInjector =
        RegisterAccountFragment_MembersInjector.create(employeeRegisterPresenterProvider);

    // App-only factory for SMS login, separate from the password login presenter.
    this.employeeSmsLoginPresenterProvider =
        EmployeeSmsLoginPresenter_Factory.create(
            MembersInjectors.<EmployeeSmsLoginPresenter>noOp(), getAppContextProvider);

    this.employeeSmsLoginFragmentMembersInjector =
        EmployeeSmsLoginFragment_MembersInjector.create(employeeSmsLoginPresenterProvider);

    // Fourth and last factory that takes both adapters.
    this.shortVideoPersenterProvider =
        ShortVideoPersenter_Factory.create(
            MembersInjectors.<ShortVideoPersenter>noOp(),
            getAppContextProvider,
            getDaoSessionProvider);

    this.shortVideoFragmentMembersInjector =
        ShortVideoFragment_MembersInjector.create(shortVideoPersenterProvider);

    // App-only factory for video release confirmation.
    this.videoConfirmsReleasePresenterProvider =
        VideoConfirmsReleasePresenter_Factory.create(
            MembersInjectors.<VideoConfirmsReleasePresenter>noOp(), getAppContextProvider);

    this.videoConfirmsReleaseFragmentMembersInjector =
        VideoConfirmsReleaseFragment_MembersInjector.create(videoConfirmsReleasePresenterProvider);

    // App-only factory for the user's own videos.
    this.myVideoPersenterProvider =
        MyVideoPersenter_Factory.create(
            MembersInjectors.<MyVideoPersenter>noOp(), getAppContextProvider);

    this.myVideoFragmentMembersInjector =
        MyVideoFragment_MembersInjector.create(myVideoPersenterProvider);

    // App-only factory for reporting.
    this.reportPersenterProvider =
        ReportPersenter_Factory.create(
            MembersInjectors.<ReportPersenter>noOp(), getAppContextProvider);

    this.reportFragmentMembersInjector =
        ReportFragment_MembersInjector.create(reportPersenterProvider);

    // App-only factory for video edit confirmation.
    this.videoConfirmEditPresenterProvider =
        VideoConfirmEditPresenter_Factory.create(
            MembersInjectors.<VideoConfirmEditPresenter>noOp(), getAppContextProvider);

    this.videoConfirmEditFragmentMembersInjector =
        VideoConfirmEditFragment_MembersInjector.create(videoConfirmEditPresenterProvider);

    // Final assignment; after this every injector field used by the inject methods holds a value.
    this.employeeCertificatePersenterProvider =
        EmployeeCertificatePersenter_Factory.create(
            MembersInjectors.<EmployeeCertificatePersenter>noOp(), getAppContextProvider);

    this.employeeCertificateFragmentMembersInjector =
        EmployeeCertificateFragment_MembersInjector.create(employeeCertificatePersenterProvider);
  }

  /**
   * The injected presenter is built with no AppComponent calls, so this cannot fail on a null App
   * or DaoSession.
   */
  @Override
  public void inject(ResumeShareFragment fragment) {
    resumeShareFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Like ResumeShare, the presenter drawn here depends on nothing from AppComponent.
   */
  @Override
  public void inject(SystemMailFragment fragment) {
    systemMailFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Creating the presenter calls getAppContext() on the AppComponent, which must return non-null.
   */
  @Override
  public void inject(EnterpriseRegisterGuideFragment fragment) {
    enterpriseRegisterGuideFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter whose factory reads the App adapter.
   */
  @Override
  public void inject(JobFamousEnterpriseFragment fragment) {
    jobFamousEnterpriseFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(JobCategoryDetailListFragment fragment) {
    jobCategoryDetailListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(JobCategoryFragment fragment) {
    jobCategoryFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(JobIndustryDetailFragment fragment) {
    jobIndustryDetailFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(JobIndustryFragment fragment) {
    jobIndustryFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Path: the injector asks jobNewListPresenterProvider, whose factory asks both adapters, which
   * call getAppContext() and getDaoSession() on the AppComponent; a null from either fails here.
   */
  @Override
  public void inject(JobNewListFragment fragment) {
    jobNewListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * No stored injector exists for this type; the no-op injector leaves every field of the fragment
   * as it was, so nothing here supplies it a presenter.
   */
  @Override
  public void inject(SystemSettingFragment fragment) {
    MembersInjectors.<SystemSettingFragment>noOp().injectMembers(fragment);
  }

  /**
   * The presenter drawn here needs nothing from AppComponent.
   */
  @Override
  public void inject(OtherUserHomeFragment2 fragment) {
    otherUserHomeFragment2MembersInjector.injectMembers(fragment);
  }

  /**
   * Unlike the Fragment2 overload above, this presenter reads the App context.
   */
  @Override
  public void inject(OtherUserFragment fragment) {
    otherUserFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(JobWelfareListFragment fragment) {
    jobWelfareListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * No-op injection: the fragment's fields are left untouched and AppComponent is not consulted.
   */
  @Override
  public void inject(JobMarketMessageTypeDetailFragment fragment) {
    MembersInjectors.<JobMarketMessageTypeDetailFragment>noOp().injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(JobMarketMessageTypeListFragment fragment) {
    jobMarketMessageTypeListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The presenter needs no AppComponent values.
   */
  @Override
  public void inject(AnnounceMoreFragment fragment) {
    announceMoreFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fed by the JobMarketMessage presenter provider.
   */
  @Override
  public void inject(JobMarketMessageListFragment fragment) {
    jobMarketMessageListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(ReceptionMailsDetailFragment fragment) {
    receptionMailsDetailFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(EmployeeModifyPhoneFragment fragment) {
    employeeModifyPhoneFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(EmployeeModifyPasswordFragment fragment) {
    employeeModifyPasswordFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(ReceptionMailsFragment fragment) {
    receptionMailsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(BusinessCardFragment fragment) {
    businessCardFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(BusinessCardQRCodeFragment fragment) {
    businessCardQRCodeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(PublishPartTimeFragment fragment) {
    publishPartTimeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * No-op injection; this component gives the work experience modify fragment no presenter.
   */
  @Override
  public void inject(MainResumeModifyWorkExperienceFragment fragment) {
    MembersInjectors.<MainResumeModifyWorkExperienceFragment>noOp().injectMembers(fragment);
  }

  /**
   * No-op injection; the edu experience modify fragment is left as passed in.
   */
  @Override
  public void inject(MainResumeModifyEduExperienceFragment fragment) {
    MembersInjectors.<MainResumeModifyEduExperienceFragment>noOp().injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(JobFairDetailFragment fragment) {
    jobFairDetailFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(EmployeeApplyJobFragment fragment) {
    employeeApplyJobFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(MainResumeAddFragment fragment) {
    mainResumeAddFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The presenter drawn here comes from the employee.job package.
   */
  @Override
  public void inject(EnterpriseDetailFragment fragment) {
    enterpriseDetailFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The presenter needs no AppComponent values.
   */
  @Override
  public void inject(EmployeeResumeSecurityFragment fragment) {
    employeeResumeSecurityFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Only getDaoSession() is called on AppComponent along this path.
   */
  @Override
  public void inject(JobSearchFragment fragment) {
    jobSearchFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(EmployeeCollectEnterpriseFragment fragment) {
    employeeCollectEnterpriseFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * No-op injection; nothing is set on the fragment.
   */
  @Override
  public void inject(MainResumeAddEduExperienceFragment fragment) {
    MembersInjectors.<MainResumeAddEduExperienceFragment>noOp().injectMembers(fragment);
  }

  /**
   * No-op injection; nothing is set on the fragment.
   */
  @Override
  public void inject(MainResumeAddWorkExperienceFragment fragment) {
    MembersInjectors.<MainResumeAddWorkExperienceFragment>noOp().injectMembers(fragment);
  }

  /**
   * Pulls a WorkSearch presenter, which calls both AppComponent methods.
   */
  @Override
  public void inject(MapWorkSearchFragment fragment) {
    mapWorkSearchFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Same presenter provider as the HadAccountFragment overload.
   */
  @Override
  public void inject(EmployeeLoginFragment fragment) {
    employeeLoginFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(TweetPublishFragment fragment) {
    tweetPublishFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(JobListFragment fragment) {
    jobListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(SquareFragment fragment) {
    squareFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Same presenter provider as the RegisterAccountFragment overload.
   */
  @Override
  public void inject(EmployeeRegisterFragment fragment) {
    employeeRegisterFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(PartTimeFragment fragment) {
    partTimeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(JobFairFragment fragment) {
    jobFairFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(SystemIntentViewFragment fragment) {
    systemIntentViewFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(EmployeeAccountFragment fragment) {
    employeeAccountFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(JobDetailFragment fragment) {
    jobDetailFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(SquareDetailFragment fragment) {
    squareDetailFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a NearbyMap presenter, which reads the App context.
   */
  @Override
  public void inject(MapWorkFragment fragment) {
    mapWorkFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(EmployeeCollectJobFragment fragment) {
    employeeCollectJobFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(EmployeeInterviewInvitationFragment fragment) {
    employeeInterviewInvitationFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(EmployeeHaveReadJobListFragment fragment) {
    employeeHaveReadJobListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(EmployeeWhoReadListFragment fragment) {
    employeeWhoReadListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a MapWorkDetail presenter from the search package.
   */
  @Override
  public void inject(MapWorkDetailFragment fragment) {
    mapWorkDetailFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a SearchDetail presenter, which reads the App context.
   */
  @Override
  public void inject(JobSearchDetailFragment fragment) {
    jobSearchDetailFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The presenter needs no AppComponent values.
   */
  @Override
  public void inject(IntentJobFragment fragment) {
    intentJobFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Wired in initialize2; pulls a presenter that needs the App context.
   */
  @Override
  public void inject(EmployeeResetFragment fragment) {
    employeeResetFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(EmployeeResumeListFragment fragment) {
    employeeResumeListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(MainResumeModifyFragment fragment) {
    mainResumeModifyFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(EmployeeSettingFragment fragment) {
    employeeSettingFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(EmployeeModifyQqOrWechatFragment fragment) {
    employeeModifyQqOrWechatFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Receives a BasicResumeAddPresenter, the same class the add fragment receives.
   */
  @Override
  public void inject(BasicResumeModifyFragment fragment) {
    basicResumeModifyFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Shares its presenter provider with the modify overload above.
   */
  @Override
  public void inject(BasicResumeAddFragment fragment) {
    basicResumeAddFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(PublishFullTimeFragment fragment) {
    publishFullTimeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a RoutePlaning presenter, which calls both AppComponent methods.
   */
  @Override
  public void inject(RoutePainingSearchFragment fragment) {
    routePainingSearchFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(LeaveMessageFragment fragment) {
    leaveMessageFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Only getDaoSession() is called on AppComponent along this path.
   */
  @Override
  public void inject(JobSeekersFragment fragment) {
    jobSeekersFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The presenter needs no AppComponent values.
   */
  @Override
  public void inject(MessageTemplateFragment fragment) {
    messageTemplateFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(EnterpriseLoginFragment fragment) {
    enterpriseLoginFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Receives an EmployeeLoginPresenter through the provider shared with EmployeeLoginFragment.
   */
  @Override
  public void inject(HadAccountFragment fragment) {
    hadAccountFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Receives an EmployeeRegisterPresenter through the provider shared with
   * EmployeeRegisterFragment.
   */
  @Override
  public void inject(RegisterAccountFragment fragment) {
    registerAccountFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(EmployeeSmsLoginFragment fragment) {
    employeeSmsLoginFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a ShortVideo presenter, which calls both AppComponent methods.
   */
  @Override
  public void inject(ShortVideoFragment fragment) {
    shortVideoFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(VideoConfirmsReleaseFragment fragment) {
    videoConfirmsReleaseFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(MyVideoFragment fragment) {
    myVideoFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(ReportFragment fragment) {
    reportFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls a presenter that needs the App context.
   */
  @Override
  public void inject(VideoConfirmEditFragment fragment) {
    videoConfirmEditFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Last overload; its presenter provider was the final one assigned in initialize2.
   */
  @Override
  public void inject(EmployeeCertificateFragment fragment) {
    employeeCertificateFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the single required dependency; a Builder can be reused, and each build() call
   * creates a new component with a fresh set of providers.
   */
  public static final class Builder {
    /**
     * Stays null until appComponent(...) is called; build() reads it and the two adapters copy it
     * during construction.
     */
    private AppComponent appComponent;

    /**
     * Private so that builder() is the only way to obtain one.
     */
    private Builder() {}

    /**
     * Returns the interface type, so callers see only the inject overloads.
     */
    public EmployeeFragmentComponent build() {
      // Catches the case where the setter was never called; a null argument to the setter is
      // rejected there instead.
      if (appComponent == null) {
        // The message is AppComponent's canonical class name followed by " must be set".
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; the constructor copies appComponent into the two adapters
      // during initialize.
      return new DaggerEmployeeFragmentComponent(this);
    }

    /**
     * Typical call chain: builder().appComponent(component).build().
     */
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws a NullPointerException here, so null never reaches build()'s own
      // check.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      // Returns the same builder to allow chaining; calling it again replaces the stored
      // AppComponent for later builds only.
      return this;
    }
  }
}
