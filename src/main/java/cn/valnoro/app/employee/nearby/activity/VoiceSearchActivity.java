/*
 * Runs a spoken job search as a chat-like list. The screen opens with a circular reveal from a
 * given point and shows a hint bubble; once RECORD_AUDIO is granted, the mic button toggles an
 * iFlytek dictation session. Recognizer callbacks drive the UI: each onResult appends a fragment
 * to mIatResults and shows the joined text in one right-side bubble, and the last result adds a
 * SELECT row. A cancel child view starts a new session, and a confirm child view returns the
 * joined text and finishes. isPlay, isFirst and mIatResults are the state these callbacks share.
 */
package cn.valnoro.app.employee.nearby.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.data.bean.VoiceInfo;
import cn.valnoro.app.data.bean.VoiceMultipleItem;
import cn.valnoro.app.employee.nearby.adapter.JsonParser;
import cn.valnoro.app.employee.nearby.adapter.VoiceMultipleItemAdapter;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.PermissionsChecker;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundLinearLayout;
import com.github.ybq.android.spinkit.animation.SpriteAnimatorBuilder;
import com.github.ybq.android.spinkit.animation.interpolator.KeyFrameInterpolator;
import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.github.ybq.android.spinkit.style.PulseRing;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import io.codetail.animation.ViewAnimationUtils;
import io.codetail.widget.RevealFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音识别搜索
 */
public class VoiceSearchActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.iv_voice)
    ImageView mVoice;
    @BindView(R.id.voice_list)
    RecyclerView mVoiceList;
    /**
     * Created once in initWidget and released in onDestroy; every start and stop of dictation goes
     * through it.
     */
    private SpeechRecognizer mSpeechRecognizer;
    /**
     * Footer row holding the pulsing view. It is visible only from onBeginOfSpeech until a result,
     * error, stop or back hides it.
     */
    private View mFooterView;
    private RoundLinearLayout mVoiceAnimate;
    /**
     * Repeats forever once started, so stop, end of speech, the first result, error, back and
     * onDestroy each cancel it.
     */
    private ObjectAnimator mAlphaAnimator;
    /**
     * True from onBeginOfSpeech until end of speech, an error, a stop or back.
     * operateVoiceListening reads it to choose between stop and start, and while it is true the
     * mic background is the animation list.
     */
    private Boolean isPlay = false;
    /**
     * Text fragments of the current utterance in arrival order. They are cleared in
     * onBeginOfSpeech and joined with no separator, both for display and for the confirmed
     * keyword.
     */
    private ArrayList<String> mIatResults = new ArrayList<>();
    private VoiceMultipleItemAdapter mVoiceInfoAdapter;
    /**
     * show(Fragment) starts this screen with REQUEST_VOICESEARCH_KEYWORD. Confirm replies with
     * RESULT_VOICESEARCH_KEYWORD and puts the keyword under VOICESEARCH_KEYWORD.
     */
    public static final int REQUEST_VOICESEARCH_KEYWORD = 10010;
    public static final int RESULT_VOICESEARCH_KEYWORD = 10020;
    public static final String VOICESEARCH_KEYWORD = "voice_search_keyword";
    /**
     * When true, the next onResult adds a new right-side bubble; when false, it rewrites the text
     * of the last data row instead. startVoiceListening resets it to true.
     */
    private boolean isFirst = true;

    /**
     * Started with startActivity, so no result is delivered to the caller; only the Fragment
     * overload receives the keyword.
     */
    public static void show(Context context, int[] revealCenter) {
        Bundle args = new Bundle();
        // revealCenter is the circle's center in nextView's coordinates. It needs at least two
        // entries, x then y.
        args.putIntArray("points", revealCenter);
        Intent intent = new Intent(context, VoiceSearchActivity.class);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    public static void show(Fragment fragment, int[] revealCenter) {
        Bundle args = new Bundle();
        args.putIntArray("points", revealCenter);
        Intent intent = new Intent(fragment.getActivity(), VoiceSearchActivity.class);
        intent.putExtras(args);
        fragment.startActivityForResult(intent, REQUEST_VOICESEARCH_KEYWORD);
    }

    @Override
    protected void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        // Kept for onPreDraw, which reads points[0] and points[1]. A missing extra leaves it null,
        // and the reveal then throws.
        points = arguments.getIntArray("points");
    }

    private int[] points;

    @BindView(R.id.view_stack)
    RevealFrameLayout mStack;
    @BindView(R.id.voice_container)
    View nextView;
    @BindView(R.id.spin_kit1)
    ProgressBar mSpinKit1;
    @BindView(R.id.spin_kit2)
    ProgressBar mSpinKit2;

    @Override
    protected void initWidget() {
        super.initWidget();
        // Waits for the first pre-draw so nextView has its measured size before the radius is
        // computed. The listener removes itself so the reveal plays only once.
        nextView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                nextView.getViewTreeObserver().removeOnPreDrawListener(this);
                // The final radius is the view height times the square root of two; for example, a
                // 1000px tall view gives about 1414px.
                float finalRadius = (float) Math.hypot(nextView.getHeight(), nextView.getHeight());
                // The circle grows from 56dp at the given center to finalRadius over 600ms,
                // rendered on a hardware layer.
                Animator anim = ViewAnimationUtils.createCircularReveal(nextView, points[0], points[1], UIHelper.dpToPx(56), finalRadius, View.LAYER_TYPE_HARDWARE);
                anim.setDuration(600);
                anim.setInterpolator(new FastOutSlowInInterpolator());
                anim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // 200ms after the reveal ends, the list is emptied and the hint bubble is
                        // added as its only row.
                        nextView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mVoiceInfoAdapter.getData().clear();
                                VoiceInfo info = new VoiceInfo("例如:普工", "点击下方按钮,说出您想要搜索的职位");
                                mVoiceInfoAdapter.addData(new VoiceMultipleItem(VoiceMultipleItem.LEFT, info));
                            }
                        }, 200);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                anim.start();
                // Returning true lets this first frame draw.
                return true;
            }
        });

        // Starts with no rows. isFirstOnly limits each row's load animation to its first
        // appearance, and SLIDEIN_LEFT is the style that the result and error paths switch back to
        // after onBeginOfSpeech changes it.
        mVoiceInfoAdapter = new VoiceMultipleItemAdapter(null);
        mVoiceInfoAdapter.isFirstOnly(true);
        mVoiceInfoAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        mVoiceList.setLayoutManager(new LinearLayoutManager(this));
        mVoiceList.setAdapter(mVoiceInfoAdapter);
        // Inflated against the RecyclerView without attaching, so its layout params fit the list.
        // The adapter then holds it as a footer, which getItemCount counts after the data rows.
        mFooterView = LayoutInflater.from(this).inflate(R.layout.map_voice_search_footer, mVoiceList, false);
        mVoiceAnimate = ButterKnife.findById(mFooterView, R.id.voice_animate);
        // Keyframes 1, 0.6, 0.4, 0.6, 1 over 2000ms, repeated forever (-1) and reversed each
        // cycle, make the footer fade in and out.
        mAlphaAnimator = ObjectAnimator.ofFloat(mVoiceAnimate, "alpha", 1f, 0.6f, 0.4f, 0.6f, 1f);
        mAlphaAnimator.setDuration(2000);
        mAlphaAnimator.setRepeatCount(-1);
        mAlphaAnimator.setRepeatMode(ValueAnimator.REVERSE);
        mAlphaAnimator.setInterpolator(new LinearInterpolator());

        // Hidden until onBeginOfSpeech. A GONE footer is still counted by getItemCount, so count -
        // 1 is the footer and count - 2 is the last data row.
        mFooterView.setVisibility(View.GONE);
        mVoiceInfoAdapter.addFooterView(mFooterView);
        mVoiceInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Setting isFirst makes the next session's first result open a new bubble
                    // rather than overwrite the previous answer.
                    case R.id.cancel:
                        isFirst = true;
                        startVoiceListening();
                        break;
                    // After the last result, mIatResults has already lost its final fragment, so
                    // the returned keyword matches the SELECT row's text; for example, fragments
                    // a, b, c with c last return ab.
                    case R.id.confirm:
                        StringBuffer mResultBuffer = new StringBuffer();
                        for (String result : mIatResults) {
                            mResultBuffer.append(result);
                        }
                        Intent intent = new Intent();
                        Bundle args = new Bundle();
                        args.putString(VOICESEARCH_KEYWORD, mResultBuffer.toString());
                        intent.putExtras(args);
                        // The caller receives RESULT_VOICESEARCH_KEYWORD, not RESULT_OK, and has
                        // to match on that code.
                        setResult(RESULT_VOICESEARCH_KEYWORD, intent);
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
        //初始化ProgressBar
        PulseRing pulseRing = new PulseRing() {
            @Override
            public void drawShape(Canvas canvas, Paint paint) {
                // Bounds can be absent before the drawable has been sized, and nothing is drawn
                // then.
                if (getDrawBounds() != null) {
                    paint.setStyle(Paint.Style.STROKE);
                    int min = Math.min(getDrawBounds().width(), getDrawBounds().height());
                    int radius = min / 2;
                    paint.setStrokeWidth(UIHelper.dpToPx(2));
                    canvas.drawCircle(getDrawBounds().centerX(), getDrawBounds().centerY(), radius, paint);
                }
            }

            @Override
            public ValueAnimator onCreateAnimation() {
                float fractions[] = {0f, 0.5f, 0.8f};
                return new SpriteAnimatorBuilder(this)
                        .scale(fractions, 0f, 1f, 1f)
                        .alpha(fractions, 190, 95, 0)
                        .duration(1000)
                        .interpolator(KeyFrameInterpolator.pathInterpolator(.21f, .53f, .56f, .8f, fractions))
                        .build();

            }

        };
        // Both spinners use the same color; their visibility is toggled together with the mic
        // animation.
        pulseRing.setColor(ContextCompat.getColor(this, R.color.color_44f02a4b));
        mSpinKit1.setIndeterminateDrawable(pulseRing);
        DoubleBounce mDoubleBounce = new DoubleBounce();
        mDoubleBounce.setColor(ContextCompat.getColor(this, R.color.color_44f02a4b));
        mSpinKit2.setIndeterminateDrawable(mDoubleBounce);
        // Created once with no init listener. The dictation domain, language and accent set below
        // are set only here, before any startListening call.
        mSpeechRecognizer = SpeechRecognizer.createRecognizer(this, null);
        //设置听写引擎
        mSpeechRecognizer.setParameter(SpeechConstant.DOMAIN, "iat");
        //中文
        mSpeechRecognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        //普通话
        mSpeechRecognizer.setParameter(SpeechConstant.ACCENT, "mandarin");
    }

    public PermissionsChecker mPermissionsChecker;
    /**
     * Request code for the settings dialog; onActivityResult matches it to recheck the permission
     * on return.
     */
    private static final int REQUEST_CODE_PERMISSION_RECORD_AUDIO = 128;

    @Override
    protected void initListener() {
        super.initListener();
        mVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap asks for RECORD_AUDIO and toggles listening only when it is granted, so
                // the same tap both starts and stops dictation.
                AndPermission.with(VoiceSearchActivity.this)
                        .permission(Manifest.permission.RECORD_AUDIO)
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                                operateVoiceListening();
                            }

                            @Override
                            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                // A plain denial does nothing. Only an always-denied permission
                                // opens the settings dialog, and its return is handled in
                                // onActivityResult.
                                if (AndPermission.hasAlwaysDeniedPermission(VoiceSearchActivity.this, deniedPermissions)) {
                                    AndPermission.defaultSettingDialog(VoiceSearchActivity.this, REQUEST_CODE_PERMISSION_RECORD_AUDIO)
                                            .setTitle("温馨提醒")
                                            .setMessage("需要开启示例应用对您手机的录音权限才能使用本功能,是否立即开启")
                                            .setPositiveButton("立即前往")
                                            .show();
                                }
                            }
                        }).start();
            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast fails whenever the mic background is not an AnimationDrawable, for
                // example when idle; the catch lets the rest of the teardown run.
                try {
                    AnimationDrawable mAnimationDrawable = (AnimationDrawable) mVoice.getBackground();
                    mAnimationDrawable.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mSpinKit1.setVisibility(View.INVISIBLE);
                mSpinKit2.setVisibility(View.INVISIBLE);
                mVoice.setBackgroundResource(R.drawable.selector_map_voice);
                isPlay = false;
                mFooterView.setVisibility(View.GONE);
                if (mAlphaAnimator.isRunning()) {
                    mAlphaAnimator.cancel();
                }
                // Stops and cancels only a live session. finish is then posted 150ms later through
                // the list's message queue.
                if (mSpeechRecognizer.isListening()) {
                    mSpeechRecognizer.stopListening();
                    mSpeechRecognizer.cancel();
                }
                mVoiceList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 150);
            }
        });
    }

    /**
     * Called from the permission grant and from onActivityResult. isPlay decides whether this call
     * stops or starts dictation.
     */
    private void operateVoiceListening() {
        if (isPlay) {
            stopVoiceListening();
        } else {
            startVoiceListening();
        }
    }

    private void stopVoiceListening() {
        // The cast holds because the only caller checks isPlay, which is true only while the
        // animation list set in onBeginOfSpeech is the background.
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) mVoice.getBackground();
        mAnimationDrawable.stop();
        mSpinKit1.setVisibility(View.INVISIBLE);
        mSpinKit2.setVisibility(View.INVISIBLE);
        mVoice.setBackgroundResource(R.drawable.selector_map_voice);
        isPlay = false;
        mFooterView.setVisibility(View.GONE);
        if (mAlphaAnimator.isRunning()) {
            mAlphaAnimator.cancel();
        }
        // Recording is stopped and the session cancelled; startVoiceListening can begin a new
        // session later.
        mSpeechRecognizer.stopListening();
        mSpeechRecognizer.cancel();
    }

    private void startVoiceListening() {
        isFirst = true;
        // Nothing visible changes here. The UI is updated only from the listener callbacks,
        // beginning with onBeginOfSpeech.
        mSpeechRecognizer.startListening(new RecognizerListener() {

            @Override
            public void onVolumeChanged(int volume, byte[] data) {

            }

            @Override
            public void onBeginOfSpeech() {
                isPlay = true;
                // The result bubble fades in (ALPHAIN, 500ms) instead of sliding in. The
                // last-result and error paths switch back to SLIDEIN_LEFT at 300ms.
                mVoiceInfoAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
                mVoiceInfoAdapter.setDuration(500);
                mVoice.setBackgroundResource(R.drawable.animation_list_voice_animate);
                AnimationDrawable mAnimationDrawable = (AnimationDrawable) mVoice.getBackground();
                mAnimationDrawable.start();
                mSpinKit1.setVisibility(View.VISIBLE);
                mSpinKit2.setVisibility(View.VISIBLE);
                mFooterView.setVisibility(View.VISIBLE);
                // count - 1 is the footer, which has just been made visible.
                mVoiceList.smoothScrollToPosition(mVoiceInfoAdapter.getItemCount() - 1);
                mAlphaAnimator.start();
                // Clearing here means each utterance's fragments start empty once speech is
                // detected, even after a cancel and restart.
                mIatResults.clear();
            }

            @Override
            public void onEndOfSpeech() {
                // The mic and spinners reset here, but the footer stays visible until onResult or
                // onError hides it.
                isPlay = false;
                AnimationDrawable mAnimationDrawable = (AnimationDrawable) mVoice.getBackground();
                mAnimationDrawable.stop();
                mSpinKit1.setVisibility(View.INVISIBLE);
                mSpinKit2.setVisibility(View.INVISIBLE);
                mVoice.setBackgroundResource(R.drawable.selector_map_voice);
                if (mAlphaAnimator.isRunning()) {
                    mAlphaAnimator.cancel();
                }
            }

            @Override
            public void onResult(RecognizerResult recognizerResult, boolean isLast) {
                // Each result is parsed to text and appended, and the buffer then holds the whole
                // utterance so far; for example, fragments a then b display a, then ab.
                String text = JsonParser.parseIatResult(recognizerResult.getResultString());
                mIatResults.add(text);
                StringBuffer mResultBuffer = new StringBuffer();
                for (String result : mIatResults) {
                    mResultBuffer.append(result);
                }
                // The first result of a session adds one right-side bubble, and later results
                // rewrite it in place, so one utterance stays one bubble.
                if (isFirst) {
                    isFirst = false;
                    mAlphaAnimator.cancel();
                    mFooterView.setVisibility(View.GONE);
                    VoiceInfo info = new VoiceInfo("", mResultBuffer.toString());
                    mVoiceInfoAdapter.addData(new VoiceMultipleItem(VoiceMultipleItem.RIGHT, info));
                    mVoiceInfoAdapter.notifyDataSetChanged();
                    mVoiceList.smoothScrollToPosition(mVoiceInfoAdapter.getItemCount() - 2);
                } else {
                    // count - 2 skips the footer to reach the last data row, which is the bubble
                    // added by the first result as long as no row was added after it.
                    mVoiceInfoAdapter.getData().get(mVoiceInfoAdapter.getItemCount() - 2).getContent().setTitle(mResultBuffer.toString());
                    mVoiceInfoAdapter.notifyDataSetChanged();
                    mVoiceList.smoothScrollToPosition(mVoiceInfoAdapter.getItemCount() - 2);
                }
                // On the last result, the final fragment is dropped before the SELECT text is
                // built; for example, a, b, c becomes ab, while the right bubble still shows abc.
                if (isLast) {
                    mIatResults.remove(mIatResults.size() - 1);
                    StringBuffer mResultBufferLast = new StringBuffer();
                    for (String result : mIatResults) {
                        mResultBufferLast.append(result);
                    }
                    // Added after 200ms, with the slide-in animation and 300ms duration restored
                    // first.
                    mVoiceList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mVoiceInfoAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
                            mVoiceInfoAdapter.setDuration(300);
                            mVoiceInfoAdapter.addData(new VoiceMultipleItem(VoiceMultipleItem.SELECT, new VoiceInfo("", mResultBufferLast.toString())));
                            mVoiceList.smoothScrollToPosition(mVoiceInfoAdapter.getItemCount() - 2);
                        }
                    }, 200);
                }
            }

            @Override
            public void onError(SpeechError speechError) {
                // With isFirst false, any later onResult in this session rewrites the last row
                // instead of adding one.
                isFirst = false;
                mAlphaAnimator.cancel();
                mFooterView.setVisibility(View.GONE);
                // The mic UI is reset only if speech had begun and not yet ended; otherwise it is
                // already idle.
                if (isPlay) {
                    isPlay = false;
                    AnimationDrawable mAnimationDrawable = (AnimationDrawable) mVoice.getBackground();
                    mAnimationDrawable.stop();
                    mSpinKit1.setVisibility(View.INVISIBLE);
                    mSpinKit2.setVisibility(View.INVISIBLE);
                    mVoice.setBackgroundResource(R.drawable.selector_map_voice);
                }
                mVoiceInfoAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
                mVoiceInfoAdapter.setDuration(300);
                int errorCode = speechError.getErrorCode();
                // Only error code 10118 adds a hint bubble; other codes only reset the UI.
                if (errorCode == 10118) {
                    mVoiceInfoAdapter.addData(new VoiceMultipleItem(VoiceMultipleItem.LEFT, new VoiceInfo("请点击语音按钮重试,谢谢", "您好像没有说话")));
                }
                mVoiceList.smoothScrollToPosition(mVoiceInfoAdapter.getItemCount() - 2);
            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The endlessly repeating animator and the recognizer session are stopped and released.
        // The null checks cover teardown before initWidget created them.
        if (mAlphaAnimator != null) {
            mAlphaAnimator.cancel();
        }
        if (mSpeechRecognizer != null) {
            mSpeechRecognizer.cancel();
            mSpeechRecognizer.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.voice_search_activity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the settings screen: if RECORD_AUDIO is still denied, a toast says so;
        // otherwise listening is toggled as if the tap had been granted.
        if (requestCode == REQUEST_CODE_PERMISSION_RECORD_AUDIO) {
            if (PermissionsChecker.getDeniedPermissions(Manifest.permission.RECORD_AUDIO).length > 0) {
                ToastHelper.show("语音识别无法完成初始化,请正确授权");
            } else {
                operateVoiceListening();
            }
        }
    }

    /**
     * Returns false for this hook, where RoutePlanningActivity returns true.
     */
    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
}
