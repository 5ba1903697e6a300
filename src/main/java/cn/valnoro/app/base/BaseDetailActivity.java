/*
 * Hosts the fragment returned by getFragment() in the container of a shared layout.
 */
package cn.valnoro.app.base;

import android.support.v4.app.Fragment;

import cn.valnoro.app.R;

/**
 * A screen that shows one fragment, getFragment(), in its container.
 */
public abstract class BaseDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.base_detail_activity;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Adds only when the container is empty, so after recreation the fragment restored by the
        // system is kept and getFragment() is not called again.
        if (getSupportFragmentManager().findFragmentById(R.id.lay_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.lay_container, getFragment())
                    .commitAllowingStateLoss();
        }
    }

    public abstract Fragment getFragment();
}
