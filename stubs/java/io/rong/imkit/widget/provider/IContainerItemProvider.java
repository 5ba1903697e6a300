// Stand-in for the RongCloud IM kit 2.x (its servers are not available here), in memory: only the members this app calls.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

/** Draws one kind of item of the IM screens. */
public interface IContainerItemProvider<T> {
    View newView(Context context, ViewGroup group);

    void bindView(View view, int position, T data);

    /** Draws the messages of one content type (named by its ProviderTag) in a conversation. */
    abstract class MessageProvider<T extends MessageContent> implements IContainerItemProvider<UIMessage> {

        @SuppressWarnings("unchecked")
        @Override
        public final void bindView(View view, int position, UIMessage message) {
            bindView(view, position, (T) message.getContent(), message);
        }

        public abstract void bindView(View view, int position, T content, UIMessage message);

        /** The one-line text of the content in the conversation list. */
        public abstract Spannable getContentSummary(T data);

        public abstract void onItemClick(View view, int position, T content, UIMessage message);

        public void onItemLongClick(View view, int position, T content, UIMessage message) {
        }
    }
}
