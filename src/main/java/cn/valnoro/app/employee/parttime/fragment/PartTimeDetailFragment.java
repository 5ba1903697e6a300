/*
 * Shows one part-time listing. Its name and release time go into text views, and its content is
 * loaded into an app web view beneath a title bar with a back button. The listing comes from the
 * arguments bundle under the "part_time" key. It is read in initArguments and used again in
 * initWidget, so it must be present before either runs.
 */
package cn.valnoro.app.employee.parttime.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseTitleFragment;
import cn.valnoro.app.data.bean.PartTime;
import cn.valnoro.app.view.AppWebView;
import cn.valnoro.app.view.TitleBar;

public class PartTimeDetailFragment extends BaseTitleFragment {
    @BindView(R.id.webview_title) TextView mWebViewTitle;
    @BindView(R.id.time) TextView mTime;
    @BindView(R.id.appWebView) AppWebView mAppWebView;
    private TitleBar mTitlebar;
    private PartTime mPartTime;

    public PartTimeDetailFragment() {
    }

    public static PartTimeDetailFragment newInstance() {
        Bundle args = new Bundle();

        PartTimeDetailFragment fragment = new PartTimeDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This overload is the one through which a PartTime can be supplied, stored in args under the
     * key "part_time".
     */
    public static PartTimeDetailFragment newInstance(Bundle args) {
        PartTimeDetailFragment fragment = new PartTimeDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.job_message_type_detail;
    }

    @Override
    protected void initTitleBar(View view) {
        mTitlebar = ButterKnife.findById(view, R.id.title_bar);
        mTitlebar.setLeftImageResource(R.drawable.ic_header_back);
        mTitlebar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mTitlebar.setTitle("兼职详情");
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        mPartTime = (PartTime) bundle.getSerializable("part_time");
        // Writes straight into bound views, so the views must already be bound when arguments are
        // read.
        mWebViewTitle.setText(mPartTime.getName());
        mTime.setText(mPartTime.getReleaseTime());
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // The completion callback is empty, so nothing in this fragment changes when loading
        // finishes.
        mAppWebView.loadDetailDataAsync(mPartTime.getContent(), new Runnable() {
            @Override
            public void run() {

            }
        });
    }
}
