/*
 * Opens a screen whose content is the lab list fragment: getFragment, overridden from
 * BaseDetailActivity, supplies it, and show launches without extras, so no arguments reach the
 * fragment from here.
 */
package cn.valnoro.app.common.system.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.common.system.fragment.LaboratoryListFragment;

/**
 * @description 实验室列表
 */
public class LaboratoryListActivity extends BaseDetailActivity {
    public static void show(Context mContext) {
        Intent intent = new Intent(mContext, LaboratoryListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return LaboratoryListFragment.newInstance();
    }
}
