/*
 * Opens the talent library screen with a plain start and no extras. getFragment returns null, so
 * no fragment is supplied to the base detail activity.
 */
package cn.valnoro.app.enterprise.recruit.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;

/**
 * Description: 我的人才库界面
 */
public class RecruitLibraryActivity extends BaseDetailActivity {

    public static void show(Context context) {
        Intent intent = new Intent(context, RecruitLibraryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return null;
    }
}
