/*
 * Shows a publish menu over the app: up to four tab icons with labels spring up from below on
 * entry, and a list of up to three hot posts is loaded from the server into fixed cards.
 * initWidget picks the employee path (all four tabs) or the other account path (tabs 1 and 4
 * only), and click handlers for the tabs are attached only when the last entry spring ends. The
 * back hook and the post icon both run outAnimation, which finishes the activity when the final
 * spring settles. Tapping a short-video tab either starts the recorder through
 * showRecordVideoActivity or stores that launch in permissionTask and requests permissions, and
 * onRequestPermissionsResult runs the stored task once the first result is granted.
 */
package cn.valnoro.app.common.square.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.animation.DynamicAnimation;
import android.support.animation.SpringAnimation;
import android.support.animation.SpringForce;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.valnoro.app.AppConfig;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.base.BaseApplication;
import cn.valnoro.app.base.listener.OnClickNetworkAndLoginListener;
import cn.valnoro.app.base.listener.OnTurnBackListener;
import cn.valnoro.app.common.rvideo.activity.RecordVideoActivity;
import cn.valnoro.app.common.tweet.activity.TweetPublishActivity;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.MusicBean;
import cn.valnoro.app.data.bean.Square;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.event.OnSelectNavigationSquareEvent;
import cn.valnoro.app.employee.parttime.activity.BussinessCardActivity;
import cn.valnoro.app.employee.parttime.activity.PublishPartTimeActivity;
import cn.valnoro.app.utils.AccountHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.utils.permission.AudioPermissionCheckUtils;
import cn.valnoro.app.utils.permission.CameraPermissionCheckUtils;
import cn.valnoro.app.utils.video.FileUtils;
import cn.valnoro.app.widget.dialog.advert.view.MetaballView;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;

import com.baidu.mobstat.StatService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishTabActivity extends BaseActivity {

    /**
     * Background of the menu: entry sets its alpha to 0.6 and fades it to 1 over 600 ms, and exit
     * fades it to 0 over 700 ms.
     */
    @BindView(R.id.publish_tab_container)
    RelativeLayout mPublishTabContainer;

    /**
     * Clicking this icon calls onBackPressed, so it takes the same exit path as the back key.
     */
    @BindView(R.id.publish_tab_post)
    ImageView mPublishTab;

    /**
     * Close icon that entry rotates to 45 degrees and exit rotates to 90 degrees, each over 600
     * ms.
     */
    @BindView(R.id.publish_tab_post_close)
    ImageView mPublishClose;

    /**
     * Tab icons 1 to 4 enter left to right and leave right to left in 100 ms steps; each has the
     * label of the same number below it, which springs on its own animation.
     */
    @BindView(R.id.publish_tab1)
    ImageView mPublishTab1;

    @BindView(R.id.publish_tab2)
    ImageView mPublishTab2;

    @BindView(R.id.publish_tab3)
    ImageView mPublishTab3;

    @BindView(R.id.publish_tab4)
    ImageView mPublishTab4;

    /**
     * Label alphas are driven together by one shared ValueAnimator in each animation method, not
     * by per-view animators.
     */
    @BindView(R.id.publish_tab_text1)
    TextView mPublshTabText1;

    @BindView(R.id.publish_tab_text2)
    TextView mPublshTabText2;

    @BindView(R.id.publish_tab_text3)
    TextView mPublshTabText3;

    @BindView(R.id.publish_tab_text4)
    TextView mPublshTabText4;

    /**
     * Non-employee accounts get a fixed caption here, and after entry ends this title fades to
     * full alpha over 150 ms.
     */
    @BindView(R.id.tab_list_title)
    TextView mTabListTitle;

    /**
     * The first, second and third nickname, content and time views belong to the three cards that
     * setupData fills from the hot list.
     */
    @BindView(R.id.tv_first_userNickName)
    TextView mTvFirstUserNickName;

    @BindView(R.id.tv_first_content)
    TextView mTvFirstContent;

    @BindView(R.id.tv_first_time)
    TextView mTvFirstTime;

    @BindView(R.id.tv_second_userNickName)
    TextView mTvSecondUserNickName;

    @BindView(R.id.tv_second_content)
    TextView mTvSecondContent;

    @BindView(R.id.tv_second_time)
    TextView mTvSecondTime;

    @BindView(R.id.tv_third_userNickName)
    TextView mTvThirdUserNickName;

    @BindView(R.id.tv_third_content)
    TextView mTvThirdContent;

    @BindView(R.id.tv_third_time)
    TextView mTvThirdTime;

    /**
     * Rows for tabs 2 and 3 are set to GONE for non-employee accounts, which is why the enterprise
     * entry animates only tabs 1 and 4.
     */
    @BindView(R.id.ll_publish_tab2)
    LinearLayout mLlPublishTab2;

    @BindView(R.id.ll_publish_tab3)
    LinearLayout mLlPublishTab3;

    @BindView(R.id.ll_publish_tab4)
    LinearLayout mLlPublishTab4;

    /**
     * Visible while the entry runs; when the last label spring ends it is set to GONE and
     * mLettersLayout is shown in its place.
     */
    @BindView(R.id.metaballview)
    MetaballView mMetaballView;

    @BindView(R.id.letter_layout)
    LinearLayout mLettersLayout;

    /**
     * Gets its click listener only inside setupData, so it does nothing until the hot list request
     * succeeds.
     */
    @BindView(R.id.to_go_squre)
    TextView mToGoSqure;

    /**
     * Card containers open the matching post's detail page once setupData has bound that card.
     */
    @BindView(R.id.cardView3)
    LinearLayout mCardView3;

    @BindView(R.id.cardView2)
    LinearLayout mCardView2;

    @BindView(R.id.cardView1)
    LinearLayout mCardView1;

    /**
     * Created in initWidget, shown by showRecordVideoActivity and dismissed in onDestroy if it is
     * still showing.
     */
    private ProgressDialog mLoadingDialog;

    /**
     * Asset file name of the default music; showRecordVideoActivity copies it into
     * AppConfig.PIC_FILE when the file is missing there.
     */
    private final String LOCAL_MUSIC_NAME = "RISE.mp3";
    private final String LOCAL_VIDEO_NAME = "RBB.mp4";
    /**
     * Built once when the activity object is created, as PIC_FILE, the platform separator and the
     * asset name joined together.
     */
    private String mLocalMusicPath = AppConfig.PIC_FILE + File.separator + LOCAL_MUSIC_NAME;


    /******************************
     /**
     * 权限申请
     */
    public static final int ACTIVITY_PERMISSIONS_CODE = 1500;

    /**
     * 权限申请
     */
    public static final int ACTIVITY_PERMISSION_CODE = 1000;

    /**
     * Called from onRequestPermissionsResult only in the branch where the first result is not
     * granted.
     */
    protected OnPermissionDenyListener mOnPermissionDenyListener;

    /**
     * Called from onComplete after both the granted and the denied branch of the permission
     * result.
     */
    protected OnCompleteListener onCompleteListener;

    /**
     * Set by the short-video click handlers just before they request permissions; the last value
     * set is the one run when a grant comes back.
     */
    protected PermissionTask permissionTask;

    /**
     * Requests only the permissions that are not yet granted, all under ACTIVITY_PERMISSIONS_CODE.
     * A null or empty array, or one whose entries are all granted, sends no request, so no result
     * callback follows and permissionTask is not run.
     */
    protected void applyPermissions(String[] permission) {
        List<String> permissionList = new ArrayList<>();
        if (permission != null && permission.length > 0) {
            for (String str : permission) {
                // Example: with camera granted and audio and storage not, the list becomes
                // RECORD_AUDIO then WRITE_EXTERNAL_STORAGE, in the order given by the caller.
                if (ContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(str);
                }
            }
            if (permissionList.size() > 0) {
                // The list is copied into an array because requestPermissions takes a String
                // array.
                String[] permissions = new String[permissionList.size()];
                for (int i = 0; i < permissions.length; i++) {
                    permissions[i] = permissionList.get(i);
                }
                ActivityCompat.requestPermissions(this, permissions, ACTIVITY_PERMISSIONS_CODE);
            }
        }
    }

    /**
     * 申请相机、录音和存储权限
     */
    private void requestPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        applyPermissions(permissions);
    }


    /**
     * Handles results for both request codes the same way: the first grant result alone decides
     * between running the stored task and showing a denial toast, and onComplete runs in both
     * cases.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case ACTIVITY_PERMISSION_CODE:
            case ACTIVITY_PERMISSIONS_CODE:
                // Only index 0 is checked, so in the camera-granted example above the outcome
                // depends on RECORD_AUDIO alone, whatever happens to storage.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (permissionTask != null) {
                        // Runs the launch stored by a short-video click, which opens the recorder
                        // and finishes this page.
                        permissionTask.operate();
                    }
                    onComplete();
                } else {
                    // 提示用户权限已被拒绝
                    if (mOnPermissionDenyListener != null) {
                        mOnPermissionDenyListener.onPermissionDeny();
                    }
                    // The platform can deliver empty arrays when the request dialog is
                    // interrupted; grantResults is then empty too, so control lands here and the
                    // toast uses the generic permission name.
                    if (permissions == null || permissions.length == 0) {
                        Toast.makeText(BaseApplication.getContext(),
                                String.format(getString(R.string.permission_prohibit_tip),
                                        getString(R.string.permission_default)),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        // The toast names only the first requested permission, formatted into
                        // permission_prohibit_tip.
                        Toast.makeText(BaseApplication.getContext(),
                                String.format(getString(R.string.permission_prohibit_tip),
                                        getRefuseMsg(permissions[0])),
                                Toast.LENGTH_SHORT).show();
                    }
                    onComplete();
                }
                break;
        }
    }


    private void onComplete() {
        if (onCompleteListener != null) {
            onCompleteListener.onPermissionComplete();
        }
    }

    /**
     * Maps a permission constant to its display string, falling back to permission_default for
     * anything not listed; for example CAMERA yields permission_camera and an unlisted permission
     * yields the default.
     */
    private String getRefuseMsg(String permission) {
        String permissionString = getString(R.string.permission_default);
        if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
            permissionString = getString(R.string.permission_location);
        } else if (permission.equals(Manifest.permission.CAMERA)) {
            permissionString = getString(R.string.permission_camera);
        } else if (permission.equals(Manifest.permission.RECORD_AUDIO)) {
            permissionString = getString(R.string.permission_record);
        } else if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionString = getString(R.string.permission_storage);
        } else if (permission.equals(Manifest.permission.CALL_PHONE)) {
            permissionString = getString(R.string.permission_phone);
        }
        return permissionString;
    }



    /**
     * Deferred action run after a granted permission result; the short-video tabs use it to open
     * the recorder.
     */
    public interface PermissionTask {
        void operate();
    }

    public interface OnCompleteListener {
        void onPermissionComplete();
    }

    public interface OnPermissionDenyListener {
        void onPermissionDeny();
    }
    /** 权限申请
     * ***********************************/


    public static void show(Context context) {
        // Opens the menu with no extras; everything it shows comes from the account type and the
        // hot list request.
        Intent intent = new Intent(context, PublishTabActivity.class);
        context.startActivity(intent);
    }

    public PublishTabActivity() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.publish_activity;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy so that onEventMainThread receives square
        // navigation events for the whole life of the page.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Fetches the hot posts asynchronously; only onSuccess is overridden, so a failed request
        // leaves the cards empty and the to-square text without a listener.
        Api.getHotMessageList(new JsonCallback<ResultBean<ArrayList<Square>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<Square>> result, Call call, Response response) {
                // result.getBody() must be non-null here, because setupData calls size() on the
                // list.
                if (result.isSuccess()) {
                    setupData(result.getBody());
                }
            }
        });
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The account type chooses both the entry animation and which tab rows stay visible.
        if (AccountHelper.isEmployee()) {
            doEmployeeAnimation();
        } else {
            // The caption means that published content will be shown in the square.
            mTabListTitle.setText("发布的内容将会显示在广场");
            mLlPublishTab2.setVisibility(View.GONE);
            mLlPublishTab3.setVisibility(View.GONE);
            doEnterpriseAnimation();
        }
        // Built up front with a starting-camera message so showRecordVideoActivity can show it
        // straight away.
        mLoadingDialog = MaterialDialog.getProgressDialog(this, "正在启动相机");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Routes the post icon through the back handling so the exit animation runs instead of an
        // immediate close.
        mPublishTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The hook starts outAnimation, and that animation calls finish() itself, so the page
        // closes only after the exit motion ends.
        addOnTurnBackListener(new OnTurnBackListener() {
            @Override
            public boolean onTurnBack() {
                PublishTabActivity.this.outAnimation();
                return true;

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so that no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // dismissed here.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Posting this event from the to-square text also reaches this subscriber, as does any other
     * poster of the event, and each closes the menu.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnSelectNavigationSquareEvent event) {
        finish();
    }

    /**
     * 返回时执行的退出动画，结束后关闭页面
     */
    public void outAnimation() {
        // Posting defers the whole setup to the view's message queue, after the current call
        // returns.
        mPublishTab3.post(new Runnable() {
            @Override
            public void run() {
                // Each spring targets 165 dp below the resting position, the same offset the entry
                // starts from, so exit retraces entry in reverse.
                final SpringAnimation leftLogoAnimY = generateAnimation(mPublishTab1, UIHelper.dpToPx(165));
                final SpringAnimation logoTextAnim1 = generateAnimation(mPublshTabText1, UIHelper.dpToPx(165));
                final SpringAnimation middleLogoAnimY = generateAnimation(mPublishTab2, UIHelper.dpToPx(165));
                final SpringAnimation logoTextAnim2 = generateAnimation(mPublshTabText2, UIHelper.dpToPx(165));
                final SpringAnimation rightLogoAnimY = generateAnimation(mPublishTab3, UIHelper.dpToPx(165));
                final SpringAnimation logoTextAnim3 = generateAnimation(mPublshTabText3, UIHelper.dpToPx(165));
                final SpringAnimation fourLogoAnimY = generateAnimation(mPublishTab4, UIHelper.dpToPx(165));
                final SpringAnimation logoTextAnim4 = generateAnimation(mPublshTabText4, UIHelper.dpToPx(165));

                // One animator fades all four icons together over 600 ms; the null checks skip an
                // update if any bound icon reference is null.
                final ValueAnimator logoAlphaAnim = ObjectAnimator.ofFloat(1f, 0f);
                logoAlphaAnim.setDuration(600);
                logoAlphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (mPublishTab1 != null && mPublishTab2 != null && mPublishTab3 != null && mPublishTab4 != null) {
                            mPublishTab1.setAlpha((Float) animation.getAnimatedValue());
                            mPublishTab2.setAlpha((Float) animation.getAnimatedValue());
                            mPublishTab3.setAlpha((Float) animation.getAnimatedValue());
                            mPublishTab4.setAlpha((Float) animation.getAnimatedValue());
                        }
                    }
                });

                final ValueAnimator logoTextAlphaAnim = ObjectAnimator.ofFloat(1f, 0f);
                logoTextAlphaAnim.setDuration(600);
                logoTextAlphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (mPublshTabText1 != null && mPublshTabText2 != null && mPublshTabText3 != null && mPublshTabText4 != null) {
                            mPublshTabText1.setAlpha((Float) animation.getAnimatedValue());
                            mPublshTabText2.setAlpha((Float) animation.getAnimatedValue());
                            mPublshTabText3.setAlpha((Float) animation.getAnimatedValue());
                            mPublshTabText4.setAlpha((Float) animation.getAnimatedValue());
                        }
                    }
                });
                logoAlphaAnim.start();

                // Rotating from the entry angle of 45 to 90 degrees turns the close icon back over
                // the same 600 ms as the fades.
                mPublishClose.animate().rotation(90).setDuration(600).start();
                // The container fade runs 100 ms longer than the other fades, so the background
                // disappears last.
                mPublishTabContainer.animate().alpha(0).setDuration(700).start();
                mTabListTitle.animate().alpha(0).setDuration(600).start();
                mLettersLayout.animate().alpha(0).setDuration(600).start();
                logoTextAlphaAnim.start();
                // Stagger: label 4 at 0 ms, icon 4 and label 3 at 100 ms, icon 3 and label 2 at
                // 200 ms, icon 2 and label 1 at 300 ms, icon 1 at 400 ms.
                logoTextAnim4.start();
                mPublishTab4.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fourLogoAnimY.start();
                        logoTextAnim3.start();
                        mPublishTab3.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                rightLogoAnimY.start();
                                logoTextAnim2.start();
                                mPublishTab2.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        middleLogoAnimY.start();
                                        logoTextAnim1.start();
                                        mPublishTab1.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The end listener is added before icon 1's spring
                                                // starts, so the last started spring reliably
                                                // triggers the close.
                                                leftLogoAnimY.addEndListener(new DynamicAnimation.OnAnimationEndListener() {
                                                    @Override
                                                    public void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
                                                        // Finishing from the spring's end callback keeps the
                                                        // page open until the leftmost icon has finished
                                                        // falling.
                                                        finish();
                                                        // A zero transition removes the window animation, so
                                                        // the end of the spring motion is the last thing the
                                                        // user sees.
                                                        overridePendingTransition(0, 0);
                                                    }
                                                });
                                                leftLogoAnimY.start();
                                            }
                                        }, 100);
                                    }
                                }, 100);
                            }
                        }, 100);
                    }
                }, 100);
            }
        });

    }

    private void setupData(ArrayList<Square> list) {
        // The to-square listener posts the navigation event and then finishes; because this
        // activity is subscribed, onEventMainThread also calls finish() in response.
        mToGoSqure.setOnClickListener(v ->{
            EventBus.getDefault().post(new OnSelectNavigationSquareEvent());
            PublishTabActivity.this.finish();
        });
        // setupData fills the cards that the list has (up to three); the rest stay empty.
        if (list.size() < 1) return;
        Square bean1 = list.get(0);
        mTvFirstUserNickName.setText(bean1.getUserNickName());
        mTvFirstContent.setText(bean1.getContent());
        // The release time must have at least 10 characters or substring throws; for a value
        // shaped like yyyy-MM-dd HH:mm this keeps characters 5 to 9, the MM-dd part.
        mTvFirstTime.setText(bean1.getReleaseTime().substring(5, 10));
        // Each lambda captures its own bean, so a card opens the post it displays, by that post's
        // id.
        mCardView1.setOnClickListener(v -> SquareDetailActivity.show(PublishTabActivity.this, bean1.getId()));

        if (list.size() < 2) return;
        Square bean2 = list.get(1);
        mTvSecondUserNickName.setText(bean2.getUserNickName());
        mTvSecondContent.setText(bean2.getContent());
        mTvSecondTime.setText(bean2.getReleaseTime().substring(5, 10));
        mCardView2.setOnClickListener(v -> SquareDetailActivity.show(PublishTabActivity.this, bean2.getId()));

        if (list.size() < 3) return;
        Square bean3 = list.get(2);
        mTvThirdUserNickName.setText(bean3.getUserNickName());
        mTvThirdContent.setText(bean3.getContent());
        mTvThirdTime.setText(bean3.getReleaseTime().substring(5, 10));
        mCardView3.setOnClickListener(v -> SquareDetailActivity.show(PublishTabActivity.this, bean3.getId()));
    }

    /**
     * This is a spring on translationY toward the given position. With low stiffness and
     * low-bouncy damping, the view overshoots slightly before settling. The start velocity of
     * -2000 px/s pushes upward first.
     * With the exit target of +165 dp, each view kicks up briefly and then falls.
     */
    private SpringAnimation generateAnimation(final View view, final float position) {
        // Entry passes 0, which settles the view at its laid-out spot, and exit passes 165 dp,
        // which drops it out of sight.
        final SpringAnimation logoAnim = new SpringAnimation(view, SpringAnimation.TRANSLATION_Y, position);
        logoAnim.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
        logoAnim.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_LOW_BOUNCY);
        // On Android screens negative Y points up, so this start velocity is what gives the upward
        // kick.
        logoAnim.setStartVelocity(-2000);
        return logoAnim;
    }

    /**
     * Enterprise entry animates only tabs 1 and 4, because initWidget hides tabs 2 and 3 for this
     * account type. Tab 1 starts at 0 ms, and tab 4, text 1 and text 4 start at 100 ms.
     */
    private void doEnterpriseAnimation() {
        // Posted so the starting offsets and alphas are set after initWidget has returned.
        mPublishTab1.post(new Runnable() {
            @Override
            public void run() {
                // The container starts at 0.6 alpha and reaches 1 over the 600 ms fade.
                mPublishTabContainer.setAlpha(0.6f);

                // Each view is moved 165 dp down and made fully transparent before its spring to 0
                // is built, so it rises into place while fading in.
                mPublishTab1.setTranslationY(UIHelper.dpToPx(165));
                mPublishTab1.setAlpha(0f);
                final SpringAnimation leftLogoAnimY = generateAnimation(mPublishTab1, 0);
                mPublshTabText1.setTranslationY(UIHelper.dpToPx(165));
                mPublshTabText1.setAlpha(0f);
                final SpringAnimation logoTextAnim1 = generateAnimation(mPublshTabText1, 0);
                mPublishTab4.setTranslationY(UIHelper.dpToPx(165));
                mPublishTab4.setAlpha(0f);
                final SpringAnimation fourLogoAnimY = generateAnimation(mPublishTab4, 0);
                mPublshTabText4.setTranslationY(UIHelper.dpToPx(165));
                mPublshTabText4.setAlpha(0f);
                final SpringAnimation logoTextAnim4 = generateAnimation(mPublshTabText4, 0);

                // Used only as a value source; the listener copies the animated value onto the
                // visible tab 1 and tab 4 icons so they fade in together.
                final ValueAnimator logoAlphaAnim = ObjectAnimator.ofFloat(0f, 1f);
                logoAlphaAnim.setDuration(600);
                logoAlphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (mPublishTab1 != null && mPublishTab4 != null) {
                            mPublishTab1.setAlpha((Float) animation.getAnimatedValue());
                            mPublishTab4.setAlpha((Float) animation.getAnimatedValue());
                        }
                    }
                });
                final ValueAnimator logoTextAlphaAnim = ObjectAnimator.ofFloat(0f, 1f);
                logoTextAlphaAnim.setDuration(600);
                logoTextAlphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (mPublshTabText1 != null && mPublshTabText4 != null) {
                            mPublshTabText1.setAlpha((Float) animation.getAnimatedValue());
                            mPublshTabText4.setAlpha((Float) animation.getAnimatedValue());
                        }
                    }
                });
                logoAlphaAnim.start();

                // 45 degrees is the entry angle, and outAnimation later turns the icon on to 90.
                mPublishClose.animate().rotation(45).setDuration(600).start();
                mPublishTabContainer.animate().alpha(1).setDuration(600).start();
                // Tab 1 moves at 0 ms; the icon fade started above runs from 0 ms too, while the
                // label fade waits for the 100 ms step.
                leftLogoAnimY.start();
                mPublishTab1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fourLogoAnimY.start();
                        logoTextAnim1.start();
                        // Labels begin fading in here, 100 ms after the icons, over 600 ms.
                        logoTextAlphaAnim.start();

                        mPublishTab4.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // This end listener is attached 100 ms after logoTextAnim4 starts
                                // (it is started right after this runnable is scheduled).
                                // It only fires if that spring is still running 100 ms in. Until
                                // it fires, tabs 1 and 4 have no click listeners, so taps during
                                // the entry animation do nothing.
                                logoTextAnim4.addEndListener(new DynamicAnimation.OnAnimationEndListener() {
                                    @Override
                                    public void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
                                        mPublishTab1.setOnClickListener(new OnClickNetworkAndLoginListener() {
                                            @Override
                                            public void onNetworkClick(View v) {
                                                // Each tap is reported to both analytics services
                                                // under the same event id before navigating.
                                                JAnalyticsInterface.onEvent(getBaseContext(), new CountEvent("enterprise_publishtab1"));
                                                StatService.onEvent(getBaseContext(), "enterprise_publishtab1", "企业端_发动态", 1);

                                                // This path passes a location array left at its
                                                // default of zeros, while the employee path passes
                                                // the centre of tab 3 on screen.
                                                int[] location = new int[2];
                                                TweetPublishActivity.show(PublishTabActivity.this, location);
                                                finish();
                                            }
                                        });

                                        mPublishTab4.setOnClickListener(new OnClickNetworkAndLoginListener() {
                                            @Override
                                            public void onNetworkClick(View v) {
                                                JAnalyticsInterface.onEvent(getBaseContext(), new CountEvent("enterprise_shortVideo"));
                                                StatService.onEvent(getBaseContext(), "enterprise_shortVideo", "企业端_发短视频", 1);

                                                // Only camera and audio are checked here; storage is
                                                // requested together with them only when one of
                                                // these two is missing.
                                                boolean hasPermission =
                                                        CameraPermissionCheckUtils.checkCameraPermission(BaseApplication.getContext())
                                                                && AudioPermissionCheckUtils.isHasPermission(BaseApplication.getContext());

                                                if (hasPermission) {
                                                    showRecordVideoActivity();
                                                    finish();
                                                } else {
                                                    // Stored before the request so that a granted result
                                                    // opens the recorder and finishes this page, the
                                                    // same as the direct branch.
                                                    permissionTask = () -> {
                                                        showRecordVideoActivity();
                                                        finish();
                                                    };
                                                    String[] permissions = new String[]{
                                                            Manifest.permission.CAMERA,
                                                            Manifest.permission.RECORD_AUDIO,
                                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                    };
                                                    applyPermissions(permissions);
                                                }
                                            }
                                        });
                                        // Once the entry ends, the title fades in quickly and the
                                        // letters layout takes the place of the metaball view.
                                        mTabListTitle.animate().alpha(1).setDuration(150).start();
                                        mMetaballView.setVisibility(View.GONE);
                                        mLettersLayout.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                        }, 100);
                        logoTextAnim4.start();
                    }
                }, 100);
            }
        });

    }

    /**
     * Employee entry brings in all four tabs: icon 1 at 0 ms, icon 2 with label 1 and the label
     * fade at 100 ms, icon 3 with label 2 at 200 ms, icon 4 with labels 3 and 4 at 300 ms, and the
     * end listener is attached at about 400 ms.
     */
    private void doEmployeeAnimation() {
        mPublishTab1.post(new Runnable() {
            @Override
            public void run() {
                // Same starting state as the other entry path: a 0.6 background, and each icon and
                // label 165 dp low and transparent.
                mPublishTabContainer.setAlpha(0.6f);
                mPublishTab1.setTranslationY(UIHelper.dpToPx(165));
                mPublishTab1.setAlpha(0f);
                final SpringAnimation leftLogoAnimY = generateAnimation(mPublishTab1, 0);
                mPublshTabText1.setTranslationY(UIHelper.dpToPx(165));
                mPublshTabText1.setAlpha(0f);
                final SpringAnimation logoTextAnim1 = generateAnimation(mPublshTabText1, 0);
                mPublishTab2.setTranslationY(UIHelper.dpToPx(165));
                mPublishTab2.setAlpha(0f);
                final SpringAnimation middleLogoAnimY = generateAnimation(mPublishTab2, 0);
                mPublshTabText2.setTranslationY(UIHelper.dpToPx(165));
                mPublshTabText2.setAlpha(0f);
                final SpringAnimation logoTextAnim2 = generateAnimation(mPublshTabText2, 0);
                mPublishTab3.setTranslationY(UIHelper.dpToPx(165));
                mPublishTab3.setAlpha(0f);
                final SpringAnimation rightLogoAnimY = generateAnimation(mPublishTab3, 0);
                mPublshTabText3.setTranslationY(UIHelper.dpToPx(165));
                mPublshTabText3.setAlpha(0f);
                final SpringAnimation logoTextAnim3 = generateAnimation(mPublshTabText3, 0);
                mPublishTab4.setTranslationY(UIHelper.dpToPx(165));
                mPublishTab4.setAlpha(0f);
                final SpringAnimation fourLogoAnimY = generateAnimation(mPublishTab4, 0);
                mPublshTabText4.setTranslationY(UIHelper.dpToPx(165));
                mPublshTabText4.setAlpha(0f);
                final SpringAnimation logoTextAnim4 = generateAnimation(mPublshTabText4, 0);


                // One animator fades all four icons together; tabs 2 and 3 are visible on this
                // path, so all four take part.
                final ValueAnimator logoAlphaAnim = ObjectAnimator.ofFloat(0f, 1f);
                logoAlphaAnim.setDuration(600);
                logoAlphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (mPublishTab1 != null && mPublishTab2 != null && mPublishTab3 != null && mPublishTab4 != null) {
                            mPublishTab1.setAlpha((Float) animation.getAnimatedValue());
                            mPublishTab2.setAlpha((Float) animation.getAnimatedValue());
                            mPublishTab3.setAlpha((Float) animation.getAnimatedValue());
                            mPublishTab4.setAlpha((Float) animation.getAnimatedValue());
                        }
                    }
                });

                final ValueAnimator logoTextAlphaAnim = ObjectAnimator.ofFloat(0f, 1f);
                logoTextAlphaAnim.setDuration(600);
                logoTextAlphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (mPublshTabText1 != null && mPublshTabText2 != null && mPublshTabText3 != null && mPublshTabText4 != null) {
                            mPublshTabText1.setAlpha((Float) animation.getAnimatedValue());
                            mPublshTabText2.setAlpha((Float) animation.getAnimatedValue());
                            mPublshTabText3.setAlpha((Float) animation.getAnimatedValue());
                            mPublshTabText4.setAlpha((Float) animation.getAnimatedValue());
                        }
                    }
                });
                logoAlphaAnim.start();

                mPublishClose.animate().rotation(45).setDuration(600).start();
                mPublishTabContainer.animate().alpha(1).setDuration(600).start();
                // The leftmost icon starts at once, and each later step is chained through
                // postDelayed on the next tab's view.
                leftLogoAnimY.start();
                mPublishTab1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Second step: the middle-left icon, the first label and the shared label
                        // fade start together.
                        middleLogoAnimY.start();
                        logoTextAnim1.start();
                        logoTextAlphaAnim.start();

                        mPublishTab2.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                rightLogoAnimY.start();
                                logoTextAnim2.start();
                                mPublishTab3.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        fourLogoAnimY.start();
                                        logoTextAnim3.start();
                                        mPublishTab4.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Same timing as the enterprise path. logoTextAnim4
                                                // starts at about 300 ms and this listener
                                                // is attached at about 400 ms. Tab click listeners,
                                                // the title fade-in and the switch from the metaball
                                                // view to the letters layout all wait for that
                                                // spring to end.
                                                logoTextAnim4.addEndListener(new DynamicAnimation.OnAnimationEndListener() {
                                                    @Override
                                                    public void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
                                                        mPublishTab1.setOnClickListener(new OnClickNetworkAndLoginListener() {
                                                            @Override
                                                            public void onNetworkClick(View v) {
                                                                // The publish screen receives the screen centre of
                                                                // tab 3, computed from its top-left corner plus half
                                                                // its size; for a 120 by 80 px tab at 300, 1500 this
                                                                // gives 360, 1540.
                                                                int[] location = new int[2];
                                                                mPublishTab3.getLocationOnScreen(location);
                                                                location[0] += mPublishTab3.getWidth() / 2;
                                                                location[1] += mPublishTab3.getHeight() / 2;

                                                                TweetPublishActivity.show(PublishTabActivity.this, location);
                                                                finish();
                                                            }
                                                        });
                                                        mPublishTab2.setOnClickListener(new OnClickNetworkAndLoginListener() {
                                                            @Override
                                                            public void onNetworkClick(View v) {
                                                                // Tab 2 reports its analytics event and opens the
                                                                // card screen without finishing, so going back from
                                                                // there returns to this menu.
                                                                JAnalyticsInterface.onEvent(getBaseContext(), new CountEvent("employee_publishtab2"));
                                                                StatService.onEvent(getBaseContext(), "employee_publishtab2", "求职端_发全职", 1);

                                                                BussinessCardActivity.show(PublishTabActivity.this);
                                                            }
                                                        });
                                                        mPublishTab3.setOnClickListener(new OnClickNetworkAndLoginListener() {
                                                            @Override
                                                            public void onNetworkClick(View v) {
                                                                JAnalyticsInterface.onEvent(getBaseContext(), new CountEvent("employee_publishtab3"));
                                                                StatService.onEvent(getBaseContext(), "employee_publishtab3", "求职端_发兼职", 1);

                                                                // Tab 3 opens the part-time publish screen and then
                                                                // finishes this menu.
                                                                PublishPartTimeActivity.show(PublishTabActivity.this);

                                                                finish();
                                                            }
                                                        });
                                                        mPublishTab4.setOnClickListener(new OnClickNetworkAndLoginListener() {
                                                            @Override
                                                            public void onNetworkClick(View v) {
                                                                JAnalyticsInterface.onEvent(getBaseContext(), new CountEvent("employee_publishtab4"));
                                                                StatService.onEvent(BaseApplication.getContext(), "employee_publishtab4", "求职端_发短视频", 1);


                                                                // Same permission handling as the other path: camera
                                                                // and audio are checked, and a stored task covers
                                                                // the wait for the request result.
                                                                boolean hasPermission =
                                                                        CameraPermissionCheckUtils.checkCameraPermission(BaseApplication.getContext())
                                                                                && AudioPermissionCheckUtils.isHasPermission(BaseApplication.getContext());

                                                                if (hasPermission) {
                                                                    showRecordVideoActivity();
                                                                    finish();
                                                                } else {
                                                                    permissionTask = () -> {
                                                                        showRecordVideoActivity();
                                                                        finish();
                                                                    };
                                                                    String[] permissions = new String[]{
                                                                            Manifest.permission.CAMERA,
                                                                            Manifest.permission.RECORD_AUDIO,
                                                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                                    };
                                                                    applyPermissions(permissions);
                                                                }
                                                            }
                                                        });
                                                        // Tab listeners, the title fade and the
                                                        // metaball-to-letters swap all happen in this single
                                                        // end callback.
                                                        mTabListTitle.animate().alpha(1).setDuration(150).start();
                                                        mMetaballView.setVisibility(View.GONE);
                                                        mLettersLayout.setVisibility(View.VISIBLE);

                                                    }
                                                });
                                            }
                                        }, 100);
                                        // Started in the 300 ms step, after the runnable that
                                        // attaches its end listener has been scheduled for 100 ms
                                        // later.
                                        logoTextAnim4.start();
                                    }
                                }, 100);
                            }
                        }, 100);
                    }
                }, 100);
            }
        });
    }


    /**
     * Opens the video recorder with a default local music track, copying that track from assets
     * first when it is missing.
     */
    public void showRecordVideoActivity() {
        // The dialog stays up through the copy and the launch; callers finish this page
        // afterwards, and onDestroy dismisses it.
        mLoadingDialog.show();

        // The copy runs on the caller's thread, which for the tab clicks is the main thread,
        // before the intent is built.
        if (!FileUtils.checkFileExits(mLocalMusicPath)) {
            FileUtils.copyFileFromAssets(this, LOCAL_MUSIC_NAME, AppConfig.PIC_FILE);
        }

        MusicBean musicBean = new MusicBean();
        // The fixed id 1 marks the bundled track; url and local path both point at the same copied
        // file.
        musicBean.setMusicId(1);
        musicBean.setUrl(mLocalMusicPath);
        musicBean.setLocalPath(mLocalMusicPath);
        musicBean.setName(LOCAL_MUSIC_NAME);

        Intent intent = new Intent(this, RecordVideoActivity.class);
        // The bean goes in under the key MusicBean, which the recorder screen must read with the
        // same key.
        intent.putExtra("MusicBean", musicBean);
        startActivity(intent);
    }

}
