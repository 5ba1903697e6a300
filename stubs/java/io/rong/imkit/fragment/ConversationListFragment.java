// Stand-in for the RongCloud IM kit 2.x (its servers are not available here), in memory: only the members this app calls.
package io.rong.imkit.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.valnoro.app.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * The connected user's conversations, latest first (R.id.rc_conversation_list): the target's name,
 * the last message's summary and the unread count. A tap opens the conversation
 * (RongIM.startConversation). It follows the stored messages.
 */
public class ConversationListFragment extends Fragment {
    private final List<Conversation> conversations = new ArrayList<>();
    private final ListAdapter adapter = new ListAdapter();
    private final Runnable observer = this::refresh;

    public ConversationListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        list.setId(R.id.rc_conversation_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Conversation c = conversations.get(position);
            RongIM.getInstance().startConversation(getActivity(), c.getConversationType(), c.getTargetId(), title(c));
        });
        return list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RongIMClient.addChangeObserver(observer);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.removeChangeObserver(observer);
        super.onDestroyView();
    }

    private void refresh() {
        conversations.clear();
        conversations.addAll(RongIMClient.getInstance().getConversationList());
        adapter.notifyDataSetChanged();
    }

    private static String title(Conversation c) {
        UserInfo u = RongIM.getInstance().getUserInfo(c.getTargetId());
        return u != null && u.getName() != null ? u.getName() : c.getTargetId();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static CharSequence summary(MessageContent content) {
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        }
        IContainerItemProvider.MessageProvider p = content == null ? null : RongIM.getMessageTemplate(content.getClass());
        return p != null ? p.getContentSummary(content) : "";
    }

    private class ListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Conversation getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Each row is one TextView holding the name, unread count and summary. The real list also
         * shows the portrait and the time of the last message.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            tv.setPadding(16, 16, 16, 16);
            Conversation c = conversations.get(position);
            String unread = c.getUnreadMessageCount() > 0 ? " (" + c.getUnreadMessageCount() + ")" : "";
            tv.setText(title(c) + unread + "\n" + summary(c.getLatestMessageContent()));
            return tv;
        }
    }
}
