/*
 * Drives the job seeker's account screen. Each time the screen resumes, it fills the header and
 * counters from the cached account in EmployeeAccountHelper, asks the presenter for the privacy
 * mode and the default resume, and starts six wave animators, but only while logged in. Between
 * onStart and onStop a receiver listens for JPush notification broadcasts. A mail or system-notice
 * push clears the tray entry, plays the notification sound and re-fetches the mail strip or the
 * notice list. Click handlers first check for a network and, for most targets, for a login. The
 * animators are built in initListener, and onResume, onStop and onDestroy all use them.
 */
package cn.valnoro.app.employee.account.fragment;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.listener.OnClickNetworkAndLoginListener;
import cn.valnoro.app.base.type.RequestType;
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
import cn.valnoro.app.data.bean.DefaultResume;
import cn.valnoro.app.data.bean.EmployeeAccount;
import cn.valnoro.app.data.bean.InformMail;
import cn.valnoro.app.data.bean.Mails;
import cn.valnoro.app.data.bean.SecuritySet;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.account.activity.BasicResumeAddActivity;
import cn.valnoro.app.employee.account.activity.EmployeeApplyJobActivity;
import cn.valnoro.app.employee.account.activity.EmployeeCertificateActivity;
import cn.valnoro.app.employee.account.activity.EmployeeCollectEnterpriseActivity;
import cn.valnoro.app.employee.account.activity.EmployeeCollectJobActivity;
import cn.valnoro.app.employee.account.activity.EmployeeHaveReadJobListActivity;
import cn.valnoro.app.employee.account.activity.EmployeeInterviewInvitationActivity;
import cn.valnoro.app.employee.account.activity.EmployeeLoginActivity;
import cn.valnoro.app.employee.account.activity.EmployeeResumeListActivity;
import cn.valnoro.app.employee.account.activity.EmployeeResumeSecurityActivity;
import cn.valnoro.app.employee.account.activity.EmployeeSettingActivity;
import cn.valnoro.app.employee.account.activity.EmployeeWhoReadListActivity;
import cn.valnoro.app.employee.account.contract.EmployeeAccountContract;
import cn.valnoro.app.employee.account.persenter.EmployeeAccountPresenter;
import cn.valnoro.app.utils.AccountHelper;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.NetHelper;
import cn.valnoro.app.view.SettingView;
import cn.valnoro.app.view.WaveLoadingView;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.model.HttpParams;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能:个人中心
 */
public class EmployeeAccountFragment extends BasePresenterFragment<EmployeeAccountPresenter> implements EmployeeAccountContract.View {

    /**
     * Inner, non-static receiver, so it can call the fragment's fetch methods and reach its views
     * directly. A new instance is made on each registerReceiver call.
     */
    public class InternetDynamicBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter subscribes to five JPush actions, but only notification-received
            // broadcasts are acted on here; registration, message, opened and connection
            // broadcasts return at once.
            if (!JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                return;
            }

            Bundle extras = intent.getExtras();

            // The push's custom extra is a JSON string, and only its "url" field is read.
            // optString gives "" when the key is absent, so such a push matches neither marker and
            // nothing happens.
            String extraJsonStr = extras.getString(JPushInterface.EXTRA_EXTRA);
            try {
                JSONObject jsonObject = new JSONObject(extraJsonStr);
                String url = jsonObject.optString("url");
                // The markers are matched by substring. A url containing both "m_mail_detail" and
                // "m_systeminform" triggers the sound once and then both refreshes below.
                boolean isSystemNotification = url.contains("m_mail_detail") || url.contains("m_systeminform");
                if (isSystemNotification) {
                    //清除推送通知栏
                    JPushInterface.clearNotificationById(context, extras.getInt(JPushInterface.EXTRA_NOTIFICATION_ID));

                    // The sound plays only after the tray notification for this push id has been
                    // cleared, so the user hears it without a tray entry.
                    onIncomingCallRinging();

                    //长连接发来的消息
                    if (url.contains("m_mail_detail")) {
                        // Reloads the horizontal mail strip and its unread badge from the server.
                        getMailGroupUsers();
                    }
                    if (url.contains("m_systeminform")) {
                        // Replaces the shared params field with a fresh, empty set before fetching
                        // notices; no PageIndex or PageSize is put here, unlike in onResume.
                        mHttpParams = new HttpParams();
                        getInformList(mHttpParams);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Reached when the extra is not valid JSON; the catch below absorbs every other
                // exception from this handler.
                Logger.e("Unexpected: extras is not a valid json", e);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Horizontal strip of recent mail conversations, filled by getMailGroupUsers and emptied on
     * logout.
     */
    @BindView(R.id.rv_zhiliao)
    RecyclerView mRvZhiliao;
    /**
     * Badge with the number of conversations. getMailGroupUsers shows it only when there are more
     * than four.
     */
    @BindView(R.id.all_unread_message)
    TextView mAllUnreadMessage;

    @BindView(R.id.iv_portrait)
    SimpleDraweeView mPortrait;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.applyJobCount)
    TextView mApplyJobCount;
    @BindView(R.id.enterpriseCollectsCount)
    TextView mEnterPriseCollectsCount;
    @BindView(R.id.jobCollectsCount)
    TextView mjobCollectsCount;
    @BindView(R.id.receptionMailsCount)
    TextView mReceptionMailsCount;

    @BindView(R.id.ll_apply_job)
    LinearLayout mInformContainer;

    @BindView(R.id.enterpriseCollectsContainer)
    LinearLayout mEnterPriseCollectsContainer;
    @BindView(R.id.jobCollectsContainer)
    LinearLayout mJobCollectContainer;
    @BindView(R.id.receptionMailsContainer)
    LinearLayout mReceptionMailsContainer;


    @BindView(R.id.change_identity)
    SettingView mChangeIndentity;//切换身份
    /**
     * Red dot shown when the fetched page of system notices contains an unread entry.
     */
    @BindView(R.id.tv_system_notification_red_point)
    TextView mSystemRedPoint;
    @BindView(R.id.manager_resume)
    SettingView mManagerResume;//简历管理
    @BindView(R.id.my_certificate)
    SettingView mMyCertificate;//证书管理
    @BindView(R.id.security_set)
    SettingView mSecuritySet;//简历隐私设置
    /**
     * Three layered wave views in the header, each with its own shift animator and amplitude
     * animator.
     */
    @BindView(R.id.waveLoadingView)
    WaveLoadingView mWaveLoadingView;
    @BindView(R.id.waveLoadingView2)
    WaveLoadingView mWaveLoadingView2;
    @BindView(R.id.waveLoadingView3)
    WaveLoadingView mWaveLoadingView3;
    @BindView(R.id.sv_check_for_laboratory)
    protected SettingView mSvLaboratory;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * The six animators are created in initListener; onResume, onStop and onDestroy rely on them
     * existing.
     */
    private ObjectAnimator mWaveShiftAnim1;
    private ObjectAnimator mWaveShiftAnim2;
    private ObjectAnimator mWaveShiftAnim3;
    private ObjectAnimator mAmplitudeAnim1;
    private ObjectAnimator mAmplitudeAnim2;
    private ObjectAnimator mAmplitudeAnim3;
    /**
     * Created with null data; setNewData later swaps whole lists in, or null on logout.
     */
    private ZhiLiaoAdapter mZhiliaoAdapter;
    /**
     * Holds the instance registered in the latest onStart, so onStop unregisters that same object.
     */
    private InternetDynamicBroadCastReceiver mReceiver;
    /**
     * Shared by onResume and the receiver; each of them replaces it before calling getInformList.
     */
    private HttpParams mHttpParams;
    /**
     * Nothing in this class changes it, so onResume always asks for page 0.
     */
    private int mPageIndex = 0;

    @Override
    protected int getContentLayoutId() {
        return R.layout.employee_account_fragment;
    }

    @Override
    protected void initTitleBar(View view) {

    }

    @Override
    protected int getTitleId() {
        return 0;
    }


    /**
     * The identity subtitle is set once, when the widgets are created, not on every resume.
     */
    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        getIdentitySwitch();//切换身份

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so pushes are handled only between those two
        // callbacks.
        registerReceiver();
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Each wave's shift runs from 0 to 1 linearly and forever. The durations differ (6400,
        // 5000 and 6300 ms), so the three waves drift out of phase.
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

        // The amplitude animators ping-pong through an int range: with REVERSE, wave one goes
        // 33→44 in 1500 ms, then 44→33, and repeats.
        mAmplitudeAnim1 = ObjectAnimator.ofInt(mWaveLoadingView, "amplitudeRatio", 33, 44);
        mAmplitudeAnim1.setRepeatCount(ValueAnimator.INFINITE);
        mAmplitudeAnim1.setRepeatMode(ValueAnimator.REVERSE);
        mAmplitudeAnim1.setDuration(1500);
        mAmplitudeAnim1.setInterpolator(new AccelerateDecelerateInterpolator());

        // With a capital A, the animator still resolves the setter setAmplitudeRatio, because it
        // capitalizes the first letter when building the setter name.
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

        // Lays the mail strip out horizontally.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvZhiliao.setLayoutManager(manager);
        mZhiliaoAdapter = new ZhiLiaoAdapter(null);
        mRvZhiliao.setAdapter(mZhiliaoAdapter);
        // Opens the conversation with the other party. If the latest mail was sent by the current
        // user, the receiver's id is used; otherwise the sender's id is used.
        mZhiliaoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Mails item = (Mails) adapter.getData().get(position);
            if (item.getSendUser().getId().equals(AccountHelper.getMyUserId())) {
                ReceptionMailsDetailActivity.show(getContext(), item.getReceiveUser().getId());
            } else {
                ReceptionMailsDetailActivity.show(getContext(), item.getSendUser().getId());
            }

        });

        // On ACTION_DOWN it shows a toast when there is no network, otherwise opens login or the
        // full mail list, and consumes the event by returning true. All other actions return
        // false.
        mRvZhiliao.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!NetHelper.hasNetwork(getContext())) {
                        ToastHelper.show("没有网络");
                        return true;
                    }
                    if (!EmployeeAccountHelper.isLogin()) {
                        EmployeeLoginActivity.show(getActivity());
                        return true;
                    } else {
                        ReceptionMailsActivity.show(getActivity());
                        return true;
                    }
                }
                return false;
            }
        });

        mChangeIndentity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeIdentityActivity.show(getActivity());
            }
        });

        // Pull-to-refresh re-renders only from the locally cached account; it makes no network
        // request. Both branches stop the spinner.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (EmployeeAccountHelper.isLogin()) {
                    EmployeeAccount accountInfo = EmployeeAccountHelper.getAccountInfo();
                    if (accountInfo.getHeadPic() != null) {
                        mPortrait.setImageURI(Uri.parse(accountInfo.getHeadPic()));
                    }
                    // The name falls back to the phone number when the nickname is empty. For
                    // example, nickname "" and phone "138…" shows the phone.
                    if (!accountInfo.getNickName().isEmpty()) {
                        mTvUsername.setText(accountInfo.getNickName());
                    } else {
                        mTvUsername.setText(accountInfo.getPhone());
                    }
                    mApplyJobCount.setText(String.valueOf(accountInfo.getJobApplysCount()));
                    mEnterPriseCollectsCount.setText(String.valueOf(accountInfo.getEnterpriseCollectsCount()));
                    mjobCollectsCount.setText(String.valueOf(accountInfo.getJobCollectsCount()));
                    mReceptionMailsCount.setText(String.valueOf(accountInfo.getMailCount()));
                    mRefreshLayout.setRefreshing(false);
                    // The spinner colour is set only after a logged-in refresh, so it affects
                    // later refreshes.
                    mRefreshLayout.setColorSchemeResources(R.color.color_e32746);
                } else {
                    EmployeeLoginActivity.show(getActivity());
                    mRefreshLayout.setRefreshing(false);
                }
            }
        });


        //实验室
        mSvLaboratory.setOnClickListener(new OnClickNetworkAndLoginListener() {

            @Override
            public void onNetworkClick(View v) {
                LaboratoryListActivity.show(getActivity());
            }
        });
    }

    /**
     * Runs on every return to the screen, so both the logged-in and the logged-out state are
     * re-applied each time.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Wave styling is reapplied on each resume: per-view alpha and shift, on a transparent
        // background.
        mWaveLoadingView.setWaveAlpha(0.4f);
        mWaveLoadingView.setWaveBgColor(ContextCompat.getColor(getContext(), R.color.transparent));
        mWaveLoadingView.setWaveshift(3.0f);

        mWaveLoadingView2.setWaveAlpha(0.36f);
        mWaveLoadingView2.setWaveBgColor(ContextCompat.getColor(getContext(), R.color.transparent));
        mWaveLoadingView2.setWaveshift(1.2f);

        mWaveLoadingView3.setWaveAlpha(0.38f);
        mWaveLoadingView3.setWaveBgColor(ContextCompat.getColor(getContext(), R.color.transparent));
        mWaveLoadingView3.setWaveshift(1.0f);

        // Logged-out state: flat waves (amplitude 0, water level 0), the default portrait, a login
        // prompt, zero counters, a hidden badge, an empty mail strip and a blank resume subtitle.
        if (!EmployeeAccountHelper.isLogin()) {
            mWaveLoadingView.setAmplitudeRatio(0);
            mWaveLoadingView.setWaterLevelRatio(0f);
            mWaveLoadingView2.setAmplitudeRatio(0);
            mWaveLoadingView2.setWaterLevelRatio(0f);
            mWaveLoadingView3.setAmplitudeRatio(0);
            mWaveLoadingView3.setWaterLevelRatio(0f);
            mPortrait.setImageURI(Uri.parse("res:///" + R.drawable.iv_jobseek_default_logo));
            mTvUsername.setText("登录/注册");
            mjobCollectsCount.setText("0");
            mEnterPriseCollectsCount.setText("0");
            mReceptionMailsCount.setText("0");
            mApplyJobCount.setText("0");
            mAllUnreadMessage.setVisibility(View.GONE);
            mZhiliaoAdapter.setNewData(null);
            mManagerResume.setSubTitle("");
        } else {
            // These results come back asynchronously through getSecuritySetSuccess and
            // getDefaultResumeSuccess.
            mPresenter.getSecuritySet();
            mPresenter.getDefaultResume();
            EmployeeAccount accountInfo = EmployeeAccountHelper.getAccountInfo();
            if (accountInfo.getHeadPic() != null) {
                mPortrait.setImageURI(Uri.parse(accountInfo.getHeadPic()));
            }
            if (!accountInfo.getNickName().isEmpty()) {
                mTvUsername.setText(accountInfo.getNickName());
            } else {
                mTvUsername.setText(accountInfo.getPhone());
            }
            mApplyJobCount.setText(String.valueOf(accountInfo.getJobApplysCount()));
            mEnterPriseCollectsCount.setText(String.valueOf(accountInfo.getEnterpriseCollectsCount()));
            mjobCollectsCount.setText(String.valueOf(accountInfo.getJobCollectsCount()));
            mReceptionMailsCount.setText(String.valueOf(accountInfo.getMailCount()));
            // The water levels stay low, at 7%, 6% and 7% of each view's height.
            mWaveLoadingView.setWaterLevelRatio(0.07f);
            mWaveLoadingView2.setWaterLevelRatio(0.06f);
            mWaveLoadingView3.setWaterLevelRatio(0.07f);

            // The first shift animator stands in for all six, so a repeat resume does not restart
            // running animations. The shaders are rebuilt before the first start.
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
            getMailGroupUsers();

            mHttpParams = new HttpParams();
            // With PageIndex 0 and PageSize 1, only the newest notice is fetched, and the red dot
            // depends on that one entry.
            mHttpParams.put("PageIndex", mPageIndex, new boolean[0]);
            mHttpParams.put("PageSize", 1, new boolean[0]);
            getInformList(mHttpParams);
        }
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    public void setContentType(RequestType type) {

    }

    @Override
    public void onStop() {
        // Stops the wave animators and unregisters the receiver that onStart registered.
        EventBus.getDefault().unregister(this);
        // Only the first shift animator's running state is checked; it decides whether all six are
        // cancelled.
        if (mWaveShiftAnim1.isRunning()) {
            mWaveShiftAnim1.cancel();
            mWaveShiftAnim2.cancel();
            mWaveShiftAnim3.cancel();
            mAmplitudeAnim1.cancel();
            mAmplitudeAnim2.cancel();
            mAmplitudeAnim3.cancel();
        }
        getActivity().unregisterReceiver(mReceiver);
        super.onStop();
    }

    @OnClick({R.id.iv_portrait, R.id.tv_username, R.id.sv_job_watched, R.id.sv_who_watch_me,
            R.id.jobCollectsContainer, R.id.enterpriseCollectsContainer, R.id.receptionMailsContainer,
            R.id.change_identity, R.id.manager_resume, R.id.security_set, R.id.interview_invitation, R.id.ll_apply_job, R.id.ll_zhiliao_main, R.id.my_certificate, R.id.account_square, R.id.account_setting})
    public void onViewClicked(View view) {
        // The network check comes before the login check, so an offline user only sees the toast.
        // Every id listed here needs a login; otherwise the login screen opens.
        if (!NetHelper.hasNetwork(getContext())) {
            ToastHelper.show("没有网络");
            return;
        }
        if (!EmployeeAccountHelper.isLogin()) {
            EmployeeLoginActivity.show(getActivity());
        } else {
            switch (view.getId()) {
                case R.id.interview_invitation:
                    EmployeeInterviewInvitationActivity.show(getActivity());
                    break;
                // The portrait, the username and the account setting row all open the same
                // settings screen.
                case R.id.iv_portrait:
                case R.id.tv_username:
                    EmployeeSettingActivity.show(getActivity());
                    break;
                case R.id.my_certificate:
                    EmployeeCertificateActivity.show(getActivity());
                    break;
                case R.id.account_setting:
                    EmployeeSettingActivity.show(getActivity());
                    break;
                case R.id.account_square:
                    OtherUserActivity.show(getActivity(),EmployeeAccountHelper.getAccountInfo().getId());
                    break;
                case R.id.sv_job_watched:
                    EmployeeHaveReadJobListActivity.show(getActivity());
                    break;
                case R.id.sv_who_watch_me:
                    EmployeeWhoReadListActivity.show(getActivity());
                    break;
                case R.id.jobCollectsContainer:
                    EmployeeCollectJobActivity.show(getActivity());
                    break;
                case R.id.enterpriseCollectsContainer:
                    EmployeeCollectEnterpriseActivity.show(getActivity());
                    break;
                case R.id.receptionMailsContainer:
                case R.id.ll_zhiliao_main:
                    ReceptionMailsActivity.show(getActivity());
                    break;
                case R.id.manager_resume:
                    // With base resume info, the resume list opens; without it, the user is sent
                    // to create a basic resume first.
                    if (EmployeeAccountHelper.getAccountInfo().isIsHasResumeBaseInfo()) {
                        EmployeeResumeListActivity.show(getContext());
                    } else {
                        BasicResumeAddActivity.show(getContext());
                    }
                    break;
                case R.id.security_set:
                    EmployeeResumeSecurityActivity.show(getActivity());
                    break;
                case R.id.ll_apply_job:
                    EmployeeApplyJobActivity.show(getActivity());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * System settings and About need a network but not a login.
     */
    @OnClick({R.id.system_setting, R.id.about_zdzp})
    public void onViewClick(View view) {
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

    @Override
    public void getSecuritySetSuccess(SecuritySet securitySet) {
        // Mode 1 shows that nobody can view the resume and mode 2 that anyone can. Any other mode
        // leaves the subtitle as it was.
        if (securitySet.getMode() == 1) {
            mSecuritySet.setSubTitle("任何人都不可查看");
        } else if (securitySet.getMode() == 2) {
            mSecuritySet.setSubTitle("任何人可查看");
        }
    }

    /**
     * The subtitle shows the current identity: job seeking for an employee, hiring for an
     * enterprise. If the user is neither, the subtitle is left unchanged.
     */
    public void getIdentitySwitch() {
        if (AccountHelper.isEmployee()) {
            mChangeIndentity.setSubTitle("我要求职");
        } else if (AccountHelper.isEnterprise()) {
            mChangeIndentity.setSubTitle("我要招人");
        }
    }

    @Override
    public void getDefaultResumeSuccess(DefaultResume resume) {
        // Shows the default resume's title under the resume management row.
        mManagerResume.setSubTitle(resume.getTitle());
    }

   /**
    * 功能 : 释放资源及动画
    */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // The null check covers a destroy that happens before initListener created the animators.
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

    //注册与长连接交互的广播
    private void registerReceiver() {
        // Subscribes to five JPush actions within the app's category. The receiver itself acts
        // only on notification-received.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cn.jpush.android.intent.REGISTRATION");
        intentFilter.addAction("cn.jpush.android.intent.MESSAGE_RECEIVED");
        intentFilter.addAction("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        intentFilter.addAction("cn.jpush.android.intent.NOTIFICATION_OPENED");
        intentFilter.addAction("cn.jpush.android.intent.CONNECTION");
        intentFilter.addCategory("cn.valnoro.app");
        // Priority affects ordering only when the broadcast is sent as an ordered broadcast.
        intentFilter.setPriority(999);
        mReceiver = new InternetDynamicBroadCastReceiver();
        // Registered against the host activity, so onStop must unregister it with that same
        // activity.
        getActivity().registerReceiver(mReceiver, intentFilter);
    }

    //首页邮件列表获取新消息
    private void getMailGroupUsers() {
        // Fetches the mail conversation list. On success it is stored in the SingleMails singleton
        // and shown in the strip; on failure nothing changes.
        Api.getMailGroupUsers(new JsonWithTokenCallback<ResultBean<ArrayList<Mails>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<Mails>> data, Call call, Response response) {
                if (data.isSuccess()) {
                    SingleMails.getInstance().setMails(data.getBody());
                    mZhiliaoAdapter.setNewData(data.getBody());
                    if (mAllUnreadMessage != null) {
                        // The badge is visible only with more than four conversations. For
                        // example, 5 shows "5", and 4 hides it.
                        if (data.getBody().size() > 4) {
                            mAllUnreadMessage.setVisibility(View.VISIBLE);
                        } else {
                            mAllUnreadMessage.setVisibility(View.GONE);
                        }
                    }
                    // Counts above 999 show "···" in bold, otherwise the plain number in normal
                    // weight. For example, 1000 shows "···" and 12 shows "12".
                    if (data.getBody().size() > 999) {
                        mAllUnreadMessage.setText("···");
                        mAllUnreadMessage.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        mAllUnreadMessage.setText(String.valueOf(data.getBody().size()));
                        mAllUnreadMessage.setTypeface(Typeface.DEFAULT);
                    }

                }
            }
        });
    }

    //系统通知列表探测是否存在未读消息
    private void getInformList(HttpParams params) {
        Api.getInformList(params, new JsonWithTokenCallback<ResultBean<ArrayList<InformMail>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<InformMail>> data, Call call, Response response) {
                // Caches the fetched notices in the SingleMails singleton, whatever they contain.
                SingleMails.getInstance().setInformMails(data.getBody());

                // The loop hides the dot for each read notice until it finds an unread one, then
                // shows the dot and stops. With a page size of 1: unread shows it, read hides it,
                // and an empty list leaves it unchanged.
                for (InformMail informMail : data.getBody()) {
                    if (!informMail.isIsRead()) {
                        mSystemRedPoint.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        mSystemRedPoint.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    //播放通知提示音
    public void onIncomingCallRinging() {
        // Resolves the system's default notification sound and plays it once, through a Ringtone
        // built on the host activity.
        Uri ringUri = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone ringtone = RingtoneManager.getRingtone(
                getActivity(), ringUri);
        ringtone.play();
    }

}
