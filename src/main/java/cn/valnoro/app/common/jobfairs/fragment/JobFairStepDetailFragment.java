/*
 * Shows one step of a job fair as web content under a titled bar. The title and the content string
 * both come from the fragment arguments, under keys defined by JobFairStepDetailActivity. The
 * content is then loaded into the bound AppWebView.
 */
package cn.valnoro.app.common.jobfairs.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseTitleFragment;
import cn.valnoro.app.common.jobfairs.activity.JobFairStepDetailActivity;
import cn.valnoro.app.view.AppWebView;
import cn.valnoro.app.view.TitleBar;

public class JobFairStepDetailFragment extends BaseTitleFragment {
    
    @BindView(R.id.appWebView)
    AppWebView mAppWebView;
    
    private String mTitle;
    
    private String mContent;
    
    private TitleBar mTitlebar;
    
    public static JobFairStepDetailFragment newInstance() {
        // This factory sets an empty Bundle, so TITLE and CONTENT later read as null.
        Bundle args = new Bundle();
        JobFairStepDetailFragment fragment = new JobFairStepDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    public static JobFairStepDetailFragment newInstance(Bundle args) {
        JobFairStepDetailFragment fragment = new JobFairStepDetailFragment();
        // The page's title and content are read from args under the TITLE and CONTENT keys.
        fragment.setArguments(args);
        
        return fragment;
    }
    
    @Override
    protected void initTitleBar(View rootView) {
        // Stored in a field, unlike in the other list fragments, because initArguments sets the
        // title on it later.
        mTitlebar = (TitleBar) ButterKnife.findById(rootView, R.id.title_bar);
        mTitlebar.setLeftImageResource(R.drawable.ic_header_back);
        mTitlebar.setLeftClickListener(new View.OnClickListener() {
        
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }
    
    @Override
    protected int getContentLayoutId() {
        return R.layout.jobfair_step_detail_fragment;
    }
    
    @Override
    protected void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        mTitle = arguments.getString(JobFairStepDetailActivity.TITLE);
        // Depends on initTitleBar having run first; otherwise mTitlebar is still null and this
        // line throws NullPointerException.
        mTitlebar.setTitle(mTitle);
        mContent = arguments.getString(JobFairStepDetailActivity.CONTENT);
    }
    
    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        // Reads mContent, so initArguments must have run before initWidget for the page to get its
        // content.
        mAppWebView.loadDetailDataAsync(mContent, new Runnable() {
            @Override
            public void run() {
                
            }
        });
    }
}
