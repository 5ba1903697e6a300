/*
 * Declares the fragment-level injector for the enterprise side, built on AppComponent like the
 * employee one. Each inject method fills the injectable members of one exact fragment class, using
 * App and DaoSession from AppComponent plus any @Inject constructors.
 */
package cn.valnoro.app.dagger.component;

import cn.valnoro.app.common.jobfairs.fragment.JobFairDetailFragment;
import cn.valnoro.app.dagger.scope.PerFragment;
import cn.valnoro.app.employee.account.fragment.EmployeeModifyPasswordFragment;
import cn.valnoro.app.employee.account.fragment.ViewShareResumeFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseAccountFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseAlbumFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseEmailRegisterFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseEmailResetFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseHaveReadResumeListFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseInviteResumeFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseLoginFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseModifyEmailFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseModifyInfoFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseModifyPasswordFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseModifyPhoneFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterprisePhoneRegisterFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterprisePhoneResetFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseReadResumeFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseSettingFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseSmsLoginFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseWhoReadListFragment;
import cn.valnoro.app.enterprise.account.fragment.ResumeCollectionsFragment;
import cn.valnoro.app.enterprise.account.fragment.RoutePainingSearchFragment;
import cn.valnoro.app.enterprise.hotnews.HotNewsFragment;
import cn.valnoro.app.enterprise.job.JobDetailFragment;
import cn.valnoro.app.enterprise.recruit.fragment.RecruitAddFragment;
import cn.valnoro.app.enterprise.recruit.fragment.RecruitDetailFragment;
import cn.valnoro.app.enterprise.recruit.fragment.RecruitListFragment;
import cn.valnoro.app.enterprise.recruit.fragment.RecruitModifyFragment;
import cn.valnoro.app.enterprise.recruit.fragment.ResumeIntentJobFragment;
import cn.valnoro.app.enterprise.resume.fragment.EnterpriseEnrollFairFragment;
import cn.valnoro.app.enterprise.resume.fragment.EnterpriseResumeDetailFragment;
import cn.valnoro.app.enterprise.resume.fragment.EnterpriseResumeListFragment;
import cn.valnoro.app.enterprise.resume.fragment.EnterpriseSelectJobsForFairFragment;
import cn.valnoro.app.enterprise.resume.fragment.ResumeSearchDetailFragment;
import cn.valnoro.app.enterprise.resume.fragment.ResumeSearchFragment;
import cn.valnoro.app.enterprise.resume.fragment.ReviewResumeFragment;
import cn.valnoro.app.enterprise.resume.fragment.SelectJobForInterviewFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class)
public interface EnterpriseFragmentComponent {
	/**
	 * JobFairDetailFragment is shared with EmployeeFragmentComponent, so both components must be
	 * able to satisfy every member it injects.
	 */
	void inject(JobFairDetailFragment fragment);
	
	/**
	 * These employee account fragments are reachable from the enterprise side too;
	 * EmployeeModifyPasswordFragment is also in EmployeeFragmentComponent, while
	 * ViewShareResumeFragment is only here.
	 */
	void inject(EmployeeModifyPasswordFragment fragment);
	void inject(ViewShareResumeFragment fragment);
	
	
	
	/**
	 * The enterprise account fragments use overloads chosen by static argument type, so each must
	 * be passed as its own class to get its own members injected.
	 */
	void inject(EnterpriseAccountFragment fragment);
	void inject(EnterpriseAlbumFragment fragment);
	void inject(EnterpriseEmailRegisterFragment fragment);
	void inject(EnterpriseEmailResetFragment fragment);
	void inject(EnterpriseHaveReadResumeListFragment fragment);
	void inject(EnterpriseInviteResumeFragment fragment);
	/**
	 * EnterpriseLoginFragment is the one class from this group that EmployeeFragmentComponent can
	 * also inject.
	 */
	void inject(EnterpriseLoginFragment fragment);
	void inject(EnterpriseModifyEmailFragment fragment);
	void inject(EnterpriseModifyInfoFragment fragment);
	void inject(EnterpriseModifyPasswordFragment fragment);
	void inject(EnterpriseModifyPhoneFragment fragment);
	void inject(EnterprisePhoneRegisterFragment fragment);
	void inject(EnterprisePhoneResetFragment fragment);
	void inject(EnterpriseReadResumeFragment fragment);
	void inject(EnterpriseSettingFragment fragment);
	void inject(EnterpriseSmsLoginFragment fragment);
	void inject(EnterpriseWhoReadListFragment fragment);
	void inject(ResumeCollectionsFragment fragment);
	/**
	 * This is the enterprise.account RoutePainingSearchFragment, a different class from the
	 * employee.nearby one of the same simple name in EmployeeFragmentComponent.
	 */
	void inject(RoutePainingSearchFragment fragment);
	
	
	void inject(HotNewsFragment fragment);
	
	
	/**
	 * This JobDetailFragment is enterprise.job, not the employee.job class injected by
	 * EmployeeFragmentComponent.
	 */
	void inject(JobDetailFragment fragment);
	
	
	void inject(RecruitAddFragment fragment);
	void inject(RecruitDetailFragment fragment);
	void inject(RecruitListFragment fragment);
	void inject(RecruitModifyFragment fragment);
	void inject(ResumeIntentJobFragment fragment);
	
	
	/**
	 * The resume and job fair enrolment fragments follow the same rules; a new fragment here needs
	 * its own overload, or calling inject with it picks a supertype overload or fails to compile.
	 */
	void inject(EnterpriseEnrollFairFragment fragment);
	void inject(EnterpriseResumeDetailFragment fragment);
	void inject(EnterpriseResumeListFragment fragment);
	void inject(EnterpriseSelectJobsForFairFragment fragment);
	void inject(ResumeSearchDetailFragment fragment);
	void inject(ResumeSearchFragment fragment);
	void inject(ReviewResumeFragment fragment);
	void inject(SelectJobForInterviewFragment fragment);
	
}
