/*
 * Detail activity whose getFragment returns null rather than supplying a fragment.
 */
package cn.valnoro.app.common.sophix;

import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;

public class SophixOne extends BaseDetailActivity {
    @Override
    public Fragment getFragment() {
        return null;
    }
}
