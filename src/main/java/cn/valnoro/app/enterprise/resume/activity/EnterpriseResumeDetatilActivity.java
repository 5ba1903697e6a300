/*
 * Launch helpers for the enterprise-side resume detail screen, which hosts
 * EnterpriseResumeDetailFragment. The show overloads start the activity directly, while the
 * newIntent overloads only build the Intent, for callers that start it their own way. Within each
 * pair, the overloads differ only in whether ROLD_TYPE is added. Every helper puts the resume id
 * and the read flag into one Bundle, and getFragment passes the inherited mBundle on.
 */
package cn.valnoro.app.enterprise.resume.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.enterprise.resume.fragment.EnterpriseResumeDetailFragment;

/**
 * 企业端简历详情页面
 */
public class  EnterpriseResumeDetatilActivity extends BaseDetailActivity {
    public static final String PROFESSIONAL_DETAIL_ID = "professional_detail_id";
    /**
     * Only the four-argument overloads set this key; the others leave it absent, so getString
     * returns null for it.
     */
    public static final String ROLD_TYPE = "rold_type";
    public static final String PROFESSIONAL_ISREAD = "professional_isread";

    public static void show(Context context, String resumeId, Boolean isRead) {
        Intent intent = new Intent(context, EnterpriseResumeDetatilActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(PROFESSIONAL_DETAIL_ID, resumeId);
        // isRead is a boxed Boolean that is auto-unboxed for putBoolean, so passing null throws
        // NullPointerException.
        bundle.putBoolean(PROFESSIONAL_ISREAD, isRead);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void show(Context context, String resumeId, String roldType, Boolean isRead) {
        Intent intent = new Intent(context, EnterpriseResumeDetatilActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(PROFESSIONAL_DETAIL_ID, resumeId);
        bundle.putString(ROLD_TYPE, roldType);
        bundle.putBoolean(PROFESSIONAL_ISREAD, isRead);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Builds the same extras as the three-argument show but returns the Intent instead of starting
     * it.
     */
    public static Intent newIntent(Context context, String resumeId, Boolean isRead) {
        Intent intent = new Intent(context, EnterpriseResumeDetatilActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(PROFESSIONAL_DETAIL_ID, resumeId);
        bundle.putBoolean(PROFESSIONAL_ISREAD, isRead);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Same extras as the four-argument show, including ROLD_TYPE, returned as an Intent.
     */
    public static Intent newIntent(Context context, String resumeId, String roldType, Boolean isRead) {
        Intent intent = new Intent(context, EnterpriseResumeDetatilActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(PROFESSIONAL_DETAIL_ID, resumeId);
        bundle.putString(ROLD_TYPE, roldType);
        bundle.putBoolean(PROFESSIONAL_ISREAD, isRead);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public Fragment getFragment() {
        return EnterpriseResumeDetailFragment.newInstance(mBundle);
    }
}
