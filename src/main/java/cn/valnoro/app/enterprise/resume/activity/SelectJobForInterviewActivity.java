/*
 * Job picker for interviews. show() starts it with no extras, and getFragment creates
 * SelectJobForInterviewFragment directly, without the inherited bundle.
 */
package cn.valnoro.app.enterprise.resume.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.enterprise.resume.fragment.SelectJobForInterviewFragment;

public class SelectJobForInterviewActivity extends BaseDetailActivity {

    public static void show(Context context){
        context.startActivity(new Intent(context, SelectJobForInterviewActivity.class));
    }

    @Override
    public Fragment getFragment() {
        return new SelectJobForInterviewFragment();
    }
}
