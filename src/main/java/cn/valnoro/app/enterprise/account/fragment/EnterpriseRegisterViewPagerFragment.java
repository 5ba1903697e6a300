/*
 * Hosts the enterprise registration screen as a two-tab pager. initTitleBar sets a back icon that
 * finishes the hosting activity and a fixed title. getPagers pairs the first two labels of
 * R.array.register_arrays with the phone and email registration fragments, giving each an empty
 * argument Bundle. getScreenPageLimit reports 2 to the base pager class.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseViewPagerFragment;
import cn.valnoro.app.base.adapter.BaseViewPagerFragmentAdapter;
import cn.valnoro.app.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseRegisterViewPagerFragment extends BaseViewPagerFragment {
    public static EnterpriseRegisterViewPagerFragment newInstance() {
        
        Bundle args = new Bundle();
        EnterpriseRegisterViewPagerFragment fragment = new EnterpriseRegisterViewPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initTitleBar(View view) {
        TitleBar mTitleBar = ButterKnife.findById(view,R.id.title_bar);
        mTitleBar.setLeftImageResource(R.drawable.ic_header_back);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mTitleBar.setTitle("企业注册");
    }

    @Override
    protected List<BaseViewPagerFragmentAdapter.FragmentInfo> getPagers() {

        // The array needs at least two entries; a shorter one throws
        // ArrayIndexOutOfBoundsException at tabs[1].
        String[] tabs = getResources().getStringArray(R.array.register_arrays);
        List<BaseViewPagerFragmentAdapter.FragmentInfo> list = new ArrayList<>();
        // Order matters: the phone page comes first and the email page second, matching the label
        // order in the array.
        list.add(new BaseViewPagerFragmentAdapter.FragmentInfo(tabs[0],
                EnterprisePhoneRegisterFragment.class, getBundle(0)));
        list.add(new BaseViewPagerFragmentAdapter.FragmentInfo(tabs[1],
                EnterpriseEmailRegisterFragment.class, getBundle(0)));
        return list;
    }

    /**
     * Returns a fresh empty Bundle whatever type is passed.
     */
    private Bundle getBundle(int type) {
        Bundle bundle = new Bundle();

        return bundle;
    }

    @Override
    public int getScreenPageLimit() {
        // Equals the number of pages built in getPagers.
        return 2;
    }
}
