/*
 * Hosts the account-binding screen. show puts the relevance type, openid and token strings into
 * the intent under the three BUNDLE_RELEVANCE keys, and getFragment passes mBundle to
 * BindAccountViewPagerFragment.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.account.fragment.BindAccountViewPagerFragment;

//绑定账号
public class BindAccountActivity extends BaseDetailActivity {

    public static final String BUNDLE_RELEVANCE_TYPE = "BUNDLE_RELEVANCE_TYPE";
    public static final String BUNDLE_RELEVANCE_OPENID = "BUNDLE_RELEVANCE_OPENID";
    public static final String BUNDLE_RELEVANCE_TOKEN = "BUNDLE_RELEVANCE_TOKEN";

    @Override
    public Fragment getFragment() {
        return BindAccountViewPagerFragment.newInstance(mBundle);
    }
	/**
	 * A null argument is stored as a null value under its key.
	 */
	public static void show(Context context, String relevance_type, String openid, String token) {
        Intent intent = new Intent(context, BindAccountActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_RELEVANCE_TYPE, relevance_type);
        bundle.putString(BUNDLE_RELEVANCE_OPENID, openid);
        bundle.putString(BUNDLE_RELEVANCE_TOKEN, token);
        intent.putExtras(bundle);
		context.startActivity(intent);
	}

}
