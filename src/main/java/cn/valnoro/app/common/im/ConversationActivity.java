/*
 * Hosts a RongIM conversation screen opened from a "rong" URI whose query carries targetId and
 * title and whose last path segment names the conversation type. initWidget parses that URI and
 * wires the title bar. It also sets up a typing listener that changes the title through mHandler
 * and fetches the peer's profile. It then calls isNeedReconnect, which either connects first or
 * goes straight to initFragment to hand the conversation URI to the embedded fragment. While the
 * screen is resumed, a send listener uses read-state marks keyed by the target id to send the
 * intent's job message once and later slide in the leave-message tip; messages received from the
 * target slide it back out.
 */
package cn.valnoro.app.common.im;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.valnoro.app.App;
import cn.valnoro.app.AppConfig;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.base.listener.OnTurnBackListener;
import cn.valnoro.app.base.type.ClientType;
import cn.valnoro.app.common.mails.activity.LeaveMessageActivity;
import cn.valnoro.app.data.bean.RongIMUserInfo;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.enterprise.main.activity.EnterpriseMainActivity;
import cn.valnoro.app.utils.AccountHelper;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
import cn.valnoro.app.utils.SystemHelper;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.view.TitleBarContainer;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import com.lzy.okgo.OkGo;
import com.orhanobut.logger.Logger;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.TypingMessage.TypingStatus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

public class ConversationActivity extends BaseActivity {
    /**
     * Extra key under which the launching intent carries the parcelable CommunicationJobMessage
     * that MySendMessageListener sends alongside the first outgoing message.
     */
    public static final String REQUEST_COMMUNICATIONJOBMESSAGE = "communicationjobmessage";

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.title_bar_container)
    TitleBarContainer mTitleBarContainer;

    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private String mTitleString;
    private Handler mHandler;
    private Intent mIntent;

    /**
     * Message codes for mHandler; each one picks which title the bar shows: the original title,
     * the text-typing text or the voice-typing text.
     */
    public static final int SET_TARGET_ID_TITLE = 0;
    public static final int SET_TEXT_TYPING_TITLE = 1;
    public static final int SET_VOICE_TYPING_TITLE = 2;
    private final String TextTypingTitle = "对方正在输入...";
    private final String VoiceTypingTitle = "对方正在讲话...";

    private ConversationFragmentEx mFragment;

    @BindView(R.id.tip2)
    TextView mTip2;

    @BindView(R.id.tip2Container)
    LinearLayout mTip2Container;
    /**
     * Set only when the URI has isFromPush=true; it makes back navigation rebuild the main screen
     * and conversation list beneath this one.
     */
    private boolean isFromPush = false;//判断消息是否是push消息

    @Override
    protected int getLayoutId() {
        return R.layout.conversation;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        EventBus.getDefault().register(this);
        // Turns on RongIM's new-message and unread-message indicators in the conversation UI.
        RongIM.getInstance().enableNewComingMessageIcon(true);
        RongIM.getInstance().enableUnreadMessageIcon(true);

        mIntent = getIntent();
        // The target id keys everything else here: the typing filter, the profile request, the
        // read-state marks, the received-message filter and the fragment URI.
        mTargetId = mIntent.getData()
                .getQueryParameter("targetId");

        mTitleString = mIntent.getData()
                .getQueryParameter("title");

        // The segment is upper-cased with Locale.US so valueOf matches enum constant names, e.g. a
        // URI ending in "/private" gives PRIVATE; a segment naming no constant makes valueOf throw
        // IllegalArgumentException.
        mConversationType = Conversation.ConversationType.valueOf(mIntent
                .getData()
                .getLastPathSegment()
                .toUpperCase(Locale.US));

        mTitleBar.setLeftImageResource(R.drawable.ic_header_back);
        mTitleBar.setTitle(mTitleString);

        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before finishing so it does not stay open over the
                // previous screen.
                SystemHelper.hideSoftKeyboard(ConversationActivity.this);
                finish();
            }
        });

        // The handler binds to the looper of the thread running initWidget, so typing callbacks
        // post title changes there instead of touching the view directly; returning true marks
        // each message as handled.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case SET_TARGET_ID_TITLE:
                        mTitleBar.setTitle(mTitleString);
                        break;
                    case SET_TEXT_TYPING_TITLE:
                        mTitleBar.setTitle(TextTypingTitle);
                        break;
                    case SET_VOICE_TYPING_TITLE:
                        mTitleBar.setTitle(VoiceTypingTitle);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        // The typing listener is set on the client as a whole, so onDestroy clears it to stop
        // callbacks reaching this activity after it is gone.
        RongIMClient.setTypingStatusListener(new RongIMClient.TypingStatusListener() {
            @Override
            public void onTypingStatusChanged(Conversation.ConversationType conversationType, String targetId, Collection<TypingStatus> typingStatusSet) {

                //当输入状态的会话类型和targetID与当前会话一致时，才需要显示
                if (conversationType.equals(mConversationType) && targetId
                        .equals(mTargetId)) {

                    //count表示当前会话中正在输入的用户数量
                    int count = typingStatusSet.size();
                    if (count > 0) {

                        // Only the first status is inspected, so when several users type, the
                        // first one's content type decides the title; a type matching neither tag
                        // leaves the title unchanged.
                        Iterator iterator = typingStatusSet.iterator();
                        TypingStatus status = (TypingStatus) iterator.next();
                        String objectName = status.getTypingContentType();

                        // The type names are read from the MessageTag annotations of TextMessage
                        // and VoiceMessage, the same names that typing statuses report.
                        MessageTag textTag = TextMessage.class.getAnnotation(MessageTag.class);
                        MessageTag voiceTag = VoiceMessage.class.getAnnotation(MessageTag.class);

                        //匹配对方正在输入的是文本消息还是语音消息
                        if (objectName.equals(textTag.value())) {
                            //显示"对方正在输入"
                            mHandler.sendEmptyMessage(SET_TEXT_TYPING_TITLE);
                        } else if (objectName.equals(voiceTag.value())) {
                            //显示"对方正在讲话"
                            mHandler.sendEmptyMessage(SET_VOICE_TYPING_TITLE);
                        }

                    } else {
                        //当前会话没有用户正在输入，标题栏显示原标题
                        mHandler.sendEmptyMessage(SET_TARGET_ID_TITLE);
                    }

                }
            }
        });

        // Posting waits until layout has measured the container, so getHeight is real; shifting it
        // up by its own height hides the tip until a later job-message send slides it down.
        mTip2Container.post(new Runnable() {
            @Override
            public void run() {
                mTip2Container.setTranslationY(-mTip2Container.getHeight());
            }
        });

        // Tapping the tip opens the leave-message screen for this target and title.
        mTip2.setOnClickListener(e -> LeaveMessageActivity.show(this, mTargetId, mTitleString));

        // The fragment only receives its URI here, either at once or after a successful reconnect.
        isNeedReconnect(mIntent);
        //从网络获取用户信息
        OkGo.get(AppConfig.getAbsoluteApiUrl("Common/Square/GetUserInfo?UserId="+Uri.encode(mTargetId)))
                .execute(new JsonCallback<ResultBean<RongIMUserInfo>>() {
                    // The response body's id, nickname and head-picture URL form a UserInfo that
                    // replaces the cached entry, so the conversation shows the peer's current name
                    // and avatar.
                    @Override
                    public void onSuccess(ResultBean<RongIMUserInfo> RongIMInfoResult, Call call, Response response) {
                        Logger.e("從網絡獲取用戶信息成功"+RongIMInfoResult.getBody().getId());
                        UserInfo userInfo = new UserInfo(RongIMInfoResult.getBody().getId(), RongIMInfoResult.getBody().getNickName(), Uri.parse(RongIMInfoResult.getBody().getHeadPic()));
                        //刷新用戶信息
                        RongIM.getInstance().refreshUserInfoCache(userInfo);
                    }
                });

    }


    //是否需要重连
    private void isNeedReconnect(Intent intent) {
        // An employee client type uses the employee account's token; any other stored value,
        // including no selection, uses the enterprise account's token.
        String token = "";
        if (AppConfigHelper.getValue(App.getContext(), "client_type", ClientType.TYPE_NOSELECT.value()) == ClientType.TYPE_EMPLOYEE.value()) {
            //求职者userInfo
            token = EmployeeAccountHelper.getAccountInfo().getRongYunToken();
        } else {//雇主
            token = EnterpriseAccountHelper.getAccountInfo().getRongYunToken();
        }
        // Example: a rong URI with isFromPush=false while connected goes to initFragment; if
        // disconnected it reconnects. Any non-DISCONNECTED status, such as connecting, also loads
        // the fragment directly.
        if (intent.getData().getScheme().equals("rong") && intent.getData().getQueryParameter("isFromPush") != null) {

            // A push-opened conversation always reconnects, whatever the current status, and marks
            // the screen for the rebuilt back stack.
            if (intent.getData().getQueryParameter("isFromPush").equals("true")) {// 如果是服务端推送消息
                Logger.e("如果是服务端推送消息");
                isFromPush = true;
                reconnect(token);
            } else {
                if (RongIM.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED)) {
                    Logger.e("程序切换到后台,单用户消息接收,连接断开,也就是打开该Activity并重连");
                    reconnect(token);
                } else {
                    Logger.e("程序切换到后台,单用户消息接收,连接没有断开,也就是打开该Activity,不需要重连");
                    initFragment(mConversationType, mTargetId);
                }
            }
        } else {
            if (RongIM.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED)) {
                Logger.e("如果不是切换到后台,连接状态断开,也就是打开该Activity并重连");
                reconnect(token);
            } else {
                Logger.e("程序没有切换到后台,程序融云连接没有断开,也就是直接打开该Activity啦");
                initFragment(mConversationType, mTargetId);
            }
        }
    }

    private void reconnect(String token) {
        // Connecting happens only in the main app process, where the process name equals the
        // package name; in any other process nothing happens and the fragment never gets a URI.
        if (getApplicationInfo().packageName.equals(App.getCurProcessName(getApplicationContext()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onSuccess(String s) {//连接融云成功
                    Logger.e("融云重连成功");
                    //加载会话
                    initFragment(mConversationType, mTargetId);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    // A failed reconnect only logs, so the conversation fragment stays without a
                    // URI.
                    Logger.e("融云重连失败");
                }

                @Override
                public void onTokenIncorrect() {

                }
            });
        }
    }

    private void initFragment(Conversation.ConversationType conversationType, String targetId) {
        mFragment = (ConversationFragmentEx) getSupportFragmentManager().findFragmentById(R.id.conversation);
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName)
                .buildUpon()
                .appendPath("conversation")
                .appendPath(conversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId).build();
        mFragment.setUri(uri);
    }

    @Override
    protected void initListener() {
        super.initListener();
        addOnTurnBackListener(new OnTurnBackListener() {
            @Override
            public boolean onTurnBack() {
                // Back is offered to the fragment first; if it consumes the press, for example by
                // closing the emoji panel, the activity stays. Otherwise, for push-opened screens,
                // the account's main screen and the conversation list are started beneath it.
                // Returning false leaves the press to the base activity's default handling.
                if (mFragment != null && mFragment.onBackPressed()) {
                    Logger.e("隐藏表情框");
                    return true;
                }
                if (isFromPush) {
                    Intent[] intents = new Intent[]{AccountHelper.isEmployee() ? new Intent(ConversationActivity.this, EmployeeMainActivity.class) : new Intent(ConversationActivity.this, EnterpriseMainActivity.class), new Intent(ConversationActivity.this, ConversationListActivity.class)};
                    startActivities(intents);
                    overridePendingTransition(0, 0);
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.e("UI 线程ID " + Thread.currentThread().getName());
        // The send listener exists only while the screen is resumed and is removed in onPause, so
        // the job message is only sent from the visible conversation.
        RongIM.getInstance().setSendMessageListener(new MySendMessageListener());
    }

    @Override
    protected void onPause() {
        super.onPause();
        RongIM.getInstance().setSendMessageListener(null);
    }

    //当点击外部的时候隐藏软键盘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On finger-up with a focused view, the keyboard is hidden and the hide result is returned
        // as the event outcome; other touches fall through to the default handling.
        if (this.getCurrentFocus() != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                return ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * The first send after a read-state mark is set for this target consumes that mark, which is
     * restored if the job message fails to send. It then
     * also sends the CommunicationJobMessage from the intent extras. The outgoing message itself
     * is passed on unchanged.
     */
    private class MySendMessageListener implements RongIM.OnSendMessageListener {
        @Override
        public io.rong.imlib.model.Message onSend(io.rong.imlib.model.Message message) {
            if (App.getReadStateHelper().already(mTargetId)) {
                App.getReadStateHelper().remove(mTargetId);
                // The job message comes from the extras of the intent that opened this screen.
                CommunicationJobMessage communicationJobMessage = mIntent.getExtras()
                        .getParcelable(REQUEST_COMMUNICATIONJOBMESSAGE);
                RongIM.getInstance().sendMessage(io.rong.imlib.model.Message.obtain(mTargetId, mConversationType, communicationJobMessage), null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onSuccess(io.rong.imlib.model.Message message) {
                        // The "2nd"-prefixed mark counts successful job-message sends per target.
                        // For target "7", the first success stores "2nd7" and shows nothing. A
                        // later success, after the plain mark has been set again, finds "2nd7" and
                        // schedules the tip.
                        if (App.getReadStateHelper().already("2nd" + mTargetId) == false) {
                            App.getReadStateHelper().put("2nd" + mTargetId);
                        } else {
                            if (App.getReadStateHelper().already("2nd" + mTargetId)) {
                                // Ten seconds after that send, the hidden tip is made visible and
                                // slides from above back to its natural position over 400 ms.
                                mTip2Container.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mTip2Container.setVisibility(View.VISIBLE);
                                        mTip2Container.animate()
                                                .translationY(0)
                                                .setDuration(400)
                                                .start();
                                    }
                                }, 10000);

                            }
                        }
                    }

                    @Override
                    public void onAttached(io.rong.imlib.model.Message message) {

                    }

                    @Override
                    public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                        App.getReadStateHelper().put(mTargetId);
                    }
                });
            }
            return message;
        }

        @Override
        public boolean onSent(io.rong.imlib.model.Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
            return false;
        }
    }

    /**
     * EventBus calls this on the main thread for each received message. Messages from other
     * targets, or any message when no target id was parsed, are ignored; the thread check only
     * logs.
     */
    public void onEventMainThread(Event.OnReceiveMessageEvent event) {
        if (mTargetId == null || !event.getMessage().getTargetId().equals(mTargetId)) {
            return;
        }

        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            Logger.e("非UI线程名 " + Thread.currentThread().getName());
        }

        // A reply from the target slides the leave-message tip back up by its height, hiding it
        // again.
        mTip2Container.post(new Runnable() {
            @Override
            public void run() {
                mTip2Container.animate()
                        .translationY(-mTip2Container.getHeight())
                        .setDuration(400)
                        .start();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the registrations made in initWidget, and removing handler messages drops
        // any pending title change queued for this screen.
        EventBus.getDefault().unregister(this);
        RongIMClient.setTypingStatusListener(null);
        mHandler.removeCallbacksAndMessages(null);
    }
}
