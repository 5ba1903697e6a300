/*
 * Declares the fragment-level injector for the employee side: each inject method lets a fragment
 * of exactly that type receive its dependencies. Bindings come from @Inject constructors, such as
 * TweetPublishPresenter's, and from the two objects AppComponent exposes, App and DaoSession. A
 * caller must build this component with an AppComponent instance before calling any inject method.
 */
package cn.valnoro.app.dagger.component;

import cn.valnoro.app.common.jobfairs.fragment.JobFairDetailFragment;
import cn.valnoro.app.common.jobfairs.fragment.JobFairFragment;
import cn.valnoro.app.common.jobfairs.fragment.JobSeekersFragment;
import cn.valnoro.app.common.mails.fragment.LeaveMessageFragment;
import cn.valnoro.app.common.mails.fragment.MessageTemplateFragment;
import cn.valnoro.app.common.mails.fragment.ReceptionMailsDetailFragment;
import cn.valnoro.app.common.mails.fragment.ReceptionMailsFragment;
import cn.valnoro.app.common.mails.fragment.SystemMailFragment;
import cn.valnoro.app.common.rvideo.fragment.VideoConfirmEditFragment;
import cn.valnoro.app.common.rvideo.fragment.VideoConfirmsReleaseFragment;
import cn.valnoro.app.common.square.fragment.MyVideoFragment;
import cn.valnoro.app.common.square.fragment.OtherUserFragment;
import cn.valnoro.app.common.square.fragment.OtherUserHomeFragment2;
import cn.valnoro.app.common.square.fragment.ReportFragment;
import cn.valnoro.app.common.square.fragment.ShortVideoFragment;
import cn.valnoro.app.common.square.fragment.SquareDetailFragment;
import cn.valnoro.app.common.square.fragment.SquareFragment;
import cn.valnoro.app.common.system.fragment.SystemIntentViewFragment;
import cn.valnoro.app.common.system.fragment.SystemSettingFragment;
import cn.valnoro.app.common.tweet.fragment.TweetPublishFragment;
import cn.valnoro.app.dagger.scope.PerFragment;
import cn.valnoro.app.employee.account.fragment.AnnounceMoreFragment;
import cn.valnoro.app.employee.account.fragment.BasicResumeAddFragment;
import cn.valnoro.app.employee.account.fragment.BasicResumeModifyFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeAccountFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeApplyJobFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeCertificateFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeCollectEnterpriseFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeCollectJobFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeHaveReadJobListFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeInterviewInvitationFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeLoginFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeModifyPasswordFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeModifyPhoneFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeModifyQqOrWechatFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeRegisterFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeResetFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeResumeListFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeResumeSecurityFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeSettingFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeSmsLoginFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeWhoReadListFragment;
import cn.valnoro.app.employee.account.fragment.HadAccountFragment;
import cn.valnoro.app.employee.account.fragment.IntentJobFragment;
import cn.valnoro.app.employee.account.fragment.MainResumeAddEduExperienceFragment;
import cn.valnoro.app.employee.account.fragment.MainResumeAddFragment;
import cn.valnoro.app.employee.account.fragment.MainResumeAddWorkExperienceFragment;
import cn.valnoro.app.employee.account.fragment.MainResumeModifyEduExperienceFragment;
import cn.valnoro.app.employee.account.fragment.MainResumeModifyFragment;
import cn.valnoro.app.employee.account.fragment.MainResumeModifyWorkExperienceFragment;
import cn.valnoro.app.employee.account.fragment.RegisterAccountFragment;
import cn.valnoro.app.employee.account.fragment.ResumeShareFragment;
import cn.valnoro.app.employee.job.fragment.JobCategoryDetailListFragment;
import cn.valnoro.app.employee.job.fragment.JobCategoryFragment;
import cn.valnoro.app.employee.job.fragment.JobDetailFragment;
import cn.valnoro.app.employee.job.fragment.JobFamousEnterpriseFragment;
import cn.valnoro.app.employee.job.fragment.JobIndustryDetailFragment;
import cn.valnoro.app.employee.job.fragment.JobIndustryFragment;
import cn.valnoro.app.employee.job.fragment.JobListFragment;
import cn.valnoro.app.employee.job.fragment.JobNewListFragment;
import cn.valnoro.app.employee.job.fragment.JobWelfareListFragment;
import cn.valnoro.app.employee.jobmarket.fragment.JobMarketMessageListFragment;
import cn.valnoro.app.employee.jobmarket.fragment.JobMarketMessageTypeDetailFragment;
import cn.valnoro.app.employee.jobmarket.fragment.JobMarketMessageTypeListFragment;
import cn.valnoro.app.employee.nearby.fragment.MapWorkDetailFragment;
import cn.valnoro.app.employee.nearby.fragment.MapWorkFragment;
import cn.valnoro.app.employee.nearby.fragment.MapWorkSearchFragment;
import cn.valnoro.app.employee.nearby.fragment.RoutePainingSearchFragment;
import cn.valnoro.app.employee.parttime.fragment.BusinessCardFragment;
import cn.valnoro.app.employee.parttime.fragment.BusinessCardQRCodeFragment;
import cn.valnoro.app.employee.parttime.fragment.PartTimeFragment;
import cn.valnoro.app.employee.parttime.fragment.PublishFullTimeFragment;
import cn.valnoro.app.employee.parttime.fragment.PublishPartTimeFragment;
import cn.valnoro.app.employee.search.fragment.JobSearchDetailFragment;
import cn.valnoro.app.employee.search.fragment.JobSearchFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseDetailFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseLoginFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseRegisterGuideFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class)
public interface EmployeeFragmentComponent {
	/**
	 * Dagger picks the inject overload by the argument's static type, so the fragment must be
	 * passed as its own class: a subclass passed here would only get the members declared on this
	 * class and its supertypes. JobFairDetailFragment is also listed in
	 * EnterpriseFragmentComponent, so either component can fill it.
	 */
	void inject(JobFairDetailFragment fragment);
	void inject(JobFairFragment fragment);
	void inject(JobSeekersFragment fragment);
	void inject(LeaveMessageFragment fragment);
	void inject(MessageTemplateFragment fragment);
	void inject(ReceptionMailsDetailFragment fragment);
	void inject(ReceptionMailsFragment fragment);
	void inject(SystemMailFragment fragment);
	
	
	/**
	 * The video confirm fragments follow the same rule: a fragment only gets injected if its exact
	 * class has an overload in the component the caller uses.
	 */
	void inject(VideoConfirmEditFragment fragment);
	void inject(VideoConfirmsReleaseFragment fragment);
	
	
	void inject(MyVideoFragment fragment);
	void inject(OtherUserFragment fragment);
	void inject(OtherUserHomeFragment2 fragment);
	void inject(ReportFragment fragment);
	void inject(ShortVideoFragment fragment);
	void inject(SquareDetailFragment fragment);
	void inject(SquareFragment fragment);
	
	
	/**
	 * Adding a new fragment means adding one overload like these. Without it, calling inject with
	 * that fragment picks a supertype overload if one exists, and otherwise fails to compile.
	 */
	void inject(SystemIntentViewFragment fragment);
	void inject(SystemSettingFragment fragment);
	
	void inject(TweetPublishFragment fragment);
	
	
	void inject(AnnounceMoreFragment fragment);
	void inject(BasicResumeAddFragment fragment);
	void inject(BasicResumeModifyFragment fragment);
	void inject(EmployeeAccountFragment fragment);
	void inject(EmployeeApplyJobFragment fragment);
	void inject(EmployeeCertificateFragment fragment);
	void inject(EmployeeCollectEnterpriseFragment fragment);
	void inject(EmployeeCollectJobFragment fragment);
	void inject(EmployeeHaveReadJobListFragment fragment);
	void inject(EmployeeInterviewInvitationFragment fragment);
	void inject(EmployeeLoginFragment fragment);
	/**
	 * EmployeeModifyPasswordFragment also appears in EnterpriseFragmentComponent, so changing the
	 * fields it injects affects both graphs and must be satisfiable in each.
	 */
	void inject(EmployeeModifyPasswordFragment fragment);
	void inject(EmployeeModifyPhoneFragment fragment);
	void inject(EmployeeModifyQqOrWechatFragment fragment);
	void inject(EmployeeRegisterFragment fragment);
	void inject(EmployeeResetFragment fragment);
	void inject(EmployeeResumeListFragment fragment);
	void inject(EmployeeResumeSecurityFragment fragment);
	void inject(EmployeeSettingFragment fragment);
	void inject(EmployeeSmsLoginFragment fragment);
	void inject(EmployeeWhoReadListFragment fragment);
	void inject(HadAccountFragment fragment);
	void inject(IntentJobFragment fragment);
	void inject(MainResumeAddEduExperienceFragment fragment);
	void inject(MainResumeAddFragment fragment);
	void inject(MainResumeAddWorkExperienceFragment fragment);
	void inject(MainResumeModifyEduExperienceFragment fragment);
	void inject(MainResumeModifyFragment fragment);
	void inject(MainResumeModifyWorkExperienceFragment fragment);
	void inject(RegisterAccountFragment fragment);
	void inject(ResumeShareFragment fragment);
	
	
	/**
	 * The job browsing fragments here are the employee.job package; enterprise.job has its own
	 * JobDetailFragment, registered only in EnterpriseFragmentComponent. The overloads do not
	 * clash, because Java tells them apart by fully qualified parameter type.
	 */
	void inject(JobCategoryDetailListFragment fragment);
	void inject(JobCategoryFragment fragment);
	void inject(JobDetailFragment fragment);
	void inject(JobFamousEnterpriseFragment fragment);
	void inject(JobIndustryDetailFragment fragment);
	void inject(JobIndustryFragment fragment);
	void inject(JobListFragment fragment);
	void inject(JobNewListFragment fragment);
	void inject(JobWelfareListFragment fragment);
	
	
	/**
	 * The job market message fragments are injected only through this component;
	 * EnterpriseFragmentComponent has no overload for them.
	 */
	void inject(JobMarketMessageListFragment fragment);
	void inject(JobMarketMessageTypeDetailFragment fragment);
	void inject(JobMarketMessageTypeListFragment fragment);
	
	
	/**
	 * This RoutePainingSearchFragment is the employee.nearby class. EnterpriseFragmentComponent
	 * holds an overload for a different class of the same simple name in enterprise.account, so
	 * imports must pick the right package.
	 */
	void inject(MapWorkDetailFragment fragment);
	void inject(MapWorkFragment fragment);
	void inject(MapWorkSearchFragment fragment);
	void inject(RoutePainingSearchFragment fragment);
	
	
	/**
	 * The part-time and business card fragments are, like the others, limited to bindings this
	 * component can reach, including the publish forms.
	 */
	void inject(BusinessCardFragment fragment);
	void inject(BusinessCardQRCodeFragment fragment);
	void inject(PartTimeFragment fragment);
	void inject(PublishFullTimeFragment fragment);
	void inject(PublishPartTimeFragment fragment);
	
	
	/**
	 * The job search fragments follow the same injection rules; the inject call that passes the
	 * instance decides which overload applies.
	 */
	void inject(JobSearchDetailFragment fragment);
	void inject(JobSearchFragment fragment);
	
	
	/**
	 * These three come from the enterprise account package but are also injectable from the
	 * employee side. Only EnterpriseLoginFragment is listed in EnterpriseFragmentComponent as
	 * well.
	 */
	void inject(EnterpriseDetailFragment fragment);
	void inject(EnterpriseLoginFragment fragment);
	void inject(EnterpriseRegisterGuideFragment fragment);
	
}
