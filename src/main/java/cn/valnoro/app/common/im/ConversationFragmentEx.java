/*
 * Subclasses RongIM's ConversationFragment; its send-toggle override only delegates to the parent.
 */
package cn.valnoro.app.common.im;

import android.view.View;

import io.rong.imkit.fragment.ConversationFragment;

public class ConversationFragmentEx extends ConversationFragment {

    @Override
    public void onSendToggleClick(View v, String text) {
        super.onSendToggleClick(v, text);
    }
}
