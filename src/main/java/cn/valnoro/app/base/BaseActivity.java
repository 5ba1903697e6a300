/*
 * Provides a base activity whose onCreate runs a fixed setup sequence: it installs an inflater
 * factory that applies the app typeface to each inflated TextView, may finish a brought-to-front
 * launch, restores state, optionally plays an entry animation, inflates the subclass layout, binds
 * views, then calls the overridable hooks in a set order. Subclasses must supply getLayoutId and
 * may override the empty hooks. toggleOverridePendingTransition and
 * getOverridePendingTransitionMode together pick the animations used both on open and in finish.
 * Back presses go to registered OnTurnBackListeners before the activity finishes, and lifecycle
 * and touch callbacks are forwarded to Bugtags and StatService.
 */
package cn.valnoro.app.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.LayoutInflaterCompat;
import android.support.v4.view.LayoutInflaterFactory;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.base.listener.OnTurnBackListener;
import cn.valnoro.app.dagger.component.AppComponent;
import cn.valnoro.app.utils.SystemBarHelper;

import com.baidu.mobstat.StatService;
import com.bugtags.library.Bugtags;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Checked in insertion order by onBackPressed; nothing here removes entries.
     */
    protected List<OnTurnBackListener> mTurnBackListeners = new ArrayList<>();

    /**
     * Holds the launching intent's extras, or null when it has none; it is set in onCreate just
     * before initArguments.
     */
    protected Bundle mBundle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // This runs before super.onCreate, while no factory is yet set on this inflater, because a
        // LayoutInflater accepts only one factory.
        LayoutInflaterCompat.setFactory(LayoutInflater.from(this), new LayoutInflaterFactory() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                // Delegating keeps AppCompat's widget substitution, so AppCompat subclasses and
                // other TextView subclasses such as Button also receive the typeface.
                View view = getDelegate().createView(parent, name, context, attrs);
                if (view != null && view instanceof TextView) {
                    TextView textView = (TextView) view;
                    Typeface typeface = cn.valnoro.app.App.getTypeface();
                    textView.setTypeface(typeface);
                    textView.setIncludeFontPadding(false);
                }
                return view;
            }
        });
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Finish activities brought to front unless started with this exact flag combination
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // The check compares the whole flags value, so any extra or missing bit finishes the
            // activity; the return skips every later step, including setContentView.
            if (intent.getFlags() != 272662528) {
                finish();
                return;
            }
        }

        // onRestore runs before the layout is set and before ButterKnife binds, so bound view
        // fields are still null inside it.
        if (savedInstanceState != null) {
            onRestore(savedInstanceState);
        }

        // The default toggle is false, so no animation is overridden unless a subclass opts in;
        // one that opts in without choosing a mode gets FADE.
        if (toggleOverridePendingTransition()) {
            switch (getOverridePendingTransitionMode()) {
                case NONE:
                    overridePendingTransition(0, 0);
                    break;
                case LEFT:
                    overridePendingTransition(R.anim.anim_left_in, R.anim.anim_left_out);
                    break;
                case RIGHT:
                    overridePendingTransition(R.anim.anim_right_in, R.anim.anim_stay);
                    break;
                case TOP:
                    overridePendingTransition(R.anim.anim_top_in, R.anim.anim_top_out);
                    break;
                case BOTTOM:
                    overridePendingTransition(R.anim.anim_bottom_in, R.anim.anim_stay);
                    break;
                case SCALE:
                    overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                    break;
                case FADE:
                    overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
                    break;
                case SCROLL:
                    overridePendingTransition(R.anim.scroll_in, R.anim.scroll_out);
                    break;
                default:
                    break;
            }
        }

        setContentView(getLayoutId());

        // Binding must follow setContentView so the annotated views can be found; all later hooks
        // can then use them.
        ButterKnife.bind(this);
        initInjector();

        if ((mBundle = getIntent().getExtras()) != null) {
            initArguments(mBundle);
        }

        initWidget();
        // Unlike the other hooks this is public; by default it passes 0.0F to
        // SystemBarHelper.immersiveStatusBar.
        initBar();
        initListener();
        initData();
    }

    /**
     * Read only when toggleOverridePendingTransition returns true, both here in onCreate and in
     * finish.
     */
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.FADE;
    }

    protected abstract int getLayoutId();

    protected AppComponent getAppComponent() {
        // The cast requires the application class to be App, otherwise it throws
        // ClassCastException.
        return ((App) getApplication()).getAppComponent();
    }

    protected void initInjector() {

    }

    protected void initArguments(@NonNull Bundle bundle) {

    }

    protected void initWidget() {

    }

    public void initBar() {
        SystemBarHelper.immersiveStatusBar(this, 0.0F);
    }

    protected void initListener() {

    }

    protected void initData() {

    }

    protected void onRestore(@NonNull Bundle savedInstanceState) {

    }

    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the calls in onPause so both libraries see each foreground period.
        Bugtags.onResume(this);
        StatService.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Bugtags.onPause(this);
        StatService.onPause(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is reported to Bugtags first; the result comes only from normal dispatch.
        Bugtags.onDispatchTouchEvent(this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void finish() {
        super.finish();
        // The animation is set after super.finish so it applies to this close. A 0 here means no
        // animation for that side. SCROLL has no case in this switch and falls to default, so no
        // override is applied for it.
        if (toggleOverridePendingTransition()) {
            switch (getOverridePendingTransitionMode()) {
                case NONE:
                    overridePendingTransition(0, 0);
                    break;
                case LEFT:
                    overridePendingTransition(R.anim.anim_stay, R.anim.anim_left_out);
                    break;
                case RIGHT:
                    overridePendingTransition(0, R.anim.anim_right_out);
                    break;
                case TOP:
                    overridePendingTransition(R.anim.anim_top_in, R.anim.anim_top_out);
                    break;
                case BOTTOM:
                    overridePendingTransition(0, R.anim.anim_bottom_out);
                    break;
                case SCALE:
                    overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                    break;
                case FADE:
                    overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
                    break;
                default:
                    break;
            }
        }
    }

    public void addOnTurnBackListener(OnTurnBackListener listener) {
        mTurnBackListeners.add(listener);
    }

    @Override
    public void onBackPressed() {
        for (OnTurnBackListener listener : mTurnBackListeners) {
            // The first listener returning true stops the loop and skips finish; for example, with
            // listeners returning false then true, both run and the activity stays.
            if (listener.onTurnBack()) {
                return;
            }
        }
        finish();
    }

    /**
     * Values map to animation resource pairs in the switches in onCreate and finish.
     */
    public enum TransitionMode {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM,
        SCALE,
        FADE,
        NONE,
        SCROLL
    }
}
