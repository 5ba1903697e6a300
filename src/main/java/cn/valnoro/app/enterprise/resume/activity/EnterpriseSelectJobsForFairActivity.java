/*
 * Hosts EnterpriseSelectJobsForFairFragment and passes the inherited mBundle through unchanged; it
 * defines no launch helper or keys of its own.
 */
package cn.valnoro.app.enterprise.resume.activity;

import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.enterprise.resume.fragment.EnterpriseSelectJobsForFairFragment;

/**
 * 选中需要参会的职位
 */
public class EnterpriseSelectJobsForFairActivity extends BaseDetailActivity {
    @Override
    public Fragment getFragment() {
        return EnterpriseSelectJobsForFairFragment.newInstance(mBundle);
    }
}
