/*
 * Shows the list of records of who viewed the account, with no pull-to-refresh and no paging.
 * getContentData asks the presenter for the whole list. setContentData replaces the adapter's
 * items with the result. Tapping an item opens the resume detail screen for that record's id. The
 * presenter is injected through initInjector.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoRefreshFragment;
import cn.valnoro.app.data.bean.ResumeWhoReadInfo;
import cn.valnoro.app.enterprise.account.adapter.EnterpriseWhoReadListAdapter;
import cn.valnoro.app.enterprise.account.contract.EnterpriseWhoReadListContract;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseWhoReadListPresenter;
import cn.valnoro.app.enterprise.resume.activity.EnterpriseResumeDetatilActivity;
import cn.valnoro.app.view.TitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class EnterpriseWhoReadListFragment
        extends BaseRvListNoRefreshFragment<EnterpriseWhoReadListPresenter, ArrayList<ResumeWhoReadInfo>>
        implements EnterpriseWhoReadListContract.View<ArrayList<ResumeWhoReadInfo>> {

    public static EnterpriseWhoReadListFragment newInstance() {
        Bundle args = new Bundle();
        EnterpriseWhoReadListFragment fragment = new EnterpriseWhoReadListFragment();
        // Attaches an empty arguments bundle.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initTitleBar(View root) {
        super.initTitleBar(root);
        TitleBar titleBar = ButterKnife.findById(root, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        titleBar.setTitle("谁看过我");
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        // Starts with null data; items arrive later through setContentData.
        return new EnterpriseWhoReadListAdapter(getContext(), null);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes the adapter's current data, so the cast relies on
                // the adapter holding only ResumeWhoReadInfo items.
                ResumeWhoReadInfo resumeWhoReadInfo = (ResumeWhoReadInfo) adapter.getData().get(position);
                EnterpriseResumeDetatilActivity.show(getActivity(), resumeWhoReadInfo.getId(), true);
            }
        });
    }

    @Override
    protected void getContentData() {
        // Passes null as the request argument; the whole list is loaded in one call, which is why
        // getMoreContentData and setMoreContentData have no body.
        mPresenter.getContentData(null);
    }

    @Override
    protected void getMoreContentData() {

    }

    @Override
    protected void initInjector() {
        getEnterpriseFragmentComponent().inject(this);
    }

    @Override
    public void setContentData(ArrayList<ResumeWhoReadInfo> list) {
        // Clearing first makes each load replace the list instead of appending. Example: 3 shown
        // rows followed by a 5-item result leave 5 rows.
        mBaseAdapter.getData().clear();
        mBaseAdapter.addData(list);
    }

    @Override
    public void setMoreContentData(ArrayList<ResumeWhoReadInfo> list) {

    }
}
