/*
 * Sets up a two-page pager for binding an account under a title bar whose back button closes the
 * host activity. The first page is HadAccountFragment and the second is RegisterAccountFragment.
 * The page titles come from the bind_account string array, and both pages receive the same
 * arguments bundle.
 */
package cn.valnoro.app.employee.account.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseViewPagerFragment;
import cn.valnoro.app.base.adapter.BaseViewPagerFragmentAdapter;
import cn.valnoro.app.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class BindAccountViewPagerFragment extends BaseViewPagerFragment {
    public static BindAccountViewPagerFragment newInstance(Bundle bundle) {
        BindAccountViewPagerFragment fragment = new BindAccountViewPagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
    }

    @Override
    protected void initTitleBar(View view) {
        TitleBar titleBar = ButterKnife.findById(view, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(v -> getActivity().finish());
        titleBar.setTitle("绑定账号");
    }

    @Override
    protected List<BaseViewPagerFragmentAdapter.FragmentInfo> getPagers() {
        String[] contents = getResources().getStringArray(R.array.bind_account);
        ArrayList<BaseViewPagerFragmentAdapter.FragmentInfo> list = new ArrayList<>();
        // Index 0 titles the HadAccountFragment page and index 1 the RegisterAccountFragment page,
        // so the array needs at least two entries or this throws ArrayIndexOutOfBoundsException.
        list.add(new BaseViewPagerFragmentAdapter.FragmentInfo(contents[0], HadAccountFragment.class, mBundle));
        list.add(new BaseViewPagerFragmentAdapter.FragmentInfo(contents[1], RegisterAccountFragment.class, mBundle));
        return list;
    }

    @Override
    public int getScreenPageLimit() {
        // Equals the two pages built in getPagers.
        return 2;
    }
}
