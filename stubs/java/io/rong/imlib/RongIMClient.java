// Stand-in for the RongCloud IM SDK 2.x (its servers are not available here), in memory: only the members this app calls.
package io.rong.imlib;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import stubs.StubSettings;

/**
 * The IM client, with the IM server in memory: each user has a mailbox of conversations. This
 * process is connected as one user at a time (connect). A message sent to a target is kept in
 * the sender's conversation with the target and delivered to the target user's mailbox; when the
 * target is the connected user its receive listeners get it on the main thread. deliver() is
 * the server's path for a message sent by any user (e.g. the other side of a conversation).
 *
 * The user id of a token is the part before its first '@' ("u123@…" is user "u123"); a token
 * without '@' is the user id itself. An empty token is rejected (onTokenIncorrect).
 */
public class RongIMClient {
    public enum ErrorCode {
        UNKNOWN(-1, "unknown"), RC_NET_UNAVAILABLE(30002, "network unavailable"),
        RC_MSG_SEND_FAIL(30003, "send failed"), IPC_DISCONNECT(-2, "not connected"),
        RC_CONN_USER_OR_PASSWD_ERROR(31004, "token incorrect"), PARAMETER_ERROR(33003, "parameter error");

        private final int code;
        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, DISCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT, TOKEN_INCORRECT, SERVER_INVALID}

        void onChanged(ConnectionStatus status);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        public abstract void onTokenIncorrect();
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingMessage.TypingStatus> typingStatusSet);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    // the server: user id -> (conversation key -> messages)
    private static final Map<String, Map<String, List<Message>>> MAILBOXES = new HashMap<>();
    private static int nextMessageId = 1;

    private static TypingStatusListener typingStatusListener;
    private static final List<OnReceiveMessageListener> RECEIVE_LISTENERS = new CopyOnWriteArrayList<>();
    private static ConnectionStatusListener connectionStatusListener;
    private static final List<Runnable> CHANGE_OBSERVERS = new CopyOnWriteArrayList<>();

    private String currentUserId;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
    }

    public static void init(Context context, String appKey) {
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
    }

    public static void setTypingStatusListener(TypingStatusListener l) {
        typingStatusListener = l;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener l) {
        RECEIVE_LISTENERS.clear();
        if (l != null) {
            RECEIVE_LISTENERS.add(l);
        }
    }

    /** Adds a receive listener beside the app's one (used by the IM kit). */
    public static void addOnReceiveMessageListener(OnReceiveMessageListener l) {
        RECEIVE_LISTENERS.add(l);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener l) {
        connectionStatusListener = l;
    }

    /** Runs the observer on the main thread after every change of the stored messages. */
    public static void addChangeObserver(Runnable r) {
        CHANGE_OBSERVERS.add(r);
    }

    public static void removeChangeObserver(Runnable r) {
        CHANGE_OBSERVERS.remove(r);
    }

    // ---- connection ----

    public static String userIdOf(String token) {
        int at = token.indexOf('@');
        return at > 0 ? token.substring(0, at) : token;
    }

    public static RongIMClient connect(final String token, final ConnectCallback callback) {
        final RongIMClient c = INSTANCE;
        c.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        StubSettings.post(() -> {
            if (token == null || token.trim().isEmpty()) {
                c.setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                if (callback != null) {
                    callback.onTokenIncorrect();
                }
                return;
            }
            c.currentUserId = userIdOf(token.trim());
            c.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            if (callback != null) {
                callback.onSuccess(c.currentUserId);
            }
        });
        return c;
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus s) {
        status = s;
        if (connectionStatusListener != null) {
            connectionStatusListener.onChanged(s);
        }
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void disconnect() {
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    public void logout() {
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    // ---- messages ----

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + ":" + targetId;
    }

    private static List<Message> conversation(String userId, Conversation.ConversationType type, String targetId) {
        Map<String, List<Message>> box = MAILBOXES.get(userId);
        if (box == null) {
            box = new LinkedHashMap<>();
            MAILBOXES.put(userId, box);
        }
        List<Message> list = box.get(key(type, targetId));
        if (list == null) {
            list = new ArrayList<>();
            box.put(key(type, targetId), list);
        }
        return list;
    }

    /** Sends as the connected user. */
    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED || currentUserId == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            StubSettings.post(() -> {
                if (callback != null) {
                    callback.onError(message, ErrorCode.IPC_DISCONNECT);
                }
            });
            return;
        }
        store(currentUserId, message);
        if (callback != null) {
            callback.onAttached(message);
        }
        changed();
        final String sender = currentUserId;
        StubSettings.post(() -> {
            message.setSentStatus(Message.SentStatus.SENT);
            if (callback != null) {
                callback.onSuccess(message);
            }
            route(sender, message);
            changed();
        });
    }

    private static void store(String sender, Message message) {
        message.setMessageId(nextMessageId++);
        message.setSenderUserId(sender);
        message.setSentTime(System.currentTimeMillis());
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        conversation(sender, message.getConversationType(), message.getTargetId()).add(message);
    }

    /** The server hands a sent message to its receivers. */
    private static void route(String sender, Message sent) {
        Conversation.ConversationType type = sent.getConversationType();
        // in a private chat the receiver sees the conversation under the sender's id
        String receiver = sent.getTargetId();
        String target = type == Conversation.ConversationType.PRIVATE ? sender : sent.getTargetId();
        if (type != Conversation.ConversationType.PRIVATE && type != Conversation.ConversationType.SYSTEM) {
            return; // groups and rooms have no members kept here
        }
        Message in = Message.obtain(target, type, sent.getContent());
        in.setObjectName(sent.getObjectName());
        in.setMessageId(nextMessageId++);
        in.setSenderUserId(sender);
        in.setSentTime(sent.getSentTime());
        in.setReceivedTime(System.currentTimeMillis());
        in.setMessageDirection(Message.MessageDirection.RECEIVE);
        in.setSentStatus(Message.SentStatus.RECEIVED);
        conversation(receiver, type, target).add(in);
        if (receiver.equals(INSTANCE.currentUserId)
                && INSTANCE.status == ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            for (OnReceiveMessageListener l : RECEIVE_LISTENERS) {
                l.onReceived(in, 0);
            }
        }
    }

    /**
     * A message sent by any user (e.g. the other side of a conversation) to a target: kept in the
     * sender's conversation and delivered, on the main thread, like one sent from this client.
     */
    public static Message deliver(final String senderUserId, String targetId, Conversation.ConversationType type,
                                  MessageContent content) {
        final Message m = Message.obtain(targetId, type, content);
        store(senderUserId, m);
        StubSettings.post(() -> {
            m.setSentStatus(Message.SentStatus.SENT);
            route(senderUserId, m);
            changed();
        });
        return m;
    }

    /** A typing notice from a user to a target: the connected target's listener hears of it. */
    public static void sendTypingStatus(final String senderUserId, final String targetId, final String typingContentType) {
        StubSettings.post(() -> {
            if (typingStatusListener != null && targetId.equals(INSTANCE.currentUserId)) {
                typingStatusListener.onTypingStatusChanged(Conversation.ConversationType.PRIVATE, senderUserId,
                        Collections.singletonList(new TypingMessage.TypingStatus(senderUserId, typingContentType,
                                System.currentTimeMillis())));
            }
        });
    }

    private static void changed() {
        for (Runnable r : CHANGE_OBSERVERS) {
            r.run();
        }
    }

    /** The connected user's messages with a target, oldest first. */
    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        if (currentUserId == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(conversation(currentUserId, type, targetId));
    }

    /** The connected user's conversations, latest first. */
    public List<Conversation> getConversationList() {
        List<Conversation> out = new ArrayList<>();
        Map<String, List<Message>> box = currentUserId == null ? null : MAILBOXES.get(currentUserId);
        if (box == null) {
            return out;
        }
        for (List<Message> list : box.values()) {
            if (list.isEmpty()) {
                continue;
            }
            Message last = list.get(list.size() - 1);
            Conversation c = new Conversation(last.getConversationType(), last.getTargetId());
            c.setLatestMessage(last);
            int unread = 0;
            for (Message m : list) {
                if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && m.getSentStatus() != Message.SentStatus.READ) {
                    unread++;
                }
            }
            c.setUnreadMessageCount(unread);
            out.add(c);
        }
        Collections.sort(out, (a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        return out;
    }

    /** Marks the connected user's received messages with a target as read. */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        if (currentUserId == null) {
            return;
        }
        for (Message m : conversation(currentUserId, type, targetId)) {
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                m.setSentStatus(Message.SentStatus.READ);
            }
        }
    }
}
