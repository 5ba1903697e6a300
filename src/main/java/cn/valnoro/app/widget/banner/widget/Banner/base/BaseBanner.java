/*
 * Hosts a ViewPager filled from mDatas through a private PagerAdapter, plus a bottom bar holding
 * whatever onCreateIndicator returns. startScroll must run after setSource: it rebuilds the
 * adapter, transformer and indicator, then arms a main-thread Handler loop that advances one page
 * per period. Touches, detaching from the window and pauseScroll cancel the pending step;
 * goOnScroll re-arms it only when started, enabled, given at least two items and not already
 * scheduled. Subclasses supply the item views and keep the indicator in step through
 * setCurrentIndicator.
 */
package cn.valnoro.app.widget.banner.widget.Banner.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图基类：ViewPager 显示 mDatas 的每一项（由 onCreateItemView 创建），底部栏放指示器。
 * startScroll 后每 PERIOD 毫秒翻到下一页，最后一页之后回到第一页；按住时暂停，
 * pauseScroll/goOnScroll 随页面的 onPause/onResume 停止和继续。
 */
@SuppressWarnings("unchecked")
public abstract class BaseBanner<E, T extends BaseBanner<E, T>> extends RelativeLayout {

    /**
     * Delay between automatic page turns, in milliseconds.
     */
    private static final long PERIOD = 5000;

    public interface OnItemClickL {
        void onItemClick(Object data, int position);
    }

    protected Context mContext;
    /**
     * Kept by reference from setSource; the adapter reads its size live.
     */
    protected List<E> mDatas = new ArrayList<>();

    private final ViewPager mViewPager;
    private final LinearLayout mLlBottomBar;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Class<? extends ViewPager.PageTransformer> mTransformerClass;
    private OnItemClickL mOnItemClickL;
    /** false 时 startScroll 只显示页面，不自动翻页 */
    private boolean mAutoScrollEnable = true;
    /**
     * Set by startScroll and never cleared, so goOnScroll can resume after any later pause.
     */
    private boolean mStarted;
    /**
     * True while a scroll step is scheduled; stops goOnScroll from posting the task twice and
     * doubling the speed.
     */
    private boolean mScrolling;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            int count = mDatas.size();
            if (count > 1) {
                // With three items, page 2 wraps to 0 and jumps there without animation, while 0
                // to 1 animates.
                int next = (mViewPager.getCurrentItem() + 1) % count;
                mViewPager.setCurrentItem(next, next != 0);
            }
            // Reposts itself, so the loop runs until pauseScroll removes it; with one item it
            // keeps ticking without moving.
            mHandler.postDelayed(this, PERIOD);
        }
    };

    public BaseBanner(Context context) {
        this(context, null);
    }

    public BaseBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mViewPager = new ViewPager(context);
        // A unique id lets the pager save and restore its state.
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mLlBottomBar = new LinearLayout(context);
        mLlBottomBar.setGravity(Gravity.CENTER);
        LayoutParams barParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(mLlBottomBar, barParams);
        int padding = dp2px(10);
        mLlBottomBar.setPadding(padding, padding, padding, padding);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (!mDatas.isEmpty()) {
                    // Keeps the indicator in step with swipes as well as automatic turns.
                    setCurrentIndicator(position % mDatas.size());
                }
            }
        });
    }

    /** 创建第 position 项的页面 */
    public abstract View onCreateItemView(int position);

    /** 创建底部栏里的指示器，没有则返回 null */
    public abstract View onCreateIndicator();

    /** 选中项变为 position 时更新指示器 */
    public abstract void setCurrentIndicator(int position);

    /**
     * A null list becomes an empty one; pages change only once startScroll sets a new adapter.
     */
    public T setSource(List<E> list) {
        mDatas = list == null ? new ArrayList<E>() : list;
        return (T) this;
    }

    public T setTransformerClass(Class<? extends ViewPager.PageTransformer> transformerClass) {
        mTransformerClass = transformerClass;
        return (T) this;
    }

    protected T setAutoScrollEnable(boolean autoScrollEnable) {
        mAutoScrollEnable = autoScrollEnable;
        return (T) this;
    }

    /** 底部栏内边距，单位 dp */
    public T barPadding(float left, float top, float right, float bottom) {
        mLlBottomBar.setPadding(dp2px(left), dp2px(top), dp2px(right), dp2px(bottom));
        return (T) this;
    }

    public void setOnItemClickL(OnItemClickL onItemClickL) {
        mOnItemClickL = onItemClickL;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    /**
     * 用当前数据重建页面与指示器，并开始自动翻页
     */
    public void startScroll() {
        // Cancels any pending step and clears mScrolling first, otherwise goOnScroll below would
        // return early and keep the old timing.
        pauseScroll();
        mViewPager.setAdapter(new BannerAdapter());
        if (mTransformerClass != null) {
            try {
                // true draws pages in reverse order; the transformer class needs a public
                // no-argument constructor.
                mViewPager.setPageTransformer(true, mTransformerClass.newInstance());
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalArgumentException(mTransformerClass.getName(), e);
            }
        }
        // Drops the previous indicator before adding the new one, so repeated startScroll calls do
        // not stack indicators.
        mLlBottomBar.removeAllViews();
        View indicator = onCreateIndicator();
        if (indicator != null) {
            mLlBottomBar.addView(indicator);
        }
        if (!mDatas.isEmpty()) {
            // Setting the adapter shows page 0 without an onPageSelected call, so the first dot is
            // marked here.
            setCurrentIndicator(0);
        }
        mStarted = true;
        goOnScroll();
    }

    public void pauseScroll() {
        mHandler.removeCallbacks(mScrollTask);
        mScrolling = false;
    }

    /**
     * 继续自动翻页；未 startScroll、不自动翻页或不足两项时什么也不做
     */
    public void goOnScroll() {
        if (!mStarted || !mAutoScrollEnable || mDatas.size() < 2 || mScrolling) {
            return;
        }
        mScrolling = true;
        mHandler.postDelayed(mScrollTask, PERIOD);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The banner sees the touch before the pager does, so a held finger stops the timer even
        // while the pager consumes the gesture; lifting restarts a full period.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pauseScroll();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                goOnScroll();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 列表头部滑出再滑回时继续翻页
        goOnScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending task so the handler does not keep turning pages of a view that is
        // off screen.
        pauseScroll();
        super.onDetachedFromWindow();
    }

    protected int dp2px(float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // A fresh view per call; position is captured so the click reports the item this page
            // was built for.
            View itemView = onCreateItemView(position);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickL != null) {
                        mOnItemClickL.onItemClick(mDatas.get(position), position);
                    }
                }
            });
            // The view must be added to the container before it is returned, and destroyItem
            // removes it again.
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
