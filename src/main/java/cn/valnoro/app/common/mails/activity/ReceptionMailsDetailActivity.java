/*
 * Hosts ReceptionMailsDetailFragment for one conversation partner, whose id travels as a string
 * extra that show and newIntent build the same way. It also passes every touch event to listeners
 * registered through a small observer list before normal dispatch, so a fragment can react to
 * touches anywhere on the screen.
 */
package cn.valnoro.app.common.mails.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.common.mails.fragment.ReceptionMailsDetailFragment;

import java.util.ArrayList;

public class ReceptionMailsDetailActivity extends BaseDetailActivity {

    /**
     * Key for the other user's id; show and newIntent both write it, so both must keep using this
     * constant.
     */
    public static final String BUNDLE_OTHER_USER_ID = "BUNDLE_OTHER_USER_ID";

    public static void show(Context context, String otherUserId) {
        Intent intent = new Intent(context, ReceptionMailsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_OTHER_USER_ID, otherUserId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static Intent newIntent(Context context, String otherUserId) {
        Intent intent = new Intent(context, ReceptionMailsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_OTHER_USER_ID, otherUserId);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Listeners are kept in registration order, and the list allows duplicates, so registering one
     * listener twice delivers each event to it twice.
     */
    private ArrayList<MyOnTouchListener> onTouchListeners = new ArrayList<MyOnTouchListener>();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every listener sees the event before the views do, and its boolean result is ignored, so
        // a listener cannot consume or block the touch.
        for (MyOnTouchListener listener : onTouchListeners) {
            listener.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
    /*
     * 提供给fragment注册的接口
     */
    public void registerMyOnTouchListener(MyOnTouchListener myOnTouchListener) {
        onTouchListeners.add(myOnTouchListener);
    }

    /**
     * remove drops only the first matching entry; unregistering a listener that was never added
     * changes nothing.
     */
    public void unregisterMyOnTouchListener(MyOnTouchListener myOnTouchListener) {
        onTouchListeners.remove(myOnTouchListener);
    }

    public interface MyOnTouchListener {
        public boolean onTouch(MotionEvent ev);
    }

    @Override
    public Fragment getFragment() {
        return ReceptionMailsDetailFragment.newInstance(mBundle);
    }
}
