/*
 * Shows an enterprise account dashboard: the profile, resume counters, a horizontal strip of mail
 * conversations, a business-license review banner, a membership badge and three animated wave
 * views. onResume decides between two paths. When logged out, it resets the screen to
 * placeholders. When logged in, it renders cached account data and fires four network requests
 * whose callbacks update the views. onStart registers a broadcast receiver for push intents and
 * onStop unregisters it, so the receiver lives from start to stop; when a matching push arrives,
 * it re-fetches the conversation list or the system notice list and plays a sound. Click handlers
 * check network and login before opening other activities.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseTitleFragment;
import cn.valnoro.app.base.listener.OnClickNetworkAndLoginListener;
import cn.valnoro.app.common.mails.activity.ReceptionMailsActivity;
import cn.valnoro.app.common.mails.activity.ReceptionMailsDetailActivity;
import cn.valnoro.app.common.mails.adapter.ZhiLiaoAdapter;
import cn.valnoro.app.common.push.SingleMails;
import cn.valnoro.app.common.splash.activity.ChangeIdentityActivity;
import cn.valnoro.app.common.square.activity.OtherUserActivity;
import cn.valnoro.app.common.system.activity.AboutActivity;
import cn.valnoro.app.common.system.activity.LaboratoryListActivity;
import cn.valnoro.app.common.system.activity.SystemSettingActivity;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.BusinessLicense;
import cn.valnoro.app.data.bean.EnterpriseAccount;
import cn.valnoro.app.data.bean.EnterpriseMemberInfo;
import cn.valnoro.app.data.bean.InformMail;
import cn.valnoro.app.data.bean.Mails;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.account.activity.EnterpriseAlbumAddActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseHaveReadResumeListActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseInviteResumeActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseLoginActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseModifyInfoActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseReadResumeActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseRegisterGuideActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseSettingActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseWhoReadListActivity;
import cn.valnoro.app.enterprise.account.activity.ResumeCollectionsActivity;
import cn.valnoro.app.enterprise.recruit.activity.RecruitListActivity;
import cn.valnoro.app.utils.AccountHelper;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
import cn.valnoro.app.utils.NetHelper;
import cn.valnoro.app.view.SettingView;
import cn.valnoro.app.view.WaveLoadingView;
import cn.valnoro.app.widget.dialog.material.CustomDialog;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.model.HttpParams;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class EnterpriseAccountFragment extends BaseTitleFragment {
    @BindView(R.id.iv_portrait)
    SimpleDraweeView mPortrait;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.new_resume_count)
    TextView mNewResumeCount;
    @BindView(R.id.seen_resume_count)
    TextView mSeenResumeCount;
    @BindView(R.id.resume_library_count)
    TextView mResumeLibraryCount;
    @BindView(R.id.ll_new_resume)
    LinearLayout mLLNewResume;
    @BindView(R.id.ll_seen_resume)
    LinearLayout mLLSeenResume;
    @BindView(R.id.ll_resume_library)
    LinearLayout mLLResumeLibrary;
    @BindView(R.id.receptionMails_count)
    TextView mReceptionMailsCount;
    @BindView(R.id.rv_zhiliao)
    RecyclerView mRvZhiliao;
    @BindView(R.id.all_unread_message)
    TextView mTvAllUnReadMessage;
    @BindView(R.id.waveLoadingView)
    WaveLoadingView mWaveLoadingView;
    @BindView(R.id.waveLoadingView2)
    WaveLoadingView mWaveLoadingView2;
    @BindView(R.id.waveLoadingView3)
    WaveLoadingView mWaveLoadingView3;
    @BindView(R.id.change_identity)
    SettingView mChangeIndentity;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_review_result)
    TextView mTvReviewResult;
    @BindView(R.id.tv_system_notification_red_point)
    TextView mSystemRedPoint;
    @BindView(R.id.iv_vip)
    ImageView mIvVip;
    @BindView(R.id.sv_laboratory)
    SettingView mSvLaboratory;

    /**
     * Reset to 0 on every logged-in resume and sent as the PageIndex parameter of the notice-list
     * request.
     */
    protected int mPageIndex = 0;

    /**
     * The six animators are created in initListener, started together in onResume and cancelled
     * together in onStop and onDestroy, so the state of mWaveShiftAnim1 is used as the state of
     * all six.
     */
    private ObjectAnimator mWaveShiftAnim1;
    private ObjectAnimator mWaveShiftAnim2;
    private ObjectAnimator mWaveShiftAnim3;
    private ObjectAnimator mAmplitudeAnim1;
    private ObjectAnimator mAmplitudeAnim2;
    private ObjectAnimator mAmplitudeAnim3;
    /**
     * Assigned only in the logged-in branch of onResume; the push receiver reuses the same
     * parameters when it re-fetches the notice list.
     */
    private HttpParams mHttpParams;
    /**
     * Set by the license-status callback and passed to the register guide when the review banner
     * is tapped; before any callback they hold 0 and null.
     */
    private int mLicenseStatus;
    private String mReplyContent;
    private CustomDialog mCustomDialog;

    /**
     * Created with no data; getMailGroupUsers fills it and the logged-out branch of onResume
     * clears it.
     */
    private ZhiLiaoAdapter mZhiliaoAdapter;
    private InternetDynamicBroadCastReceiver mReceiver;

    /**
     * Registration here is paired with unregistration in onStop; unregistering a receiver that was
     * never registered throws IllegalArgumentException, so the two calls must stay in matching
     * lifecycle methods.
     */
    @Override
    public void onStart() {
        super.onStart();
        registerReceiver();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Sets the identity-switch subtitle once, when the widgets are first set up.
        getIdentitySwitch();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each wave shift runs linearly from 0 to 1 and repeats forever; the durations differ
        // (6400, 5000 and 6300 ms), so the three waves drift out of phase rather than moving in
        // step.
        mWaveShiftAnim1 = ObjectAnimator.ofFloat(mWaveLoadingView, "waveShiftRatio", 0f, 1f);
        mWaveShiftAnim1.setRepeatCount(ValueAnimator.INFINITE);
        mWaveShiftAnim1.setDuration(6400);
        mWaveShiftAnim1.setInterpolator(new LinearInterpolator());

        mWaveShiftAnim2 = ObjectAnimator.ofFloat(mWaveLoadingView2, "waveShiftRatio", 0f, 1f);
        mWaveShiftAnim2.setRepeatCount(ValueAnimator.INFINITE);
        mWaveShiftAnim2.setDuration(5000);
        mWaveShiftAnim2.setInterpolator(new LinearInterpolator());

        mWaveShiftAnim3 = ObjectAnimator.ofFloat(mWaveLoadingView3, "waveShiftRatio", 0f, 1f);
        mWaveShiftAnim3.setRepeatCount(ValueAnimator.INFINITE);
        mWaveShiftAnim3.setDuration(6300);
        mWaveShiftAnim3.setInterpolator(new LinearInterpolator());

        // With REVERSE repeat mode, the amplitude rises from 33 to 44 over 1500 ms, falls back
        // over the next 1500 ms, and keeps cycling.
        mAmplitudeAnim1 = ObjectAnimator.ofInt(mWaveLoadingView, "amplitudeRatio", 33, 44);
        mAmplitudeAnim1.setRepeatCount(ValueAnimator.INFINITE);
        mAmplitudeAnim1.setRepeatMode(ValueAnimator.REVERSE);
        mAmplitudeAnim1.setDuration(1500);
        mAmplitudeAnim1.setInterpolator(new AccelerateDecelerateInterpolator());

        // ObjectAnimator capitalises the first letter of the property name to find its setter, so
        // "AmplitudeRatio" resolves to the same setAmplitudeRatio as the lower-case form used by
        // the other two views.
        mAmplitudeAnim2 = ObjectAnimator.ofInt(mWaveLoadingView2, "AmplitudeRatio", 30, 44);
        mAmplitudeAnim2.setRepeatCount(ValueAnimator.INFINITE);
        mAmplitudeAnim2.setRepeatMode(ValueAnimator.REVERSE);
        mAmplitudeAnim2.setDuration(2000);
        mAmplitudeAnim2.setInterpolator(new AccelerateDecelerateInterpolator());

        mAmplitudeAnim3 = ObjectAnimator.ofInt(mWaveLoadingView3, "amplitudeRatio", 34, 42);
        mAmplitudeAnim3.setRepeatCount(ValueAnimator.INFINITE);
        mAmplitudeAnim3.setRepeatMode(ValueAnimator.REVERSE);
        mAmplitudeAnim3.setDuration(1000);
        mAmplitudeAnim3.setInterpolator(new AccelerateDecelerateInterpolator());

        // Conversations scroll horizontally; the adapter stays empty until getMailGroupUsers
        // delivers a list.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvZhiliao.setLayoutManager(manager);
        mZhiliaoAdapter = new ZhiLiaoAdapter(null);
        mRvZhiliao.setAdapter(mZhiliaoAdapter);
        // Open the conversation with the other party of the tapped mail
        mZhiliaoAdapter.setOnItemClickListener(((adapter, view, position) -> {
            Mails item = ((Mails) adapter.getData().get(position));
            if (item.getSendUser().getId().equals(AccountHelper.getMyUserId())) {
                ReceptionMailsDetailActivity.show(getContext(), item.getReceiveUser().getId());
            } else {
                ReceptionMailsDetailActivity.show(getContext(), item.getSendUser().getId());
            }
        }));

        // Only ACTION_DOWN is consumed, so any press on the strip acts as one button. It shows a
        // no-network toast, opens login, or opens the full mail list. Every other action returns
        // false.
        mRvZhiliao.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (!NetHelper.hasNetwork(getContext())) {
                            ToastHelper.show("没有网络");
                        } else if (!EnterpriseAccountHelper.isLogin()) {
                            EnterpriseLoginActivity.show(getActivity());
                        } else {
                            ReceptionMailsActivity.show(getActivity());
                        }
                        return true;
                    default:
                        return false;
                }

            }
        });

        mChangeIndentity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeIdentityActivity.show(getActivity());
            }
        });

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh performs no network request; it re-renders the counts cached in
                // EnterpriseAccountHelper and stops the spinner at once.
                if (EnterpriseAccountHelper.isLogin()) {
                    EnterpriseAccount accountInfo = EnterpriseAccountHelper.getAccountInfo();
                    mPortrait.setImageURI(Uri.parse(accountInfo.getHeadPic()));
                    mTvUsername.setText(accountInfo.getRealName());
                    mNewResumeCount.setText(String
                            .valueOf(EnterpriseAccountHelper.getAccountInfo().getIsApplyNotReadCount()));
                    mSeenResumeCount.setText(String.valueOf(EnterpriseAccountHelper.getAccountInfo().getIsApplyReadCount()));
                    mResumeLibraryCount.setText(String
                            .valueOf(EnterpriseAccountHelper.getAccountInfo().getResumeCount()));
                    mReceptionMailsCount.setText(String.valueOf(EnterpriseAccountHelper.getAccountInfo().getMailCount()));
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setColorSchemeResources(R.color.color_e32746);

                } else {
                    // Logged-out users are sent to login, and the spinner is stopped so it does
                    // not keep turning.
                    EnterpriseLoginActivity.show(getActivity());
                    mRefreshLayout.setRefreshing(false);
                }
            }
        });
        // Opening the laboratory list goes through onNetworkClick of
        // OnClickNetworkAndLoginListener rather than plain onClick.
        mSvLaboratory.setOnClickListener(new OnClickNetworkAndLoginListener() {
            @Override
            public void onNetworkClick(View v) {
                LaboratoryListActivity.show(getActivity());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The wave look is reapplied on every resume: each wave gets its own alpha and shift and a
        // transparent background, so only the waves are drawn.
        mWaveLoadingView.setWaveAlpha(0.4f);
        mWaveLoadingView.setWaveBgColor(ContextCompat.getColor(getContext(), R.color.transparent));
        mWaveLoadingView.setWaveshift(3f);
        mWaveLoadingView2.setWaveAlpha(0.36f);
        mWaveLoadingView2.setWaveBgColor(ContextCompat.getColor(getContext(), R.color.transparent));
        mWaveLoadingView2.setWaveshift(1.2f);
        mWaveLoadingView3.setWaveAlpha(0.38f);
        mWaveLoadingView3.setWaveBgColor(ContextCompat.getColor(getContext(), R.color.transparent));
        mWaveLoadingView3.setWaveshift(1f);
        if (!EnterpriseAccountHelper.isLogin()) {
            mWaveLoadingView.setAmplitudeRatio(0);
            mWaveLoadingView.setWaterLevelRatio(0.0f);
            mWaveLoadingView2.setAmplitudeRatio(0);
            mWaveLoadingView2.setWaterLevelRatio(0.0f);
            mWaveLoadingView3.setAmplitudeRatio(0);
            mWaveLoadingView3.setWaterLevelRatio(0.0f);
            mPortrait.setImageURI(Uri.parse("res:///" + R.drawable.iv_default_logo));
            mTvUsername.setText("登录/注册");
            mNewResumeCount.setText("0");
            mSeenResumeCount.setText("0");
            mResumeLibraryCount.setText("0");
            mReceptionMailsCount.setText("0");
            mTvAllUnReadMessage.setVisibility(View.GONE);
            mZhiliaoAdapter.setNewData(null);
            mIvVip.setVisibility(View.GONE);
        } else {
            EnterpriseAccount accountInfo = EnterpriseAccountHelper.getAccountInfo();
            mPortrait.setImageURI(Uri.parse(accountInfo.getHeadPic()));
            mTvUsername.setText(accountInfo.getRealName());
            mNewResumeCount.setText(String
                    .valueOf(EnterpriseAccountHelper.getAccountInfo().getIsApplyNotReadCount()));
            mSeenResumeCount.setText(String.valueOf(EnterpriseAccountHelper.getAccountInfo().getIsApplyReadCount()));
            mResumeLibraryCount.setText(String
                    .valueOf(EnterpriseAccountHelper.getAccountInfo().getResumeCount()));
            mReceptionMailsCount.setText(String.valueOf(EnterpriseAccountHelper.getAccountInfo().getMailCount()));
            // Logged in: the water levels are kept low (0.06 to 0.07) so the waves only fill the
            // bottom of each view.
            mWaveLoadingView.setWaterLevelRatio(0.07f);
            mWaveLoadingView2.setWaterLevelRatio(0.06f);
            mWaveLoadingView3.setWaterLevelRatio(0.07f);
            // The start guard keeps repeated resumes from restarting running animators; the
            // shaders are rebuilt first so the new levels are drawn before the waves start moving.
            if (!mWaveShiftAnim1.isStarted()) {
                mWaveLoadingView.updateWaveShader();
                mWaveLoadingView2.updateWaveShader();
                mWaveLoadingView3.updateWaveShader();
                mWaveShiftAnim1.start();
                mWaveShiftAnim2.start();
                mWaveShiftAnim3.start();
                mAmplitudeAnim1.start();
                mAmplitudeAnim2.start();
                mAmplitudeAnim3.start();
            }
            // These requests run in parallel, and each callback updates only its own views, so
            // they do not depend on one another's order.
            getBusinessLicenseAuthenticationDisposeStatus();
            getMemberInfo();
            getMailGroupUsers();

            mPageIndex = 0;
            mHttpParams = new HttpParams();
            mHttpParams.put("PageIndex", mPageIndex);
            // PageIndex 0 with PageSize 0 is the request used here for the notice list; the same
            // parameters are reused when a notice push arrives.
            mHttpParams.put("PageSize", 0);
            getInformList(mHttpParams);
        }
    }

    @OnClick({R.id.iv_portrait, R.id.receptionMailsContainer, R.id.tv_username, R.id.account_square,
            R.id.ll_zhiliao_main, R.id.ll_new_resume, R.id.ll_seen_resume, R.id.ll_resume_library, R.id.sv_invite_resume,
            R.id.opera_recruit, R.id.sv_who_watch_me, R.id.tv_review_result, R.id.account_setting, R.id.sv_resumes_read,
            R.id.enterprise_album, R.id.enterprise_info})
    public void onViewClicked(View view) {
        // The network check comes first, so with no network even a logged-out user sees the toast
        // instead of the login screen.
        if (!NetHelper.hasNetwork(getContext())) {
            ToastHelper.show("没有网络");
            return;
        }
        // Any bound view tapped while logged out leads to login, whatever its id.
        if (EnterpriseAccountHelper.isLogin()) {
            switch (view.getId()) {
                case R.id.iv_portrait:
                case R.id.tv_username:
                    EnterpriseSettingActivity.show(getActivity());
                    break;
                case R.id.ll_new_resume:
                    // The boolean picks the list: true for the new-resume panel, false for the
                    // seen-resume panel.
                    EnterpriseReadResumeActivity.show(getActivity(), true);
                    break;
                case R.id.ll_seen_resume:
                    EnterpriseReadResumeActivity.show(getActivity(), false);
                    break;
                case R.id.ll_resume_library:
                    ResumeCollectionsActivity.show(getActivity());
                    break;
                case R.id.ll_zhiliao_main:
                case R.id.receptionMailsContainer:
                    ReceptionMailsActivity.show(getActivity());
                    break;
                case R.id.account_setting:
                    EnterpriseSettingActivity.show(getActivity());
                    break;
                case R.id.account_square:
                    OtherUserActivity.show(getActivity(), EnterpriseAccountHelper.getAccountInfo().getId());
                    break;
                case R.id.sv_invite_resume:
                    EnterpriseInviteResumeActivity.show(getActivity());
                    break;
                case R.id.opera_recruit:
                    RecruitListActivity.show(getActivity());
                    break;
                case R.id.sv_resumes_read:
                    EnterpriseHaveReadResumeListActivity.show(getActivity());
                    break;
                case R.id.sv_who_watch_me:
                    EnterpriseWhoReadListActivity.show(getActivity());
                    break;
                case R.id.enterprise_album:
                    EnterpriseAlbumAddActivity.show(getActivity());
                    break;
                case R.id.enterprise_info:
                    EnterpriseModifyInfoActivity.show(getActivity());
                    break;
                case R.id.tv_review_result:
                    // Passes the status and reply text from the last license callback; if that
                    // callback has not yet returned, the values are 0 and null.
                    EnterpriseRegisterGuideActivity.show(getActivity(), mLicenseStatus, mReplyContent);
                    break;
            }
        } else {
            EnterpriseLoginActivity.show(getActivity());
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.enterprise_account_fragment;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    public void onStop() {
        // All six animators are cancelled together whenever the first one is running, matching how
        // onResume starts them.
        if (mWaveShiftAnim1.isRunning()) {
            mWaveShiftAnim1.cancel();
            mWaveShiftAnim2.cancel();
            mWaveShiftAnim3.cancel();
            mAmplitudeAnim1.cancel();
            mAmplitudeAnim2.cancel();
            mAmplitudeAnim3.cancel();
        }
        // Unregisters the receiver instance that onStart registered last.
        getActivity().unregisterReceiver(mReceiver);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens before initListener has created the
        // animators.
        if (mWaveShiftAnim1 != null && mWaveShiftAnim1.isRunning()) {
            mWaveShiftAnim1.cancel();
            mWaveShiftAnim2.cancel();
            mWaveShiftAnim3.cancel();
            mAmplitudeAnim1.cancel();
            mAmplitudeAnim2.cancel();
            mAmplitudeAnim3.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.system_setting, R.id.about_zdzp})
    public void onViewClick(View view) {
        // System settings and About need a network connection but not a login.
        if (!NetHelper.hasNetwork(getContext())) {
            ToastHelper.show("没有网络");
            return;
        }
        switch (view.getId()) {
            case R.id.system_setting:
                SystemSettingActivity.show(getActivity());
                break;
            case R.id.about_zdzp:
                AboutActivity.show(getActivity());
                break;
        }

    }

    private void getBusinessLicenseAuthenticationDisposeStatus() {
        Api.getBusinessLicenseAuthenticationDisposeStatus(new JsonWithTokenCallback<ResultBean<BusinessLicense>>() {
            @Override
            public void onSuccess(ResultBean<BusinessLicense> bean, Call call, Response response) {
                // Failed results are ignored. So is a callback that arrives after the bound banner
                // view has gone null, which avoids touching a released view.
                if (!bean.isSuccess()) {
                    return;
                }
                if (mTvReviewResult == null) {
                    return;
                }
                mLicenseStatus = bean.getBody().getStatus();
                mReplyContent = bean.getBody().getReplyContent();
                mTvReviewResult.setVisibility(View.VISIBLE);
                // Statuses -1 and 2 ask the user to complete and resubmit the company info, while
                // 0 and 3 share the same under-review text; any other status hides the banner. For
                // example, status 2 with reply "X" shows three lines, the last being "X".
                if (mLicenseStatus == -1) {
                    mTvReviewResult.setText("营业执照未提交(部分功能无法使用)\n请完善企业信息提交审核\n" + mReplyContent);
                } else if (mLicenseStatus == 0) {
                    mTvReviewResult.setText("营业执照审核中(部分功能无法使用)\n" + mReplyContent);
                } else if (mLicenseStatus == 2) {
                    mTvReviewResult.setText("营业执照未通过(部分功能无法使用)\n请完善企业信息提交审核\n" + mReplyContent);
                } else if (mLicenseStatus == 3) {
                    mTvReviewResult.setText("营业执照审核中(部分功能无法使用)\n" + mReplyContent);
                } else {
                    mTvReviewResult.setVisibility(View.GONE);
                }
            }
        });
    }

    public void getIdentitySwitch() {
        // The employee check wins if both are true; if neither is true, the subtitle is left
        // unchanged.
        if (AccountHelper.isEmployee()) {
            mChangeIndentity.setSubTitle("我要求职");
        } else if (AccountHelper.isEnterprise()) {
            mChangeIndentity.setSubTitle("我要招人");
        }
    }

    /**
     * The filter lists five push actions, but this receiver acts only on NOTIFICATION_RECEIVED.
     */
    public class InternetDynamicBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Bundle bundle = intent.getExtras();
                String extra = bundle.getString("cn.jpush.android.EXTRA");
                try {
                    // The push extra is parsed as JSON and only its url field is read; optString
                    // returns an empty string when url is missing, so neither keyword matches and
                    // nothing happens.
                    String url = new JSONObject(extra).optString("url");
                    boolean isEqualChatUrl = url.contains("m_mail_detail") || url.contains("m_systeminform");
                    if (isEqualChatUrl) {
                        // A matching notification is removed from the tray, the notification sound
                        // plays, and only the list named by the url is re-fetched: mail-detail
                        // urls reload conversations, system-inform urls reload notices.
                        int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                        JPushInterface.clearNotificationById(context, notifactionId);
                        onIncomingCallRinging();
                        if (url.contains("m_mail_detail")) {
                            getMailGroupUsers();
                        }
                        if(url.contains("m_systeminform")){
                            getInformList(mHttpParams);
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON is logged. Any other exception, such as missing extras making
                    // bundle null, is only printed, so a bad push never crashes the activity.
                    e.printStackTrace();
                    Logger.e("Unexpected: extras is not a valid json", e);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void getMailGroupUsers() {
        Api.getMailGroupUsers(new JsonWithTokenCallback<ResultBean<ArrayList<Mails>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<Mails>> bean, Call call, Response response) {
                if (bean.isSuccess()) {
                    // The list is stored in the SingleMails singleton so other screens can read
                    // it, then handed to the strip adapter.
                    SingleMails.getInstance().setMails(bean.getBody());
                    mZhiliaoAdapter.setNewData(bean.getBody());
                    // The count badge appears only when there are more than 4 conversations: 5
                    // shows "5" and 3 hides the badge. Above 999 it shows the ellipsis in bold so
                    // the number does not overflow.
                    if (bean.getBody().size() > 4) {
                        mTvAllUnReadMessage.setVisibility(View.VISIBLE);
                    } else {
                        mTvAllUnReadMessage.setVisibility(View.GONE);
                    }

                    if (bean.getBody().size() > 999) {
                        mTvAllUnReadMessage.setText("···");
                        mTvAllUnReadMessage.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        mTvAllUnReadMessage.setText(String.valueOf(bean.getBody().size()));
                        mTvAllUnReadMessage.setTypeface(Typeface.DEFAULT);
                    }
                }
            }
        });

    }

    private void getInformList(HttpParams params) {
        Api.getInformList(params, new JsonWithTokenCallback<ResultBean<ArrayList<InformMail>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<InformMail>> bean, Call call, Response response) {
                // Unlike the other callbacks, this one does not check isSuccess before reading the
                // body.
                SingleMails.getInstance().setInformMails(bean.getBody());
                // The red point ends up visible if any notice is unread. The loop hides it for
                // each read notice until it meets the first unread one, then shows it and stops.
                // For [read, unread] the point is hidden, then shown. An empty list leaves the
                // point as it was.
                for (InformMail mail : bean.getBody()) {
                    if (!mail.isIsRead()) {
                        mSystemRedPoint.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        mSystemRedPoint.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void getMemberInfo() {
        Api.getMemberInfo(new JsonWithTokenCallback<ResultBean<EnterpriseMemberInfo>>() {
            @Override
            public void onSuccess(ResultBean<EnterpriseMemberInfo> bean, Call call, Response response) {
                if (!bean.isSuccess()) {
                    return;
                }
                // Any successful result makes the badge visible; level 0 always gets the expired
                // icon.
                mIvVip.setVisibility(View.VISIBLE);
                EnterpriseMemberInfo info = bean.getBody();
                switch (info.getLevel()) {
                    case 0: {
                        mIvVip.setImageResource(R.drawable.ic_vip_is_end);
                        break;
                    }
                    case 1: {
                        // For level 1, expiry takes precedence over pause, so a membership that is
                        // both expired and paused shows the expired icon. Other levels keep
                        // whatever image was set before.
                        if (info.isIsEnd()) {
                            mIvVip.setImageResource(R.drawable.ic_vip_is_end);
                        } else if (info.isIsPause()) {
                            mIvVip.setImageResource(R.drawable.ic_vip_is_pause);
                        } else {
                            mIvVip.setImageResource(R.drawable.ic_vip);
                        }
                    }
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Any request error hides the badge rather than leaving a stale icon.
                mIvVip.setVisibility(View.GONE);
            }
        });
    }

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Listens for the push SDK's actions restricted to the app's category. Priority 999 ranks
        // this receiver high among receivers for an ordered broadcast.
        intentFilter.addAction("cn.jpush.android.intent.REGISTRATION");
        intentFilter.addAction("cn.jpush.android.intent.MESSAGE_RECEIVED");
        intentFilter.addAction("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        intentFilter.addAction("cn.jpush.android.intent.NOTIFICATION_OPENED");
        intentFilter.addAction("cn.jpush.android.intent.CONNECTION");
        intentFilter.addCategory("cn.valnoro.app");
        intentFilter.setPriority(999);
        // A fresh receiver is created on every start and kept in mReceiver, so onStop unregisters
        // exactly the instance registered here.
        mReceiver = new InternetDynamicBroadCastReceiver();
        getActivity().registerReceiver(mReceiver, intentFilter);
    }

    public void onIncomingCallRinging() {
        // Plays the device's default notification sound once through a Ringtone; nothing stops it
        // early.
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager.getRingtone(getActivity(), uri);
        r.play();
    }
}
