/*
 * Lists interview invitations. getContentData asks the presenter with a null argument, and
 * setContentData swaps in the result. The title bar gets a back button that finishes the host
 * activity.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment;
import cn.valnoro.app.data.bean.InviteResume;
import cn.valnoro.app.enterprise.account.adapter.EnterpriseInviteResumeAdapter;
import cn.valnoro.app.enterprise.account.contract.EnterpriseInviteResumeContract;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseInviteResumePersenter;
import cn.valnoro.app.view.TitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class EnterpriseInviteResumeFragment extends BaseRvListNoMoreFragment<EnterpriseInviteResumePersenter, ArrayList<InviteResume>> implements EnterpriseInviteResumeContract.View<ArrayList<InviteResume>> {

    public static EnterpriseInviteResumeFragment newInstance() {
        Bundle args = new Bundle();
        EnterpriseInviteResumeFragment fragment = new EnterpriseInviteResumeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initTitleBar(View view) {
        // Unlike the viewed-resume list, this does not call super.initTitleBar; everything the
        // title bar gets is set here.
        TitleBar title_bar = ButterKnife.findById(view, R.id.title_bar);
        title_bar.setLeftImageResource(R.drawable.ic_header_back);
        title_bar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        title_bar.setTitle("面试邀请");
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        return new EnterpriseInviteResumeAdapter(getContext(), null);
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
    public void setContentData(ArrayList<InviteResume> mData) {
        // setNewData swaps in the whole list, so each load replaces the earlier items.
        mBaseAdapter.setNewData(mData);
    }
}
