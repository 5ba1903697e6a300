/*
 * Hosts RecruitModifyFragment for editing a recruit, built from the base class's mBundle, and
 * routes the back key to registered listeners as the add screen does.
 */
package cn.valnoro.app.enterprise.recruit.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.enterprise.recruit.fragment.RecruitModifyFragment;

import java.util.ArrayList;

/**
 * Description: 修改招聘 Activity
 */
public class RecruitModifyActivity extends BaseDetailActivity {

    /**
     * Request code passed by show(Fragment, String), so the calling fragment's onActivityResult
     * can recognise this screen's result.
     */
    public static final int REQUEST_MODIFY_RECRUIT = 10010;

    public static final int RESULT_MODIFY_RECRUIT = 10020;

    /**
     * Extras key for the recruit id; show(Context) sets no id at all.
     */
    public static final String RECRUIT_ID = "recruitId";


    private ArrayList<MyOnKeyDownListener> onKeyDownListeners = new ArrayList<>();

    public static void show(Context context) {
        Intent intent = new Intent(context, RecruitModifyActivity.class);

        context.startActivity(intent);
    }

    public static void show(Fragment _fragment, String recruitId) {
        Intent intent = new Intent(_fragment.getActivity(), RecruitModifyActivity.class);
        Bundle args = new Bundle();
        args.putString(RECRUIT_ID, recruitId);
        intent.putExtras(args);
        _fragment.startActivityForResult(intent, REQUEST_MODIFY_RECRUIT);
    }

    @Override
    public Fragment getFragment() {
        return RecruitModifyFragment.newInstance(mBundle);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back event goes to every listener and is consumed, so the activity does not
        // close by itself; held-key repeats reach super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            for (MyOnKeyDownListener listener : onKeyDownListeners) {
                listener.onKeyDown(event);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A listener registered twice is called twice, and unregister removes one occurrence; a
     * listener left registered is still called.
     */
    public void registerMyOnKeyDownListener(MyOnKeyDownListener _listener) {
        onKeyDownListeners.add(_listener);
    }

    public void unregisterMyOnKeyDownListener(MyOnKeyDownListener _listener) {
        onKeyDownListeners.remove(_listener);
    }

    public interface MyOnKeyDownListener {
        boolean onKeyDown(KeyEvent event);
    }
}
