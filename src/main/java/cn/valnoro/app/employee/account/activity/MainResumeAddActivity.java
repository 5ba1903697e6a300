/*
 * Hosts MainResumeAddFragment and redirects the back key to registered listeners. A first back
 * press (repeat count 0) is passed to each listener, in the order they registered, and then
 * consumed. Because of that, the default back handling in super.onKeyDown never runs for that
 * press, and leaving the screen depends on what the listeners do. Listeners join through
 * registerMyOnKeyDownListener and leave through unregisterMyOnKeyDownListener.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.account.fragment.MainResumeAddFragment;

import java.util.ArrayList;

public class MainResumeAddActivity extends BaseDetailActivity {

    /**
     * Holds strong references. A listener that is never unregistered stays reachable for as long
     * as this activity lives.
     */
    private ArrayList<MyOnKeyDownListener> onKeyDownListeners = new ArrayList<>();

    public static void show(Context context) {
        Intent intent = new Intent(context, MainResumeAddActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return MainResumeAddFragment.newInstance();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the initial press is intercepted. Auto-repeat events from a held key have a
            // repeat count of 1 or more and fall through to super.
            if ((event.getRepeatCount() == 0)) {
                // The boolean each listener returns is ignored, so no listener can stop the others
                // from running or let the event through.
                for (MyOnKeyDownListener onKeyDownListener : onKeyDownListeners) {
                    onKeyDownListener.onKeyDown(event);
                }
                // Returning true consumes the event, even when the list is empty, so with no
                // listeners the back key does nothing here.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void registerMyOnKeyDownListener(MyOnKeyDownListener onKeyDownListener) {
        // There is no duplicate check. A listener added twice is called twice for each press, and
        // each unregister call removes only one copy.
        onKeyDownListeners.add(onKeyDownListener);
    }

    public void unregisterMyOnKeyDownListener(MyOnKeyDownListener onKeyDownListener) {
        onKeyDownListeners.remove(onKeyDownListener);
    }

    public interface MyOnKeyDownListener {
        boolean onKeyDown(KeyEvent event);
    }
}
