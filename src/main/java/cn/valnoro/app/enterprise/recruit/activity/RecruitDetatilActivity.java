/*
 * Opens the job detail screen for one recruit id and builds RecruitDetailFragment from the base
 * class's mBundle.
 */
package cn.valnoro.app.enterprise.recruit.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.enterprise.recruit.fragment.RecruitDetailFragment;

/**
 * Description: 招聘详情
 */
public class RecruitDetatilActivity extends BaseDetailActivity {

    public static String JOB_DETAIL = "jobdetail";


    public static void show(Context _context, String recruitId) {

        Intent intent = new Intent(_context, RecruitDetatilActivity.class);
        Bundle args = new Bundle();
        // The id is stored under the literal key JOB_DETAIL_ID, so a reader must use that same
        // key.
        args.putSerializable("JOB_DETAIL_ID", recruitId);
        intent.putExtras(args);
        _context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return RecruitDetailFragment.newInstance(mBundle);
    }
}
