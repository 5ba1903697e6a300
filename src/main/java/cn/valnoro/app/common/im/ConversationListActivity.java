/*
 * Sets up the title bar with a back arrow that finishes the screen. It then puts the IM library's
 * ConversationListFragment into lay_container, and that fragment supplies the list itself.
 */
package cn.valnoro.app.common.im;

import android.view.View;

import io.rong.imkit.fragment.ConversationListFragment;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.view.TitleBar;

/**
 * The IM conversation list: the connected user's conversations, a tap opening one. Android opens
 * it through the rong://&lt;package&gt;/conversationlist link as well.
 */
public class ConversationListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.conversation_list_activity;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTitle("消息");
        // Only adds the fragment when the container is empty. After a re-creation, the fragment
        // manager has already restored the earlier one, and replacing it would throw away its
        // state.
        if (getSupportFragmentManager().findFragmentById(R.id.lay_container) == null) {
            // commitAllowingStateLoss does not throw if the activity's state was already saved, at
            // the cost of the transaction possibly being lost.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.lay_container, new ConversationListFragment())
                    .commitAllowingStateLoss();
        }
    }
}
