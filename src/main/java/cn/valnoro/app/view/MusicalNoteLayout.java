/*
 * Shows a circular picture in the bottom-end corner that spins and sends up note characters while
 * playing. start(true) starts an endless rotation animator and posts a Runnable that adds one note
 * and reposts itself every 800 ms; start(false) and detachment cancel both. Each note is a
 * TextView added to this layout and animated up and toward the start side while it fades. It is
 * removed from the layout when its animation ends.
 */
package cn.valnoro.app.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 音符唱片：a round picture in the lower right that turns like a record while playing, with
 * music notes rising from it and fading; start(false) stops both.
 */
public class MusicalNoteLayout extends FrameLayout {

    private static final long NOTE_INTERVAL = 800;
    private static final long NOTE_DURATION = 2400;
    /**
     * Notes alternate between these two characters in the order they are created.
     */
    private static final String[] NOTES = {"\u266A", "\u266B"};

    private final SimpleDraweeView mFace;
    private final ObjectAnimator mRotation;
    /**
     * The Runnable reschedules itself after each note, so one post starts a chain that lasts until
     * removeCallbacks.
     */
    private final Runnable mAddNote = new Runnable() {
        @Override
        public void run() {
            addNote();
            postDelayed(this, NOTE_INTERVAL);
        }
    };
    private boolean mPlaying;
    /**
     * Counts every note ever added; only its value modulo 2 is used, to pick the character.
     */
    private int mNoteCount;

    public MusicalNoteLayout(Context context) {
        this(context, null);
    }

    public MusicalNoteLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicalNoteLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = dp(44);
        mFace = new SimpleDraweeView(context);
        mFace.getHierarchy().setRoundingParams(RoundingParams.asCircle());
        addView(mFace, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));

        // One turn every 6 s at constant speed, repeated without end. cancel() leaves the picture
        // at its current angle, and the next start() begins again from 0.
        mRotation = ObjectAnimator.ofFloat(mFace, "rotation", 0f, 360f);
        mRotation.setDuration(6000);
        mRotation.setRepeatCount(ValueAnimator.INFINITE);
        mRotation.setInterpolator(new LinearInterpolator());
    }

    public void setImageResource(int resId) {
        mFace.setActualImageResource(resId);
    }

    public void setImageURI(Uri uri) {
        mFace.setImageURI(uri);
    }

    /**
     * @param play true turns the picture and sends up notes, false stops them
     */
    public void start(boolean play) {
        // Ignoring a repeated call keeps a second chain of mAddNote from being posted, which would
        // double the note rate.
        if (play == mPlaying) {
            return;
        }
        mPlaying = play;
        if (play) {
            mRotation.start();
            post(mAddNote);
        } else {
            mRotation.cancel();
            removeCallbacks(mAddNote);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain so the posted Runnable does not go on adding notes to a detached view.
        start(false);
        super.onDetachedFromWindow();
    }

    private void addNote() {
        final TextView note = new TextView(getContext());
        note.setText(NOTES[mNoteCount++ % NOTES.length]);
        note.setTextColor(Color.WHITE);
        note.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(note, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        // From the picture's upper left, up and to the left across the layout.
        float rise = -(getHeight() - mFace.getHeight() / 2f);
        // Example: a 200 px wide, 300 px tall layout with a 132 px face gives rise -(300 - 66) =
        // -234 and drift -(200 - 66) = -134, so the note's bottom-right corner ends about half a
        // face from the layout's top-left corner.
        float drift = -(getWidth() - mFace.getWidth() / 2f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(note, "translationX", -mFace.getWidth() / 2f, drift),
                ObjectAnimator.ofFloat(note, "translationY", -mFace.getHeight() / 2f, rise),
                ObjectAnimator.ofFloat(note, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(note, "rotation", 0f, -30f));
        // At 2400 ms per note and one new note every 800 ms, about three notes are on screen at
        // once.
        set.setDuration(NOTE_DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing each note at its end keeps the layout from gaining one child per note
                // for good; notes still in flight after start(false) finish and remove themselves.
                removeView(note);
            }
        });
        set.start();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
