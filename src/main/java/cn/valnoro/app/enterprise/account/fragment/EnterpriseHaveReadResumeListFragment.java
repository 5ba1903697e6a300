/*
 * Shows the resumes the enterprise user has viewed. getContentData asks the presenter for the list
 * with a null argument, and the presenter answers through setContentData, which replaces the
 * adapter's items. Tapping an item opens the resume detail for that Vita's id. The title bar's
 * back button finishes the host activity. The load-more hooks are empty, so only the first result
 * set is ever shown.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoRefreshFragment;
import cn.valnoro.app.data.bean.Vita;
import cn.valnoro.app.enterprise.account.adapter.EnterpriseHaveReadResumeListAdapter;
import cn.valnoro.app.enterprise.account.contract.EnterpriseHaveReadResumeListContract;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseHaveReadResumeListPersenter;
import cn.valnoro.app.enterprise.resume.activity.EnterpriseResumeDetatilActivity;
import cn.valnoro.app.view.TitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class EnterpriseHaveReadResumeListFragment extends BaseRvListNoRefreshFragment<EnterpriseHaveReadResumeListPersenter, ArrayList<Vita>> implements EnterpriseHaveReadResumeListContract.View<ArrayList<Vita>> {

    public static EnterpriseHaveReadResumeListFragment newInstance() {
        Bundle args = new Bundle();
        EnterpriseHaveReadResumeListFragment fragment = new EnterpriseHaveReadResumeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initTitleBar(View view) {
        // The base setup runs first, then the back icon, back action and title are set on top of
        // it.
        super.initTitleBar(view);
        TitleBar title_bar = ButterKnife.findById(view, R.id.title_bar);
        title_bar.setLeftImageResource(R.drawable.ic_header_back);
        title_bar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        title_bar.setTitle("我看过的简历");
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        // The adapter starts with null data; setContentData fills it later.
        return new EnterpriseHaveReadResumeListAdapter(getContext(), null);
    }

    @Override
    protected void initInjector() {
        getEnterpriseFragmentComponent().inject(this);
    }

    @Override
    protected void getContentData() {
        mPresenter.getContentData(null);
    }

    @Override
    protected void getMoreContentData() {
    }

    @Override
    public void setContentData(ArrayList<Vita> mData) {
        // Clearing before adding replaces the list rather than appending to it. For example, 3
        // items followed by a load of 2 leaves 2 items, not 5.
        mBaseAdapter.getData().clear();
        mBaseAdapter.addData(mData);
    }

    @Override
    public void setMoreContentData(ArrayList<Vita> mData) {
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data directly, and its Vita id picks the detail
                // page to open.
                Vita itemData = (Vita) adapter.getData().get(position);
                EnterpriseResumeDetatilActivity.show(getActivity(), itemData.getId(), true);
            }
        });
    }
}
