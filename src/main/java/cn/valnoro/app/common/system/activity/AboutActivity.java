/*
 * Shows an about screen whose rows lead elsewhere: the title bar's back icon closes it, the
 * feedback row opens FeedbackActivity, and three rows each open PublicWebviewLoadContentActivity
 * with a relative path. The path's code query picks which single page is loaded. The ids bound and
 * clicked below must exist in the layout from getLayoutId, since ButterKnife's required bindings
 * fail when a view is missing.
 */
package cn.valnoro.app.common.system.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.base.listener.OnClickNetworkAndLoginListener;
import cn.valnoro.app.common.system.webview.PublicWebviewLoadContentActivity;
import cn.valnoro.app.view.SettingView;
import cn.valnoro.app.view.TitleBar;

public class AboutActivity extends BaseActivity {

    /**
     * Passes no extras, so the screen needs no input from the caller.
     */
    public static void show(Context mContext) {
        Intent intent = new Intent(mContext, AboutActivity.class);
        mContext.startActivity(intent);
    }

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.feedback)
    SettingView mSvFeedback;

    @Override
    protected void initWidget() {
        super.initWidget();
        mTitleBar.setLeftImageResource(R.drawable.ic_header_back);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTitleBar.setTitle("关于职得");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The feedback screen opens from onNetworkClick, the one callback overridden here; when
        // that callback fires is decided by OnClickNetworkAndLoginListener, not by this class.
        mSvFeedback.setOnClickListener(new OnClickNetworkAndLoginListener() {
            @Override
            public void onNetworkClick(View v) {
                FeedbackActivity.show(AboutActivity.this);
            }
        });
    }

    /**
     * All three rows share one handler and the view id picks the page code, e.g. service_hotline
     * loads code P_Contact. An id with no matching case does nothing.
     */
    @OnClick({R.id.abount_us, R.id.service_hotline, R.id.user_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.abount_us:
                PublicWebviewLoadContentActivity.show(AboutActivity.this, "Common/Single/GetSingle?code=P_About");
                break;
            case R.id.service_hotline:
                PublicWebviewLoadContentActivity.show(AboutActivity.this, "Common/Single/GetSingle?code=P_Contact");
                break;
            case R.id.user_agreement:
                PublicWebviewLoadContentActivity.show(AboutActivity.this, "Common/Single/GetSingle?code=P_Agreement");
                break;
        }
    }

    /**
     * The layout must hold title_bar, feedback, abount_us, service_hotline and user_agreement,
     * because the fields and click handler above look them up by these ids.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.about_activity;
    }
}
