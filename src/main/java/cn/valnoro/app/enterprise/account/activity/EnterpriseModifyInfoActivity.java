/*
 * Hosts EnterpriseModifyInfoFragment and hands the first back-key press to listeners added through
 * registerMyOnKeyDownListener instead of passing it to the superclass. Listeners should unregister
 * when they go away, because the list keeps a reference to each one.
 */
package cn.valnoro.app.enterprise.account.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseModifyInfoFragment;

import java.util.ArrayList;

public class EnterpriseModifyInfoActivity extends BaseDetailActivity {

    /**
     * Listeners are called in the order they were added. Duplicates are kept, so a listener
     * registered twice is called twice.
     */
    private ArrayList<MyOnKeyDownListener> onKeyDownListeners = new ArrayList<>();

    public interface MyOnKeyDownListener {
        boolean onKeyDown(KeyEvent event);
    }

    public static final String ENTERPRISEINFO = "enterpriseInfo";

    @Override
    public Fragment getFragment() {
        return EnterpriseModifyInfoFragment.newInstance();
    }

    public static void show(Context context) {
        Intent intent = new Intent(context, EnterpriseModifyInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press is always consumed and each listener's return value is ignored, so
        // with no listeners back does nothing. Repeated back events and all other keys go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            for (MyOnKeyDownListener l : onKeyDownListeners) {
                l.onKeyDown(event);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void registerMyOnKeyDownListener(MyOnKeyDownListener l) {
        onKeyDownListeners.add(l);
    }

    public void unregisterMyOnKeyDownListener(MyOnKeyDownListener l) {
        onKeyDownListeners.remove(l);
    }

}
