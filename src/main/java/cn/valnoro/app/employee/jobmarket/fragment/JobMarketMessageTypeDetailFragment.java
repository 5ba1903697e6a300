/*
 * Shows one JobMarketMessageType in detail: a title bar, the entry's name and release time as
 * text, and its content loaded into an AppWebView. The entry arrives serialized in the fragment
 * arguments under "jobmarketmessagetype". initArguments must run before initWidget, because the
 * web view load reads the field that initArguments sets.
 */
package cn.valnoro.app.employee.jobmarket.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseTitleFragment;
import cn.valnoro.app.data.bean.JobMarketMessageType;
import cn.valnoro.app.view.AppWebView;
import cn.valnoro.app.view.TitleBar;

public class JobMarketMessageTypeDetailFragment extends BaseTitleFragment{

    private TitleBar mTitlebar;
    /**
     * Set in initArguments and read again in initWidget; it is null until then.
     */
    private JobMarketMessageType mJobMarketMessageType;

    @BindView(R.id.appWebView)
    AppWebView mAppWebView;
    @BindView(R.id.webview_title)
    TextView mWebViewTitle;
    @BindView(R.id.time)
    TextView mTime;

    public static JobMarketMessageTypeDetailFragment newInstance() {
            Bundle arguments = new Bundle();
            JobMarketMessageTypeDetailFragment fragment = new JobMarketMessageTypeDetailFragment();
            fragment.setArguments(arguments);
            return fragment;
    }
    /**
     * Callers pass a Bundle holding a Serializable JobMarketMessageType under
     * "jobmarketmessagetype", which initArguments casts directly.
     */
    public static JobMarketMessageTypeDetailFragment newInstance(Bundle arguments) {
        JobMarketMessageTypeDetailFragment fragment = new JobMarketMessageTypeDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
    @Override
    protected void initTitleBar(View rootView) {
        mTitlebar= ButterKnife.findById(rootView, R.id.title_bar);
        mTitlebar.setLeftImageResource(R.drawable.ic_header_back);
        mTitlebar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mTitlebar.setTitle("资讯详情");
    }

    /**
     * Fills the bound title and time views, so view binding must already have happened when this
     * runs.
     */
    @Override
    protected void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        mJobMarketMessageType = (JobMarketMessageType) arguments.getSerializable("jobmarketmessagetype");
        mWebViewTitle.setText(mJobMarketMessageType.getName());
        mTime.setText(mJobMarketMessageType.getReleaseTime());
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // Hands the entry's content to AppWebView's asynchronous loader.
        mAppWebView.loadDetailDataAsync(mJobMarketMessageType.getContent(), new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.job_message_type_detail;
    }
}
