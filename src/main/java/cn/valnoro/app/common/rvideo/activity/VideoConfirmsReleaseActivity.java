package cn.valnoro.app.common.rvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.common.rvideo.fragment.VideoConfirmsReleaseFragment;

/**
 * Publishes a recorded short video; the file's path goes in under "video_url".
 */
public class VideoConfirmsReleaseActivity extends BaseDetailActivity {

    public static void show(Context context, String videoUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("video_url", videoUrl);
        Intent intent = new Intent(context, VideoConfirmsReleaseActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return VideoConfirmsReleaseFragment.newInstance(mBundle);
    }
}
