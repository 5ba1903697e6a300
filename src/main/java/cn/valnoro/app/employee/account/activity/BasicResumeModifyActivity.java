/*
 * Hosts the screen for editing the basic resume. show serializes a BasicResume into the intent
 * under BASERESUME, and getFragment passes mBundle to BasicResumeModifyFragment. The activity also
 * intercepts the back key and forwards it to every listener added through
 * registerMyOnKeyDownListener, so the registered components decide what a back press does.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.data.bean.BasicResume;
import cn.valnoro.app.employee.account.fragment.BasicResumeModifyFragment;

import java.util.ArrayList;

// 修改基本简历
public class BasicResumeModifyActivity extends BaseDetailActivity {

    public static final String BASERESUME = "baseResume";
    /**
     * Listeners are notified in registration order; one added twice is notified twice, and each
     * remove drops one occurrence.
     */
    private ArrayList<MyOnKeyDownListener> onKeyDownListeners = new ArrayList<>();

    @Override
    public Fragment getFragment() {
        return BasicResumeModifyFragment.newInstance(mBundle);
    }
	public static void show(Context context, BasicResume resume) {
        Intent intent = new Intent(context, BasicResumeModifyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(BASERESUME, resume);
        intent.putExtras(bundle);
		context.startActivity(intent);
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event of a press is handled here; repeats with a count above 0, and
        // all other keys, fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            for (MyOnKeyDownListener onKeyDownListener : onKeyDownListeners) {
                onKeyDownListener.onKeyDown(event);
            }
            // Returning true consumes the key whatever the listeners return, so closing the screen
            // is left to them.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The list keeps each listener until unregisterMyOnKeyDownListener removes it.
     */
    public void registerMyOnKeyDownListener(MyOnKeyDownListener mMyOnKeyDownListener) {
        onKeyDownListeners.add(mMyOnKeyDownListener);
    }

    public void unregisterMyOnKeyDownListener(MyOnKeyDownListener mMyOnKeyDownListener) {
        onKeyDownListeners.remove(mMyOnKeyDownListener);
    }

    public interface MyOnKeyDownListener {
        boolean onKeyDown(KeyEvent event);
    }
}
