/*
 * Builds a tabbed pager inside the title fragment's content area. initWidget finds the tab bar and
 * pager in base_view_pager_fragment, and it fills the pager with one page per FragmentInfo from
 * getPagers. It then links the tabs so their labels come from the page titles. Pages live in the
 * child fragment manager, so they belong to this fragment.
 */
package cn.valnoro.app.base;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

import cn.valnoro.app.R;
import cn.valnoro.app.base.adapter.BaseViewPagerFragmentAdapter;

/**
 * Tabs over a pager of the fragments that getPagers() names.
 */
public abstract class BaseViewPagerFragment extends BaseTitleFragment {

    protected TabLayout mTabLayout;
    protected ViewPager mViewPager;
    protected BaseViewPagerFragmentAdapter mAdapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.base_view_pager_fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mTabLayout = root.findViewById(R.id.tab_nav);
        mViewPager = root.findViewById(R.id.base_viewPager);
        mAdapter = new BaseViewPagerFragmentAdapter(getChildFragmentManager(), getPagers(), getContext());
        mViewPager.setAdapter(mAdapter);
        // Keeps this many pages alive on each side of the current one; the default of 1 keeps the
        // neighbours ready for a swipe.
        mViewPager.setOffscreenPageLimit(getScreenPageLimit());
        mTabLayout.setupWithViewPager(mViewPager);
    }

    protected abstract List<BaseViewPagerFragmentAdapter.FragmentInfo> getPagers();

    public int getScreenPageLimit() {
        return 1;
    }
}
