/*
 * Builds the plaza screen as a titled pager with two pages, SquareFragment first and
 * ShortVideoFragment second, each given an empty Bundle. The page titles come from the
 * plaza_arrays string resource.
 */
package cn.valnoro.app.common.square.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseViewPagerFragment;
import cn.valnoro.app.base.adapter.BaseViewPagerFragmentAdapter;
import cn.valnoro.app.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 广场页面设置
 */
public class PlazaFragment extends BaseViewPagerFragment {


    @Override
    protected void initTitleBar(View root) {
        TitleBar mTitleBar = ButterKnife.findById(root, R.id.title_bar);
        mTitleBar.setTitle("广场");
    }

    @Override
    protected List<BaseViewPagerFragmentAdapter.FragmentInfo> getPagers() {
        // The array needs at least two entries; titles[0] and titles[1] label the pages in this
        // order.
        String[] titles = getResources().getStringArray(R.array.plaza_arrays);

        List<BaseViewPagerFragmentAdapter.FragmentInfo> fragmentInfos = new ArrayList<>();

        fragmentInfos.add(new BaseViewPagerFragmentAdapter.FragmentInfo(titles[0], SquareFragment.class, getBundle(0)));
        fragmentInfos.add(new BaseViewPagerFragmentAdapter.FragmentInfo(titles[1], ShortVideoFragment.class, getBundle(0)));
        return fragmentInfos;
    }

    /**
     * The position argument is ignored; every call returns a new empty Bundle.
     */
    private Bundle getBundle(int position) {
        Bundle bundle = new Bundle();
        return bundle;
    }

    @Override
    public int getScreenPageLimit() {
        // Matches the two pages built in getPagers.
        return 2;
    }
}
