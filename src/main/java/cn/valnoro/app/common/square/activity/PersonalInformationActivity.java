/*
 * A detail activity built on BaseDetailActivity whose getFragment supplies null instead of a
 * fragment.
 */
package cn.valnoro.app.common.square.activity;

import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;

public class PersonalInformationActivity extends BaseDetailActivity {

    @Override
    public Fragment getFragment() {
        return null;
    }

}
