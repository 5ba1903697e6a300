/*
 * Shows the mail conversation between the signed-in account and one other user, whose id arrives
 * in the fragment arguments, and handles sending text, quick replies and video-chat invitations.
 * getContentData asks the presenter for the thread, and setContentData stores the mails, marks
 * unread ones read, sets the title and maps each mail to a left or right list item. A video chat
 * starts with creatRoom, then creatRoomSuccess, startJoinRoomInternal, getUserSig and
 * getUserSigSuccess, which launches the room screen. Tapping an invitation mail joins through
 * CheckIsJoinRoom and checkIsJoinRoomSuccess instead. A push receiver, registered in onStart and
 * removed in onStop, reloads the thread when a notification for this conversation arrives.
 */
package cn.valnoro.app.common.mails.fragment;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jpush.android.api.JPushInterface;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseApplication;
import cn.valnoro.app.base.BaseRvListNoMoreFragment;
import cn.valnoro.app.base.listener.OnClickNetworkAndLoginListener;
import cn.valnoro.app.base.listener.OnClickNetworkListener;
import cn.valnoro.app.base.type.MailTextType;
import cn.valnoro.app.common.mails.activity.ReceptionMailsDetailActivity;
import cn.valnoro.app.common.mails.activity.TRTCVideoRoomActivity;
import cn.valnoro.app.common.mails.adapter.ReceptionMailsDetailAdapter;
import cn.valnoro.app.common.mails.contract.ReceptionMailsDetailContract;
import cn.valnoro.app.common.mails.persenter.ReceptionMailsDetailPresenter;
import cn.valnoro.app.common.square.activity.OtherUserActivity;
import cn.valnoro.app.data.bean.EmployeeAccount;
import cn.valnoro.app.data.bean.EnterpriseAccount;
import cn.valnoro.app.data.bean.MailsDetail;
import cn.valnoro.app.data.bean.MailsDetailMultipleItem;
import cn.valnoro.app.data.bean.Swift;
import cn.valnoro.app.employee.account.activity.BasicResumeAddActivity;
import cn.valnoro.app.employee.account.activity.EmployeeResumeListActivity;
import cn.valnoro.app.utils.AccountHelper;
import cn.valnoro.app.utils.DateHelper;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
import cn.valnoro.app.utils.GenerateUserSig;
import cn.valnoro.app.utils.SoftKeyBoardListener;
import cn.valnoro.app.utils.SystemHelper;
import cn.valnoro.app.utils.TextViewHelper;
import cn.valnoro.app.utils.permission.AudioPermissionCheckUtils;
import cn.valnoro.app.utils.permission.CameraPermissionCheckUtils;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.dialog.material.QPopuWindowDialog;
import cn.valnoro.app.widget.dialog.material.SwiftMessageDialog;
import cn.valnoro.app.widget.emoji.EmoticonsEditText;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.orhanobut.logger.Logger;
import com.tencent.trtc.TRTCCloudDef;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc   : 邮件详情
 */

public class ReceptionMailsDetailFragment extends BaseRvListNoMoreFragment<ReceptionMailsDetailPresenter, ArrayList<MailsDetail>> implements ReceptionMailsDetailContract.View<ArrayList<MailsDetail>> {

    /**
     * Request code sent with the runtime permission request built in applyPermissions.
     */
    public final static int ACTIVITY_PERMISSIONS_CODE = 1500;

    private TitleBar mTitleBar;

    /**
     * Id of the other party, read from the arguments. It is the query parameter for loading the
     * thread, decides which side each mail is drawn on, addresses outgoing mails and is matched
     * against push notification urls.
     */
    protected String mOtherUserId;
    @BindView(R.id.rc_completeresume_bar)
    LinearLayout mRcCompleteResumeBar;
    @BindView(R.id.rc_completeresume_bar_text)
    TextView mTvCompleteResumeBar;
    @BindView(R.id.rc_status_bar_text)
    TextView mTvStatusBarText;
    @BindView(R.id.rc_status_bar)
    LinearLayout mLlStatusBar;
    @BindView(R.id.emotions_edit)
    EmoticonsEditText mEmoticonsEditText;
    @BindView(R.id.send_mail)
    TextView mSendMail;
    @BindView(R.id.ll_video_chat)
    LinearLayout mTvVideoChat;
    @BindView(R.id.ll_voice_chat)
    LinearLayout mTvVoiceChat;
    @BindView(R.id.ll_more_container)
    LinearLayout mLlMoreContainer;
    @BindView(R.id.optionalModule_tv)
    TextView mTvOptionalModule;
    @BindView(R.id.fl_more)
    FrameLayout mFlMoreIcon;
    /**
     * Replaced as a whole by setContentData. The click listeners index it by adapter position, so
     * it must hold the same mails in the same order as the adapter items.
     */
    ArrayList<MailsDetail> mreceptionMailses;
    /**
     * Last raw screen coordinates forwarded by the host activity's touch listener; the long-press
     * popup is placed at this point.
     */
    private int rawx;
    private int rawy;
    private InternetDynamicBroadCastReceiver mReceiver;
    private String titleName = "";
    private String titleHeadPic = "";
    /**
     * These four ids are reassigned on every item child click from the tapped mail's sender and
     * receiver role ids.
     */
    String mUserId;
    String mSendUserRoldId;
    String mReceiveUserRoldId;
    String mEnterId;
    private static final int REQUEST_CODE_CHOOSE_TEMPLATE = 0;
    /**
     * Registered with the host activity in initWidget and removed in onDestroy; both calls cast
     * the host to ReceptionMailsDetailActivity.
     */
    private ReceptionMailsDetailActivity.MyOnTouchListener myOnTouchListener;
    /**
     * Width and left edge of the quick-reply label, measured after its first layout; they are the
     * end points of the keyboard slide animation.
     */
    private int w;
    private int left;
    /**
     * Rebuilt on every keyboard show or hide, so each animation starts from a new animator.
     */
    ValueAnimator va;

    /**
     * Stores the bundle as the fragment arguments; initArguments later reads the other user's id
     * from it.
     */
    public static ReceptionMailsDetailFragment newInstance(Bundle bundle) {
        ReceptionMailsDetailFragment fragment = new ReceptionMailsDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // getString returns null when the bundle has no such key.
        mOtherUserId = bundle.getString("BUNDLE_OTHER_USER_ID");
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    protected void initTitleBar(View view) {
        mTitleBar = ButterKnife.findById(view, R.id.title_bar);
        mTitleBar.setLeftImageResource(R.drawable.ic_header_back);
        mTitleBar.setTitle("站内信");
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before finishing so it does not stay on screen over the
                // previous activity.
                SystemHelper.hideSoftKeyboard(getActivity());
                getActivity().finish();
            }
        });

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_eeeeee));
        mreceptionMailses = new ArrayList<>();
        myOnTouchListener = new ReceptionMailsDetailActivity.MyOnTouchListener() {
            @Override
            public boolean onTouch(MotionEvent ev) {
                // Each touch the activity forwards overwrites the stored point, so the popup
                // follows the most recent touch.
                rawx = (int) ev.getRawX();
                rawy = (int) ev.getRawY();

                return true;
            }
        };
        ((ReceptionMailsDetailActivity) getActivity()).registerMyOnTouchListener(myOnTouchListener);
        va = new ValueAnimator();
        //提示完善简历，并高亮“完善简历”四字
        mTvCompleteResumeBar.setText("为了让HR更深入的了解你，建议您先去 完善简历");
        // In the text above, indices 0 to 17 hold the lead-in and index 18 holds the space, so 19
        // and 23 bracket the final four characters; editing the text means recomputing both
        // numbers.
        TextViewHelper.setPartialColor(mTvCompleteResumeBar, 19, 23, ContextCompat.getColor(getContext(), R.color.color_f02a4b));
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        // The adapter starts with no data; setContentData fills it.
        return new ReceptionMailsDetailAdapter(null);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.reception_mails_detail_fragment;
    }

    @Override
    protected void initListener() {
        super.initListener();
        ((LinearLayoutManager) mLayoutManager).setReverseLayout(true);
        mSendMail.setOnClickListener(new OnClickNetworkAndLoginListener() {
            @Override
            public void onNetworkClick(View v) {
                // The more panel is closed before sending; sendLeaveMessageSuccess then clears the
                // input and reloads the thread.
                mLlMoreContainer.setVisibility(View.GONE);
                mPresenter.sendLeaveMessage(mOtherUserId, mEmoticonsEditText.getText().toString());
            }
        });

        mEmoticonsEditText.setOnSizeChangedListener(new EmoticonsEditText.OnSizeChangedListener() {
            @Override
            public void onSizeChanged(int w, int h, int oldw, int oldh) {
                // Any change in the input's size, such as growing to more lines, scrolls the list
                // again so the latest mail stays in view.
                scrollToBottom();
            }
        });
        mEmoticonsEditText.setOnClickListener(v -> mLlMoreContainer.setVisibility(View.GONE));

        mEmoticonsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input shows the more icon and hides send, and any text swaps them; typing
                // one character gives icon gone and send visible, and clearing the text reverses
                // it.
                mFlMoreIcon.setVisibility((s.length() > 0) ? View.GONE : View.VISIBLE);
                mSendMail.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        // Each tap toggles the more panel between gone and visible.
        mFlMoreIcon.setOnClickListener(v -> mLlMoreContainer.setVisibility(mLlMoreContainer.getVisibility() == View.GONE ? View.VISIBLE : View.GONE));

        mTvVideoChat.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View view) {
                //统计用户使用视频聊天
                JAnalyticsInterface.onEvent(getContext(), new CountEvent("employee_videochat"));
                StatService.onEvent(getContext(), "employee_videochat", "求职端_视频聊天");
                if (AccountHelper.isEmployee()) {
                    // Own nickname and id are stored in fields, not locals, because
                    // creatRoomSuccess reads them later when the presenter answers.
                    EmployeeAccount employeeBean = EmployeeAccountHelper.getAccountInfo();
                    nickName = employeeBean.getNickName();
                    id = employeeBean.getId();
                } else {
                    EnterpriseAccount enterpriseAccount = EnterpriseAccountHelper.getAccountInfo();
                    nickName = enterpriseAccount.getNickName();
                    id = enterpriseAccount.getId();
                }
                // The room request carries both ids joined by a comma; an own id of 7 and other id
                // of 9 give "7,9".
                mPresenter.creatRoom(id + "," + mOtherUserId);
            }
        });


        mBaseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Before handling the tapped view, the role ids are split. If the tapped mail's
                // sender is the other user, mUserId takes the sender's role id and mEnterId the
                // receiver's; otherwise the roles are swapped.
                mSendUserRoldId = mreceptionMailses.get(position).getSendUser().getRoldId();
                mReceiveUserRoldId = mreceptionMailses.get(position).getReceiveUser().getRoldId();
                if (mreceptionMailses.get(position).getSendUser().getId().equals(mOtherUserId)) {
                    mUserId = mSendUserRoldId;
                    mEnterId = mReceiveUserRoldId;
                } else {
                    mUserId = mReceiveUserRoldId;
                    mEnterId = mSendUserRoldId;
                }
                switch (view.getId()) {
                    case R.id.iv_user:
                        //统计企业端点击用户头像
                        JAnalyticsInterface.onEvent(getContext(), new CountEvent("enterprise_user"));
                        StatService.onEvent(getContext(), "enterprise_user", "企业端_聊天头像点击");
                        // A mail whose receiver is the other user was sent by this account, so its
                        // avatar tap returns early; otherwise the other user's profile opens.
                        if (mOtherUserId.equals(mreceptionMailses.get(position).getReceiveUser().getId())) {
                            return;
                        }
                        OtherUserActivity.show(mContext, mOtherUserId);
                        break;
                    case R.id.iv_enterprise:
                        //统计求职端点击企业头像
                        JAnalyticsInterface.onEvent(getContext(), new CountEvent("employee_enterprise"));
                        StatService.onEvent(getContext(), "employee_enterprise", "求职端_聊天头像点击");
                        mOtherUserId.equals(mreceptionMailses.get(position).getReceiveUser().getId());
                        break;
                    case R.id.tv_roomId:
                        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        // The room number of an invitation mail is kept in its typeKey, and that
                        // is what gets copied.
                        cmb.setPrimaryClip(ClipData.newPlainText("Lable", mreceptionMailses.get(position).getTypeKey()));
                        ToastHelper.show("房间号已复制到剪贴板");
                        break;
                    case R.id.rT_goRoom:
                    case R.id.content:
                        MailsDetail mailsDetail = mreceptionMailses.get(position);
                        // Only video-chat invitation mails react to this tap; other mail types
                        // fall through to the break.
                        if (mailsDetail.getType().equals(MailTextType.TYPE_VIDEOCHAT.getValue())) {
                            // When format1hoursAgo returns false the invitation counts as still
                            // valid and the join proceeds; otherwise the expiry toast is shown.
                            if (!DateHelper.format1hoursAgo(mailsDetail.getAddTime())) {
                                // The room number is parsed from typeKey, with 0 passed as the
                                // second argument to toInt.
                                int roomId = DateHelper.toInt(mailsDetail.getTypeKey(), 0);
                                if (AccountHelper.isEmployee()) {
                                    EmployeeAccount employeeBean = EmployeeAccountHelper.getAccountInfo();
                                    nickName = employeeBean.getNickName();
                                    id = employeeBean.getId();
                                } else {
                                    EnterpriseAccount enterpriseAccount = EnterpriseAccountHelper.getAccountInfo();
                                    nickName = enterpriseAccount.getNickName();
                                    id = enterpriseAccount.getId();
                                }
                                // Microphone, camera and storage are requested together. On
                                // success, microphone access is still checked through
                                // AudioPermissionCheckUtils before joining as a non-creator, and a
                                // failed check shows the same toast as a denial.
                                AndPermission.with(ReceptionMailsDetailFragment.this)
                                        .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .rationale((i, rationale) -> AndPermission.rationaleDialog(mContext, rationale).show()).callback(new PermissionListener() {
                                    @Override
                                    public void onSucceed(int i, @NonNull List<String> grantedPermissions) {
                                        if (AudioPermissionCheckUtils.isHasPermission(mContext)) {
                                            startJoinRoomInternal(roomId, nickName, false, id);
                                        } else {
                                            ToastHelper.show(getActivity(), "请到手机管家和系统设置中打开麦克风/相机权限", Gravity.CENTER, Toast.LENGTH_LONG);
                                        }
                                    }

                                    @Override
                                    public void onFailed(int i, @NonNull List<String> deniedPermissions) {
                                        ToastHelper.show(getActivity(), "请到手机管家和系统设置中打开麦克风/相机权限", Gravity.CENTER, Toast.LENGTH_LONG);
                                    }
                                }).start();
                            } else {
                                ToastHelper.show("该链接有效期为二小时，如需视频聊天，请在“+”里重新发起邀请");
                            }
                        }
                        break;
                }

            }
        });


        mBaseAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Only long presses on a mail's content open the popup; the listener returns true
                // for every child, marking the long press as handled.
                switch (view.getId()) {
                    case R.id.content:
                        // The popup is anchored at the last recorded touch point. Menu entry 0
                        // copies the mail text and entry 1 sends it to the presenter as a
                        // template; any other index shows a not-available toast.
                        QPopuWindowDialog.getInstance(getContext()).builder.
                                bindView(view , position).
                                setPopupItemList(new String[]{"复制","添加到模版"}).
                                setPointers(rawx,rawy).
                                setOnPopuListItemClickListener(new QPopuWindowDialog.OnPopuListItemClickListener() {
                                    @Override
                                    public void onPopuListItemClick(View itemView, int itemPosition, int menuPosition) {
                                        switch (menuPosition){
                                            case 0:
                                                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                                cmb.setPrimaryClip(ClipData.newPlainText("Lable", mreceptionMailses.get(position).getContent()));
                                                ToastHelper.show("已复制到剪贴板");
                                                break;
                                            case 1:
                                                mPresenter.updateMailTemplates(mreceptionMailses.get(position).getContent());
                                                break;
                                            default:
                                                ToastHelper.show("此功能暂未开放");
                                        }
                                    }
                                }).show();
                        break;
                }
                return true;
            }
        });



        mTvOptionalModule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter's answer arrives in setSwiftMessageData, which opens the
                // quick-reply dialog.
                mPresenter.getSwiftMessageData();
            }
        });


        // Posted so the values are read after layout; before the first layout pass getWidth and
        // getLeft return 0 and the animation would have nothing to move.
        mTvOptionalModule.post(new Runnable() {
            @Override
            public void run() {
                w = mTvOptionalModule.getWidth();
                left = mTvOptionalModule.getLeft();

            }
        });

        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // With left at 24 and w at 120, the label's left margin runs from 24 to -120,
                // sliding it fully off to the left while the keyboard is up; keyBoardHide runs the
                // reverse.
                va = ValueAnimator.ofInt(left, -w);
                onAnimageUpdate();

            }

            @Override
            public void keyBoardHide(int height) {
                va = ValueAnimator.ofInt(-w, left);
                onAnimageUpdate();
            }
        });
        mTvCompleteResumeBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accounts that already have basic resume data go to their resume list, and others
                // go to the basic resume form.
                if (EmployeeAccountHelper.getAccountInfo().isIsHasResumeBaseInfo()) {
                    EmployeeResumeListActivity.show(getContext());
                } else {
                    BasicResumeAddActivity.show(getContext());
                }
            }
        });


    }

    /**
     * Shared by the video-chat click, the join path and the presenter callbacks creatRoomSuccess
     * and checkIsJoinRoomSuccess, so they must be set before the presenter call whose answer reads
     * them.
     */
    String nickName = "";
    String id = "";

    /**
     * inviterName is the user's nickname and is only used in the
     * invitation text, while id is the account id passed to getUserSig. A creator first sends the
     * room number to the other user as a video-chat mail, then fetches the sig. A joiner checks
     * the room first, and checkIsJoinRoomSuccess fetches the sig afterwards.
     */
    final void startJoinRoomInternal(int roomId, String inviterName, boolean isCreator, String id) {
        // A creator first sends the invitation mail, whose typeKey is the room number formatted as
        // decimal text, and then requests the sig; a joiner only asks the presenter to check the
        // room.
        if (isCreator) {
            //1. 把房间号发送给对方
            mPresenter.sendLeaveVideoMessage(mOtherUserId, inviterName + "创建了【面试间】，邀请您参加在线面试。（此房间2小时内有效！）", MailTextType.TYPE_VIDEOCHAT, String.format("%d", roomId));
            //2.查询userSig
            mPresenter.getUserSig(roomId, id);
        } else {
            //检查房间
            mPresenter.CheckIsJoinRoom(roomId);
        }
    }

    @Override
    public void checkIsJoinRoomSuccess(int roomId) {
        //查询userSig
        mPresenter.getUserSig(roomId, id);
    }

    @Override
    public void creatRoomSuccess(String roomId) {
        // The create flow proceeds only when both camera and audio access are held. Otherwise it only
        // requests the missing permissions, and the join does not start from here.
        if (CameraPermissionCheckUtils.checkCameraPermission(BaseApplication.getContext()) && AudioPermissionCheckUtils.isHasPermission(BaseApplication.getContext())) {
            // The room id string from the presenter is converted to an int before starting as
            // creator.
            startJoinRoomInternal(DateHelper.toInt(roomId), nickName, true, id);
        } else {
            applyPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE});

        }

    }


    //保存房间号和用户id，供房间界面读取
    private void saveUserInfo(String roomId, String userId) {
        try {
            // Room and user ids go to the "per_data" preferences file so the room screen can read
            // them. commit writes synchronously, and any exception is caught and ignored, so a
            // failure here does not stop getUserSigSuccess from starting the room.
            SharedPreferences userInfo = getActivity().getSharedPreferences("per_data", Context.MODE_PRIVATE);
            SharedPreferences.Editor mEditor = userInfo.edit();
            mEditor.putString("userId", userId);
            mEditor.putString("roomId", roomId);
            mEditor.commit();
        } catch (Exception e) {
        }

    }


    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // After the base handling, the message is also shown as a toast.
        ToastHelper.show(msg);
    }

    private void onAnimageUpdate() {

        // Each update writes the animated value into the label's left margin and reapplies the
        // layout params. The null check skips updates once the bound view is gone; va is a fresh
        // animator each time, so listeners do not pile up on one object.
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                if (mTvOptionalModule != null) {
                    int leftMargin = (int) animation.getAnimatedValue();
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mTvOptionalModule
                            .getLayoutParams();
                    layoutParams.leftMargin = leftMargin;
                    mTvOptionalModule.setLayoutParams(layoutParams);
                }
            }
        });

        va.setDuration(500);
        va.start();
    }

    @Override
    protected void getContentData() {
        HttpParams httpParams = new HttpParams();
        // The thread is requested by the other user's id only; the signed-in account is not put
        // into the parameters.
        httpParams.put("userId", mOtherUserId);
        mPresenter.getContentData(httpParams);
    }

    @Override
    public void startVoice() {
        checkPermissionVoice();
    }

    @Override
    public void setDefaultResumeSuccess(double complete) {
        // The resume prompt hides at 0.6 or more. At 0.55 it is shown, but only for employee
        // accounts; for other accounts below the threshold its visibility is left as it was.
        if (complete >= 0.6) {
            mRcCompleteResumeBar.setVisibility(View.GONE);
        } else {
            if (AccountHelper.isEmployee()) {
                mRcCompleteResumeBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setContentData(ArrayList<MailsDetail> data) {
        // The list is stored before the empty check, so an empty answer still replaces it, while
        // the adapter keeps its old items.
        mreceptionMailses = data;
        if (data.isEmpty()) {
            return;
        }
        for (MailsDetail mailsDetail : data) {
            if (!mailsDetail.isIsRead()) {
                // One read request is sent per unread mail, so a thread with three unread mails
                // triggers three calls.
                mPresenter.readMailContent(mailsDetail.getId());
            }
        }
        // The first mail in the data decides the title and the name and picture later passed to
        // the room screen.
        setupTitleText(data.get(0));
        ArrayList<MailsDetailMultipleItem> temp = new ArrayList<>();
        for (MailsDetail mailsDetail : data) {
            if (AccountHelper.isEmployee()) {
                // In both branches LEFT marks a mail whose sender is the other user and RIGHT a
                // mail whose receiver is the other user. An account that is neither employee nor
                // enterprise adds no items, so adapter positions would no longer match
                // mreceptionMailses.
                temp.add(new MailsDetailMultipleItem(mailsDetail.getSendUser().getId().equals(mOtherUserId) ? MailsDetailMultipleItem.LEFT : MailsDetailMultipleItem.RIGHT, mailsDetail));
            } else if (AccountHelper.isEnterprise()) {
                temp.add(new MailsDetailMultipleItem(mailsDetail.getReceiveUser().getId().equals(mOtherUserId) ? MailsDetailMultipleItem.RIGHT : MailsDetailMultipleItem.LEFT, mailsDetail));
            }
        }
        // The adapter's data is cleared and refilled instead of appended, so each reload fully
        // replaces the shown thread.
        mBaseAdapter.getData().clear();
        mBaseAdapter.addData(temp);
        scrollToBottom();
    }

    @Override
    public void sendLeaveMessageSuccess() {
        // Clearing the text fires the watcher, which hides send and shows the more icon again,
        // before the thread is reloaded to show the new mail.
        mEmoticonsEditText.setText("");
        getContentData();
    }

    @Override
    public void sendLeaveVideoMessageSuccess() {
        mEmoticonsEditText.setText("");
        getContentData();
    }

    @Override
    public void getUserSigSuccess(String userSig, int roomId, String userId) {
        //拿到房间号和userSig,开始加入房间。
        Intent intent = new Intent(getActivity(), TRTCVideoRoomActivity.class);
        GenerateUserSig.SDKSELECT(0);
        intent.putExtra("sdk_app_id", GenerateUserSig.SDKAPPID);
        intent.putExtra("user_sig", userSig);
        intent.putExtra("room_id", roomId);
        intent.putExtra("user_id", userId);
        // Saved before the room activity starts so the values are in place when it opens.
        saveUserInfo(String.valueOf(roomId), userId);

        //app场景
        intent.putExtra("app_scene", TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        //外部采集\渲染
        intent.putExtra("custom_capture", 1);
        //音量类型
        intent.putExtra("auto_audio_volumeType", 0);
        //听筒/扬声器
        intent.putExtra("HandFreeMode", true);

        intent.putExtra("auto_received_video", 0);
        intent.putExtra("auto_received_audio", 0);

        // Taken from setupTitleText; they stay empty strings if no thread data has been loaded
        // yet.
        intent.putExtra("title_name",titleName);
        intent.putExtra("title_headpic",titleHeadPic);
        startActivity(intent);
    }


    @Override
    public void startVideo() {
        checkPermissionVideo();
    }

    @Override
    public void setSwiftMessageData(ArrayList<Swift> data) {
        // A new dialog is built on every request. Choosing an entry dismisses it and puts the text
        // in the input, which shows the send button; nothing is sent until the user taps send.
        SwiftMessageDialog mSwiftMessageDialog = new SwiftMessageDialog();
        mSwiftMessageDialog.setData(data);
        mSwiftMessageDialog.setSwiftMessageListener(new SwiftMessageDialog.OnSwiftMessageListener() {
            @Override
            public void onClick(String content) {
                mSwiftMessageDialog.dismiss();
                mEmoticonsEditText.setText(content);
            }
        });
        mSwiftMessageDialog.show(getChildFragmentManager(), "SwiftMessage");
    }

    private void checkPermissionVoice() {
        // Only the microphone is requested. On success, access is checked again through
        // AudioPermissionCheckUtils before startVoiceWithPermission runs.
        AndPermission.with(this)
                .permission(Manifest.permission.RECORD_AUDIO)
                .rationale((i, rationale) -> AndPermission.rationaleDialog(mContext, rationale).show()).callback(new PermissionListener() {
            @Override
            public void onSucceed(int i, @NonNull List<String> grantedPermissions) {
                if (AudioPermissionCheckUtils.isHasPermission(mContext)) {
                    startVoiceWithPermission();
                } else {
                    ToastHelper.show(getActivity(), "请到手机管家和系统设置中打开麦克风权限", Gravity.CENTER, Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onFailed(int i, @NonNull List<String> deniedPermissions) {
                ToastHelper.show(getActivity(), "请到手机管家和系统设置中打开麦克风权限", Gravity.CENTER, Toast.LENGTH_LONG);
            }
        }).start();
    }


    private void checkPermissionVideo() {
        // After a grant, the microphone is checked before the camera, so when both are missing
        // only the microphone toast appears.
        AndPermission.with(this)
                .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                .rationale((i, rationale) -> AndPermission.rationaleDialog(mContext, rationale).show()).callback(new PermissionListener() {
            @Override
            public void onSucceed(int i, @NonNull List<String> grantedPermissions) {
                if (!AudioPermissionCheckUtils.isHasPermission(mContext)) {
                    ToastHelper.show(getActivity(), "请到手机管家和系统设置中打开麦克风权限", Gravity.CENTER, Toast.LENGTH_LONG);
                } else if (!CameraPermissionCheckUtils.checkCameraPermission(mContext)) {
                    ToastHelper.show(getActivity(), "请到手机管家和系统设置中打开相机权限", Gravity.CENTER, Toast.LENGTH_LONG);
                } else {
                    startVideoWithPermission();
                }
            }

            @Override
            public void onFailed(int i, @NonNull List<String> deniedPermissions) {
                ToastHelper.show(getActivity(), "请到手机管家和系统设置中打开麦克风和相机权限", Gravity.CENTER, Toast.LENGTH_LONG);
            }
        }).start();
    }

    private void startVoiceWithPermission() {
    }


    private void startVideoWithPermission() {
    }

    private void scrollToBottom() {
        // The scroll is posted after a layout request so it runs once pending layout is done; the
        // target position equals the item count, one past the last index.
        mRecyclerView.requestLayout();
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.scrollToPosition(mBaseAdapter.getItemCount());
            }
        });
    }

    private void setupTitleText(MailsDetail mailsDetail) {
        // The title names the other party: the receiver when this account sent the mail, otherwise
        // the sender.
        if (mailsDetail.getSendUser().getId().equals(AccountHelper.getMyUserId())) {
            titleName = mailsDetail.getReceiveUser().getNickName();
            titleHeadPic = mailsDetail.getReceiveUser().getHeadPic();
            mTitleBar.setTitle(titleName);
        } else {
            titleName = mailsDetail.getSendUser().getNickName();
            titleHeadPic = mailsDetail.getSendUser().getHeadPic();
            mTitleBar.setTitle(titleName);
        }
    }


    /**
     * Only permissions not yet granted are requested. A null or empty array requests nothing, and
     * so does an array whose entries are all granted; with camera granted and the rest missing,
     * only audio and storage are requested.
     */
    protected void applyPermissions(String[] mRequestPermission) {
        List<String> mRequestPermissionsList = new ArrayList<>();
        if (mRequestPermission != null && mRequestPermission.length > 0) {
            for (String permission : mRequestPermission) {
                if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    mRequestPermissionsList.add(permission);
                }
            }
            if (mRequestPermissionsList.size() > 0) {
                ActivityCompat.requestPermissions(getActivity(), mRequestPermissionsList.toArray(new String[mRequestPermissionsList.size()]), ACTIVITY_PERMISSIONS_CODE);
            }
        }


    }


    @Override
    public void onStart() {
        super.onStart();
        // Registered on every start and removed in onStop, so the receiver is live only while the
        // fragment is started. The category and priority 999 are set on the filter along with the
        // push actions.
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.jpush.android.intent.REGISTRATION");
        filter.addAction("cn.jpush.android.intent.MESSAGE_RECEIVED");
        filter.addAction("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        filter.addAction("cn.jpush.android.intent.NOTIFICATION_OPENED");
        filter.addAction("cn.jpush.android.intent.CONNECTION");

        filter.addCategory("cn.valnoro.app");
        filter.setPriority(999);
        mReceiver = new InternetDynamicBroadCastReceiver();
        getActivity().registerReceiver(mReceiver, filter);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ((ReceptionMailsDetailActivity) getActivity()).unregisterMyOnTouchListener(myOnTouchListener);
    }

    /**
     * Inner class, so it can read mOtherUserId and call getContentData on the enclosing fragment.
     */
    public class InternetDynamicBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //只处理收到通知的广播，通知属于当前会话时刷新并清除该通知
            if (!"cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                return;
            }
            Bundle bundle = intent.getExtras();
            String extra = bundle.getString("cn.jpush.android.EXTRA");
            try {
                // The text after the first "v=" in the url is compared with the other user's id; a
                // url ending in v=42 matches other user 42. A url without "v=" throws an index
                // exception that the generic catch absorbs, and one with more parameters after the
                // id, like v=42&x=1, does not match.
                String url = new JSONObject(extra).optString("url");
                if (url.split("v=")[1].equals(mOtherUserId)) {
                    getContentData();
                    // Only a notification for this conversation is cleared, using the notification
                    // id from the extras.
                    JPushInterface.clearNotificationById(context, bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.e("Unexpected: extras is not a valid json", e);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //注销广播
        getActivity().unregisterReceiver(mReceiver);
    }

}
