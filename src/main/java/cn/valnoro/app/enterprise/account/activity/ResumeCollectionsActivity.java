/*
 * Shows ResumeCollectionsFragment inside the BaseDetailActivity shell, opened without extras.
 */
package cn.valnoro.app.enterprise.account.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.enterprise.account.fragment.ResumeCollectionsFragment;

/**
 * 简历收藏Activity
 */
public class ResumeCollectionsActivity extends BaseDetailActivity {
    @Override
    public Fragment getFragment() {
        // Uses the public constructor rather than a factory, so the fragment starts with no
        // arguments.
        return new ResumeCollectionsFragment();
    }

    public static void show(Context context) {
        Intent intent = new Intent(context, ResumeCollectionsActivity.class);
        context.startActivity(intent);
    }
}
