/*
 * Opens the screen for editing or deleting one education entry. show(Fragment, EduExperience)
 * stores the entry under EDUEXPERIENCE and starts for a result with request 20010. The reply is
 * expected to carry 20020 for an edit or 20030 for a delete. getFragment passes the inherited
 * mBundle to the fragment.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.data.bean.EduExperience;
import cn.valnoro.app.employee.account.fragment.MainResumeModifyEduExperienceFragment;

import com.orhanobut.logger.Logger;

public class MainResumeModifyEduExperienceActivity extends BaseDetailActivity{

	public static final int REQUEST_MODIFY_EDU_EXPERIENCE = 20010;
	public static final int RESULT_MODIFY_EDU_EXPERIENCE = 20020;
	/**
	 * A third code, separate from the edit result, so that a caller can tell a removal from an
	 * edit.
	 */
	public static final int RESULT_DELETE_EDU_EXPERIENCE = 20030;

	public static final  String EDUEXPERIENCE = "eduexperience";

	public static void show(Context context) {
		Intent intent = new Intent(context, MainResumeModifyEduExperienceActivity.class);
		context.startActivity(intent);
	}

	public static void show(Fragment fragment, EduExperience eduExperience) {

		// Calls getEduSchool for a log line, so a null eduExperience throws NullPointerException
		// here, before any intent is built.
		Logger.e(eduExperience.getEduSchool());
		Intent intent = new Intent(fragment.getActivity(), MainResumeModifyEduExperienceActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable(EDUEXPERIENCE, eduExperience);
		intent.putExtras(bundle);
		// Called on the fragment, so the result is delivered to that fragment.
		fragment.startActivityForResult(intent, REQUEST_MODIFY_EDU_EXPERIENCE);
	}

	@Override
	public Fragment getFragment() {
		return MainResumeModifyEduExperienceFragment.newInstance(mBundle);
	}
}
