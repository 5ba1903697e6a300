// Stand-in for the RongCloud IM kit 2.x (its servers are not available here), in memory: only the members this app calls.
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.valnoro.app.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * One conversation (set by setUri: rong://…/conversation/<type>?targetId=…): the list of its
 * messages (R.id.rc_list; custom contents drawn by their registered providers), an input
 * (R.id.rc_edit_text) and a send button (R.id.rc_send_toggle). It follows the stored messages.
 */
public class ConversationFragment extends Fragment {
    private Conversation.ConversationType type;
    private String targetId;
    private final List<Message> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private final Runnable observer = this::refresh;
    private EditText input;

    public ConversationFragment() {
    }

    /**
     * Builds a bare list, text field and send button in code. The real kit's fragment inflates its
     * own layout with voice, emoji and plugin inputs, and none of these exist in this stub.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context c = inflater.getContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(c);
        list.setId(R.id.rc_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> click(view, position, false));
        list.setOnItemLongClickListener((parent, view, position, id) -> click(view, position, true));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(c);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        input = new EditText(c);
        input.setId(R.id.rc_edit_text);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(c);
        send.setId(R.id.rc_send_toggle);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            input.setText("");
            onSendToggleClick(v, text);
        });
        bar.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RongIMClient.addChangeObserver(observer);
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.removeChangeObserver(observer);
        super.onDestroyView();
    }

    /** Shows the conversation the URI names. */
    public void setUri(Uri uri) {
        String t = uri.getLastPathSegment();
        type = Conversation.ConversationType.PRIVATE;
        for (Conversation.ConversationType x : Conversation.ConversationType.values()) {
            if (x.getName().equalsIgnoreCase(t)) {
                type = x;
            }
        }
        targetId = uri.getQueryParameter("targetId");
        refresh();
    }

    public Conversation.ConversationType getConversationType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    /** The send button: the text, if any, goes to the conversation as a text message. */
    public void onSendToggleClick(View v, String text) {
        if (targetId == null || text == null || text.trim().isEmpty()) {
            return;
        }
        RongIM.getInstance().sendMessage(Message.obtain(targetId, type, TextMessage.obtain(text)), null, null, null);
    }

    /** True when the fragment consumed the back press (it never does). */
    public boolean onBackPressed() {
        return false;
    }

    private void refresh() {
        messages.clear();
        if (targetId != null) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId);
            // Loads the whole stored history at once, while the real fragment loads it page by
            // page as the list scrolls up.
            messages.addAll(RongIMClient.getInstance().getHistoryMessages(type, targetId));
        }
        adapter.notifyDataSetChanged();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private boolean click(View view, int position, boolean longClick) {
        Message m = messages.get(position);
        IContainerItemProvider.MessageProvider p = RongIM.getMessageTemplate(m.getContent().getClass());
        if (p == null) {
            return false;
        }
        if (longClick) {
            p.onItemLongClick(view, position, m.getContent(), new UIMessage(m));
        } else {
            p.onItemClick(view, position, m.getContent(), new UIMessage(m));
        }
        return true;
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Message getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return messages.get(position).getMessageId();
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Message m = messages.get(position);
            IContainerItemProvider.MessageProvider p = RongIM.getMessageTemplate(m.getContent().getClass());
            if (p != null) {
                View v = p.newView(parent.getContext(), parent);
                p.bindView(v, position, m.getContent(), new UIMessage(m));
                return v;
            }
            TextView tv = new TextView(parent.getContext());
            tv.setPadding(16, 8, 16, 8);
            tv.setGravity(m.getMessageDirection() == Message.MessageDirection.SEND ? Gravity.END : Gravity.START);
            tv.setText(m.getContent() instanceof TextMessage ? ((TextMessage) m.getContent()).getContent()
                    : "[" + m.getObjectName() + "]");
            return tv;
        }
    }
}
