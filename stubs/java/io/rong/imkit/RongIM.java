// Stand-in for the RongCloud IM kit 2.x (its servers are not available here), in memory: only the members this app calls.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import io.rong.eventbus.EventBus;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/**
 * The IM kit over RongIMClient (in memory): sends through the app's send listener, posts each
 * received message as Event.OnReceiveMessageEvent on the kit's EventBus, keeps the user infos and
 * the message providers that draw custom contents.
 */
public class RongIM {
    public enum SentMessageErrorCode {
        UNKNOWN(-1), NOT_IN_DISCUSSION(21406), NOT_IN_GROUP(22406), REJECTED_BY_BLACKLIST(405), NOT_IN_CHATROOM(23406);

        private final int code;

        SentMessageErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    public interface OnSendMessageListener {
        /** May change the message before it is sent; null stops the send. */
        Message onSend(Message message);

        boolean onSent(Message message, SentMessageErrorCode code);
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    private static final RongIM INSTANCE = new RongIM();
    private static final Map<Class<? extends MessageContent>, IContainerItemProvider.MessageProvider<?>> PROVIDERS = new HashMap<>();
    private static final Map<String, UserInfo> USER_INFOS = new HashMap<>();
    private static UserInfoProvider userInfoProvider;
    private static boolean userInfoCached = true;

    static {
        RongIMClient.addOnReceiveMessageListener((message, left) -> {
            EventBus.getDefault().post(new Event.OnReceiveMessageEvent(message, left));
            return false;
        });
    }

    private OnSendMessageListener sendMessageListener;
    private boolean newComingMessageIcon;
    private boolean unreadMessageIcon;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing in this stub, unlike the real kit, where init must run before connect; here
     * connect works without it.
     */
    public static void init(Context context) {
    }

    /**
     * Does nothing in this stub, and the app key is ignored; in the real kit this call sets up the
     * SDK with that key before any connect.
     */
    public static void init(Context context, String appKey) {
    }

    public static RongIMClient connect(String token, RongIMClient.ConnectCallback callback) {
        return RongIMClient.connect(token, callback);
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag == null) {
            throw new IllegalArgumentException("ProviderTag not found on " + provider.getClass());
        }
        PROVIDERS.put(tag.messageContent(), provider);
    }

    /** The provider drawing a content type, or null. */
    public static IContainerItemProvider.MessageProvider<?> getMessageTemplate(Class<? extends MessageContent> type) {
        return PROVIDERS.get(type);
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean cache) {
        userInfoProvider = provider;
        userInfoCached = cache;
    }

    public void refreshUserInfoCache(UserInfo info) {
        if (info != null) {
            USER_INFOS.put(info.getUserId(), info);
        }
    }

    /** A user's info: from the cache, else asked of the provider. */
    public UserInfo getUserInfo(String userId) {
        UserInfo u = USER_INFOS.get(userId);
        if (u == null && userInfoProvider != null) {
            u = userInfoProvider.getUserInfo(userId);
            if (u != null && userInfoCached) {
                USER_INFOS.put(userId, u);
            }
        }
        return u;
    }

    /**
     * The flag is only stored in this stub; nothing here shows the new-message icon that the real
     * kit draws in the conversation screen.
     */
    public void enableNewComingMessageIcon(boolean enable) {
        newComingMessageIcon = enable;
    }

    /**
     * The flag is only stored in this stub; nothing here shows the unread-message icon that the
     * real kit draws in the conversation screen.
     */
    public void enableUnreadMessageIcon(boolean enable) {
        unreadMessageIcon = enable;
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public String getCurrentUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendMessageListener = listener;
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        final OnSendMessageListener l = sendMessageListener;
        Message m = l == null ? message : l.onSend(message);
        if (m == null) {
            return;
        }
        RongIMClient.getInstance().sendMessage(m, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message msg) {
                if (callback != null) {
                    callback.onAttached(msg);
                }
            }

            @Override
            public void onSuccess(Message msg) {
                if (callback != null) {
                    callback.onSuccess(msg);
                }
                if (l != null) {
                    l.onSent(msg, null);
                }
            }

            @Override
            public void onError(Message msg, RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(msg, errorCode);
                }
                if (l != null) {
                    l.onSent(msg, SentMessageErrorCode.UNKNOWN);
                }
            }
        });
    }

    /** Opens the conversation screen: rong://<package>/conversation/<type>?targetId=…&title=…. */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build();
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        i.setPackage(context.getPackageName());
        if (!(context instanceof android.app.Activity)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }
}
