/*
 * Opens the tweet publishing screen, which hosts a new TweetPublishFragment and fades in and out.
 * One show overload puts an int array under "points" in the intent extras, and the other starts
 * the screen with no extras.
 */
package cn.valnoro.app.common.tweet.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.common.tweet.fragment.TweetPublishFragment;

public class TweetPublishActivity extends BaseDetailActivity {

    public static void show(Context context,int[] positon) {
        Bundle bundle = new Bundle();
        bundle.putIntArray("points", positon);
        Intent intent = new Intent(context, TweetPublishActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void show(Context context) {
        context.startActivity(new Intent(context, TweetPublishActivity.class));
    }


    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseActivity.TransitionMode.FADE;
    }

    @Override
    public Fragment getFragment() {
        // A new fragment instance is built on every call, and nothing is cached here.
        return TweetPublishFragment.newInstance();
    }


}
