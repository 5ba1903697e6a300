/*
 * Opens the recruit list screen with no extras and no result request. getFragment gives the base
 * detail activity a new RecruitListFragment each time it is called.
 */
package cn.valnoro.app.enterprise.recruit.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.enterprise.recruit.fragment.RecruitListFragment;

/**
 * Description: 招聘列表
 */
public class RecruitListActivity extends BaseDetailActivity {

    public static void show(Context context) {
        Intent intent = new Intent(context, RecruitListActivity.class);
        context.startActivity(intent);
    }
    @Override
    public Fragment getFragment() {
        return RecruitListFragment.newInstance();
    }
}
