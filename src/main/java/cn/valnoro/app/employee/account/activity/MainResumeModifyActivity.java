/*
 * Opens the resume-editing screen for a given MainResume. It handles the back key in the same way
 * as the add-resume screen. show stores the resume as a Serializable under the literal key
 * "RESUME_DETAIL" and starts the activity. getFragment then hands the inherited mBundle to
 * MainResumeModifyFragment. A first back press goes to each registered listener and is consumed
 * instead of reaching the default handling.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.data.bean.MainResume;
import cn.valnoro.app.employee.account.fragment.MainResumeModifyFragment;

import java.util.ArrayList;

public class MainResumeModifyActivity extends BaseDetailActivity {

    /**
     * This list lives as long as the activity, so listeners should unregister when they no longer
     * need events.
     */
    private ArrayList<MyOnKeyDownListener> onKeyDownListeners = new ArrayList<>();

    public static void show(Context context, MainResume resumeDetail) {
        Intent intent = new Intent(context, MainResumeModifyActivity.class);
        Bundle bundle = new Bundle();
        // The key is a literal with no shared constant, so the reading side must spell it exactly
        // the same way.
        bundle.putSerializable("RESUME_DETAIL", resumeDetail);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return MainResumeModifyFragment.newInstance(mBundle);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Repeats from a held back key skip the listeners and go to super.onKeyDown.
            if ((event.getRepeatCount() == 0)) {
                for (MyOnKeyDownListener onKeyDownListener : onKeyDownListeners) {
                    onKeyDownListener.onKeyDown(event);
                }
                // The event is consumed whether or not any listener is registered, and the
                // listeners' return values are discarded.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void registerMyOnKeyDownListener(MyOnKeyDownListener onKeyDownListener) {
        onKeyDownListeners.add(onKeyDownListener);
    }

    public void unregisterMyOnKeyDownListener(MyOnKeyDownListener onKeyDownListener) {
        onKeyDownListeners.remove(onKeyDownListener);
    }

    public interface MyOnKeyDownListener {
        boolean onKeyDown(KeyEvent event);
    }
}
