/*
 * Entry screen for resume search. show() starts it with no extras, and getFragment builds
 * ResumeSearchFragment without arguments, so the inherited bundle is not passed on.
 */
package cn.valnoro.app.enterprise.resume.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.enterprise.resume.fragment.ResumeSearchFragment;

/**
 * 简历搜索页面
 */
public class ResumeSearchActivity extends BaseDetailActivity {

    public static void show(Context context) {
        Intent intent = new Intent(context, ResumeSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return ResumeSearchFragment.newInstance();
    }
}
