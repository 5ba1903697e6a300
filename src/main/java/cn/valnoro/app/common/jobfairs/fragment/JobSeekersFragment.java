/*
 * Lists the candidates attending one job fair. The fair id comes from the arguments,
 * getContentData sends it as careerFairId to the injected presenter, and setContentData replaces
 * the list. A row tap does nothing for employee accounts and sends an enterprise user who is not
 * logged in to the login screen. Otherwise it records the read id through the presenter, marks the
 * item read, refreshes its row and opens the resume detail.
 */
package cn.valnoro.app.common.jobfairs.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListFragment;
import cn.valnoro.app.common.jobfairs.presenter.JobSeekersPresenter;
import cn.valnoro.app.data.bean.JobFair;
import cn.valnoro.app.data.bean.Professional;
import cn.valnoro.app.enterprise.account.activity.EnterpriseLoginActivity;
import cn.valnoro.app.enterprise.resume.activity.EnterpriseResumeDetatilActivity;
import cn.valnoro.app.enterprise.resume.adapter.ProfessionalAdapter;
import cn.valnoro.app.utils.AccountHelper;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
import cn.valnoro.app.view.TitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

public class JobSeekersFragment extends BaseRvListFragment<JobSeekersPresenter, ArrayList<JobFair>> {
    
    /**
     * Null when the arguments lack the BUNDLE_CAREER_FAIR_ID key.
     */
    private String mCareerFairId;
    
    public static JobSeekersFragment newInstance(Bundle args) {
        JobSeekersFragment jobSeekersFragment = new JobSeekersFragment();
        jobSeekersFragment.setArguments(args);
        return jobSeekersFragment;
    }
    
    @Override
    protected void initTitleBar(View rootView) {
        TitleBar titleBar = (TitleBar) ButterKnife.findById(rootView, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        // The back arrow closes the hosting activity.
        titleBar.setLeftClickListener(view -> getActivity().finish());
        titleBar.setTitle("参会人才");
        
    }
    
    @Override
    protected void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        mCareerFairId = arguments.getString("BUNDLE_CAREER_FAIR_ID");
    }
    
    @Override
    public void setContentData(ArrayList<JobFair> datas) {
        mBaseAdapter.setNewData(datas);
    }
    
    @Override
    protected void initListener() {
        super.initListener();
        mBaseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Employee accounts can browse the list, but tapping a row does nothing for them.
            if (AccountHelper.isEmployee()) {
                return;
            }
            if (!EnterpriseAccountHelper.isLogin()) {
                EnterpriseLoginActivity.show(getActivity());
            } else {
                // Each entry in the adapter data is cast to Professional at this point.
                Professional professional = (Professional) adapter.getData().get(position);
                mPresenter.saveResumeReadId(professional.getId());
                // The item is marked read in place before the detail opens, so both the refreshed
                // row and the flag passed on show the read state, and isRead() below returns true.
                professional.setRead(true);
                // The refreshed row index is the data position plus one; for example, a tap on the
                // first item (position 0) refreshes adapter row 1.
                mBaseAdapter.notifyItemChanged(position + 1);
                EnterpriseResumeDetatilActivity.show(getActivity(), professional.getId(), professional.isRead());
            }
            
        });
    }
    
    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
        
    }
    
    @Override
    public BaseQuickAdapter getListAdapter() {
        return new ProfessionalAdapter(getContext(), null);
    }
    
    @Override
    protected void getContentData() {
        // Each load builds a fresh params object that carries only careerFairId.
        HttpParams params = new HttpParams();
        params.put("careerFairId", mCareerFairId);
        mPresenter.getContentData(params);
    }
    
    @Override
    public void getMoreContentData() {
    
    }
    
    @Override
    public void setMoreContentData(ArrayList<JobFair> datas) {
    
    }
}
