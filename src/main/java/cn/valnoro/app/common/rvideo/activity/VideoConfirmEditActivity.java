package cn.valnoro.app.common.rvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.common.rvideo.fragment.VideoConfirmEditFragment;
import cn.valnoro.app.data.bean.MainVideoBean;

/**
 * Edits the text of one of my short videos; the video goes in under "video_bean".
 */
public class VideoConfirmEditActivity extends BaseDetailActivity {

    public static void show(Context context, MainVideoBean video) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("video_bean", video);
        Intent intent = new Intent(context, VideoConfirmEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return VideoConfirmEditFragment.newInstance(mBundle);
    }
}
