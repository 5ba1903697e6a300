/*
 * Shows the results of a resume search. show() puts the keyword into the extras, and getFragment
 * passes the inherited mBundle to ResumeSearchDetailFragment.
 */
package cn.valnoro.app.enterprise.resume.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.enterprise.resume.fragment.ResumeSearchDetailFragment;

/**
 * 查看搜索结果
 */
public class ResumeSearchDetailActivity extends BaseDetailActivity {

    public static void show(Context context, String keyword) {
        Bundle bundle = new Bundle();
        // The key is a literal rather than a constant, so the fragment has to read exactly
        // "SEARCH_KEYWORD" to get the keyword.
        bundle.putString("SEARCH_KEYWORD", keyword);
        Intent intent = new Intent(context, ResumeSearchDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return ResumeSearchDetailFragment.newInstance(mBundle);
    }
}
