/*
 * Footer for a list that shows one of four states: loading, error, no network, or no more items.
 * Each show method records the state, sets the footer text from a string resource and toggles the
 * progress bar. A tap on the footer starts a retry only while the state is an error.
 */
package cn.valnoro.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valnoro.app.R;

import com.orhanobut.logger.Logger;

/**
 * ListView FooterView 多种状态
 */

public class MultipleFooterView extends RelativeLayout {


    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_LOADING = 1;
    public static final int TYPE_NO_MORE = 2;
    public static final int TYPE_ERROR = 3;
    public static final int TYPE_NET_ERROR = 4;

    private final ViewGroup.LayoutParams mLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    TextView mFooterText;
    ProgressBar mFooterProgressBar;
    /**
     * Starts at 0, which equals TYPE_NORMAL, until one of the show methods runs.
     */
    private int mViewStatus;
    private View.OnClickListener mOnRetryClickListener;

    public MultipleFooterView(Context context) {
        this(context, null);
    }

    public MultipleFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflating with this as the root attaches the layout to this view and returns this view,
        // so the click listener below covers the whole footer.
        View view = View.inflate(context, R.layout.item_list_view_footer, this);
        mFooterText = (TextView) view.findViewById(R.id.tv_footer);
        mFooterProgressBar = (ProgressBar) view.findViewById(R.id.pb_footer);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.e("点击重试");
                // Calling showLoading before the listener moves the state to TYPE_LOADING, so
                // further taps are ignored until showError or showNoNetwork runs again. With no
                // listener set, a tap in an error state does nothing.
                if ((getViewStatus() == TYPE_ERROR || getViewStatus() == TYPE_NET_ERROR) && mOnRetryClickListener != null) {
                    showLoading();
                    mOnRetryClickListener.onClick(v);
                }
            }
        });
    }


    public int getViewStatus() {
        return mViewStatus;
    }

    /**
     * A null listener turns off retry on tap.
     */
    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        mOnRetryClickListener = onRetryClickListener;
    }


    public final void showError() {
        mViewStatus = TYPE_ERROR;
        mFooterText.setText(getResources().getString(R.string.footer_type_error));
        mFooterProgressBar.setVisibility(GONE);
    }

    public final void showLoading() {
        mViewStatus = TYPE_LOADING;
        mFooterText.setText(getResources().getString(R.string.footer_type_loading));
        mFooterProgressBar.setVisibility(VISIBLE);
    }

    public final void showNoNetwork() {
        mViewStatus = TYPE_NET_ERROR;
        mFooterText.setText(getResources().getString(R.string.footer_type_net_error));
        mFooterProgressBar.setVisibility(GONE);
    }

    /**
     * TYPE_NO_MORE is not an error state, so taps on this footer start no retry.
     */
    public final void showEmpty() {
        mViewStatus = TYPE_NO_MORE;
        mFooterText.setText(getResources().getString(R.string.footer_type_not_more));
        mFooterProgressBar.setVisibility(GONE);
    }


}
