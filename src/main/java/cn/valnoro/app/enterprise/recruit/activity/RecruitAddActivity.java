/*
 * Hosts RecruitAddFragment in the base detail activity and lets registered listeners handle the
 * back key instead of the activity.
 */
package cn.valnoro.app.enterprise.recruit.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.enterprise.recruit.fragment.RecruitAddFragment;

import java.util.ArrayList;

/**
 * Description: 发布招聘 Activity
 */
public class RecruitAddActivity extends BaseDetailActivity {

    private ArrayList<MyOnKeyDownListener> onKeyDownListeners = new ArrayList<>();

    public static void show(Context context) {
        Intent intent = new Intent(context, RecruitAddActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return RecruitAddFragment.newInstance();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event of a press is intercepted. It goes to every registered
        // listener, their return values are ignored, and returning true stops the activity from
        // handling back itself, leaving closing the screen to the listeners. Held-key repeats fall
        // through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            for(MyOnKeyDownListener listener : onKeyDownListeners){
                listener.onKeyDown(event);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The list accepts duplicates, so a listener registered twice is called twice; unregister
     * removes one occurrence.
     */
    public void registerMyOnKeyDownListener(MyOnKeyDownListener _listener){
        onKeyDownListeners.add(_listener);
    }

    public void unregisterMyOnKeyDownListener(MyOnKeyDownListener _listener){
        onKeyDownListeners.remove(_listener);
    }

    public interface MyOnKeyDownListener {
        boolean onKeyDown(KeyEvent event);
    }
}
