package cn.valnoro.app.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.lang.ref.WeakReference;

/**
 * 自动滚动的列表：start() 后每帧向上滚动几个像素，stop() 停止。
 * Meant for an adapter that repeats its items without end.
 */
public class AutoPollRecyclerView extends RecyclerView {

    private static final long TIME_AUTO_POLL = 16;
    private static final int STEP_PX = 2;

    private final AutoPollTask mAutoPollTask;
    private boolean mRunning;

    public AutoPollRecyclerView(Context context) {
        this(context, null);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mAutoPollTask = new AutoPollTask(this);
    }

    public void start() {
        if (mRunning) {
            stop();
        }
        mRunning = true;
        postDelayed(mAutoPollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        mRunning = false;
        removeCallbacks(mAutoPollTask);
    }

    /**
     * Holds the view weakly so a posted step does not keep a closed screen alive.
     */
    private static class AutoPollTask implements Runnable {
        private final WeakReference<AutoPollRecyclerView> mReference;

        AutoPollTask(AutoPollRecyclerView view) {
            mReference = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = mReference.get();
            if (view != null && view.mRunning) {
                view.scrollBy(STEP_PX, STEP_PX);
                view.postDelayed(view.mAutoPollTask, TIME_AUTO_POLL);
            }
        }
    }
}
