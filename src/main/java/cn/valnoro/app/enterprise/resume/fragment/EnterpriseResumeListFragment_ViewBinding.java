/*
 * Binds the fragment's annotated view fields to views in the inflated layout and clears them on
 * unbind. The constructor lets the base binding fill the inherited fields first, then looks up
 * each id and fails if a view is missing or has the wrong type; unbind clears the base fields and
 * then nulls each field set here.
 */
package cn.valnoro.app.enterprise.resume.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseNativeRvListFragment_ViewBinding;
import cn.valnoro.app.view.TitleBarContainer;

public class EnterpriseResumeListFragment_ViewBinding<T extends EnterpriseResumeListFragment> extends BaseNativeRvListFragment_ViewBinding<T> {

    @UiThread
    public EnterpriseResumeListFragment_ViewBinding(T target, View source) {
        super(target, source);
        // Each lookup names its field in the message, so a missing or mistyped view reports which
        // binding failed.
        target.mJobSearch = Utils.findRequiredViewAsType(source, R.id.job_search, "field 'mJobSearch'", LinearLayout.class);
        target.mRvLoaction = Utils.findRequiredViewAsType(source, R.id.rv_location, "field 'mRvLoaction'", RelativeLayout.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        target.mRvQrcode = Utils.findRequiredViewAsType(source, R.id.rv_qrcode, "field 'mRvQrcode'", RelativeLayout.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'mTitleBar'", TitleBarContainer.class);
    }

    @Override
    public void unbind() {
        // Keeping target in a local before super.unbind leaves a reference for the nulling below,
        // whatever the base unbind does to its own field.
        T target = this.target;
        super.unbind();
        target.mJobSearch = null;
        target.mRvLoaction = null;
        target.mTvLocation = null;
        target.mRvQrcode = null;
        target.fab = null;
        target.mRefreshLayout = null;
        target.mTitleBar = null;
    }
}
