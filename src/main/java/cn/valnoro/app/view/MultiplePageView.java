package cn.valnoro.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import cn.valnoro.app.R;

/**
 * 页面多种状态：内容、加载中、空、出错、无网络。
 * The children given in the layout are the content; the other states are views of this class
 * shown in their place. The states use the constants of {@link MultipleFooterView}, which does
 * the same for a list footer.
 */
public class MultiplePageView extends FrameLayout {

    public static final int TYPE_CONTENT = MultipleFooterView.TYPE_NORMAL;
    public static final int TYPE_LOADING = MultipleFooterView.TYPE_LOADING;
    public static final int TYPE_EMPTY = MultipleFooterView.TYPE_NO_MORE;
    public static final int TYPE_ERROR = MultipleFooterView.TYPE_ERROR;
    public static final int TYPE_NET_ERROR = MultipleFooterView.TYPE_NET_ERROR;

    private int mViewStatus = TYPE_CONTENT;
    private LinearLayout mLoadingView;
    private TextView mEmptyView;
    private TextView mErrorView;
    private TextView mNoNetworkView;
    private String mErrorMsg;
    private String mEmptyTip;
    private OnClickListener mOnRetryClickListener;
    private OnClickListener mOnEmptyClickListener;
    private final Map<View, Integer> mContentVisibility = new HashMap<>();

    public MultiplePageView(Context context) {
        this(context, null);
    }

    public MultiplePageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiplePageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getViewStatus() {
        return mViewStatus;
    }

    /**
     * Called on a tap of the error or no-network page; the caller starts the request again and
     * its state drives the page from there.
     */
    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        mOnRetryClickListener = onRetryClickListener;
    }

    public void setEmptyViewClickListener(OnClickListener onEmptyClickListener) {
        mOnEmptyClickListener = onEmptyClickListener;
    }

    /**
     * Sets the text of the error page; it shows the next time (or now, if it is showing).
     */
    public void setErrorViewMsg(String msg) {
        mErrorMsg = msg;
        if (mErrorView != null) {
            mErrorView.setText(msg);
        }
    }

    /**
     * Sets the text of the empty page.
     */
    public void setEmptyViewRetryTip(String tip) {
        mEmptyTip = tip;
        if (mEmptyView != null) {
            mEmptyView.setText(tip);
        }
    }

    public final void showContent() {
        show(TYPE_CONTENT, null);
    }

    public final void showLoading() {
        if (mLoadingView == null) {
            mLoadingView = new LinearLayout(getContext());
            mLoadingView.setOrientation(LinearLayout.VERTICAL);
            mLoadingView.setGravity(Gravity.CENTER);
            mLoadingView.addView(new ProgressBar(getContext()));
            TextView text = new TextView(getContext());
            text.setText(R.string.multiple_page_loading);
            text.setGravity(Gravity.CENTER);
            mLoadingView.addView(text);
            // Swallows taps so the content below cannot be reached while loading.
            mLoadingView.setClickable(true);
            addStateView(mLoadingView);
        }
        show(TYPE_LOADING, mLoadingView);
    }

    public final void showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = newStateText(mEmptyTip != null ? mEmptyTip : getResources().getString(R.string.multiple_page_empty));
            mEmptyView.setOnClickListener(v -> {
                if (mOnEmptyClickListener != null) {
                    mOnEmptyClickListener.onClick(v);
                }
            });
        }
        show(TYPE_EMPTY, mEmptyView);
    }

    public final void showError() {
        if (mErrorView == null) {
            mErrorView = newStateText(mErrorMsg != null ? mErrorMsg : getResources().getString(R.string.multiple_page_error));
            mErrorView.setOnClickListener(this::onRetryClick);
        }
        show(TYPE_ERROR, mErrorView);
    }

    public final void showNoNetwork() {
        if (mNoNetworkView == null) {
            mNoNetworkView = newStateText(getResources().getString(R.string.multiple_page_no_network));
            mNoNetworkView.setOnClickListener(this::onRetryClick);
        }
        show(TYPE_NET_ERROR, mNoNetworkView);
    }

    private void onRetryClick(View v) {
        if ((mViewStatus == TYPE_ERROR || mViewStatus == TYPE_NET_ERROR) && mOnRetryClickListener != null) {
            mOnRetryClickListener.onClick(v);
        }
    }

    private TextView newStateText(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        addStateView(view);
        return view;
    }

    private void addStateView(View view) {
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private boolean isStateView(View view) {
        return view == mLoadingView || view == mEmptyView || view == mErrorView || view == mNoNetworkView;
    }

    /**
     * Shows the given state view alone, or the content children when it is null. The content
     * children get back the visibility they had when the page left its content.
     */
    private void show(int status, View stateView) {
        boolean wasContent = mViewStatus == TYPE_CONTENT;
        mViewStatus = status;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isStateView(child)) {
                child.setVisibility(child == stateView ? VISIBLE : GONE);
            } else if (stateView == null) {
                Integer visibility = mContentVisibility.remove(child);
                if (visibility != null) {
                    child.setVisibility(visibility);
                }
            } else {
                if (wasContent || !mContentVisibility.containsKey(child)) {
                    mContentVisibility.put(child, child.getVisibility());
                }
                child.setVisibility(GONE);
            }
        }
    }
}
