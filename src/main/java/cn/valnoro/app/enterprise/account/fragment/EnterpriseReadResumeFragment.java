/*
 * Paged list of job applications for an enterprise account: either new applications or
 * already-read ones, chosen by the BUNDLE_IS_FROM_NEW_RESUME argument. getContentData starts at
 * page 0 with page size 10, and getMoreContentData moves to the next page on the same params;
 * results arrive in setContentData and setMoreContentData. A click on an item opens the job, the
 * resume or the review screen. The fragment remembers the clicked item and its position so that
 * onActivityResult can mark that row as handled and as passed or not passed.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListFragment;
import cn.valnoro.app.data.bean.EnterpriseNewResume;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.data.bean.MainResume;
import cn.valnoro.app.enterprise.account.adapter.EnterpriseReadResumeAdapter;
import cn.valnoro.app.enterprise.account.contract.EnterpriseReadResumeContract;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseReadResumePresenter;
import cn.valnoro.app.enterprise.job.JobDetailActivity;
import cn.valnoro.app.enterprise.resume.activity.EnterpriseResumeDetatilActivity;
import cn.valnoro.app.enterprise.resume.activity.ReviewResumeActivity;
import cn.valnoro.app.view.TitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

public class EnterpriseReadResumeFragment extends BaseRvListFragment<EnterpriseReadResumePresenter, ArrayList<EnterpriseNewResume>> implements EnterpriseReadResumeContract.View<ArrayList<EnterpriseNewResume>> {
    /**
     * Zero-based page number; reset to 0 on refresh and increased by one on each load-more.
     */
    private int mPageIndex = 0;
    /**
     * Shared by refresh and load-more, so the page size set on refresh carries over to later
     * pages.
     */
    private HttpParams mHttpParams;

    private TitleBar mTitleBar;
    private int mAdapterPosition; // 点击的position
    private EnterpriseNewResume mEnterpriseNewResume; // 点击的数据
    /**
     * false 已读简历
     */
    private boolean mIsNewResume;

    public static EnterpriseReadResumeFragment newInstance(Bundle bundle) {
        EnterpriseReadResumeFragment fragment = new EnterpriseReadResumeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // A missing key reads as false, which selects the read-resume list.
        mIsNewResume = bundle.getBoolean("BUNDLE_IS_FROM_NEW_RESUME");
    }

    @Override
    protected void initData() {
        // Mode and title are set before super.initData, so the presenter knows which list it
        // serves before the base class continues its setup.
        mPresenter.setFromNewResume(mIsNewResume);

        mTitleBar.setTitle(mIsNewResume ? "新简历" : "已读简历");
        super.initData();

    }


    @Override
    protected void initTitleBar(View rootView) {
        // The title bar is looked up directly, not bound; its back arrow closes the hosting
        // activity.
        mTitleBar = ButterKnife.findById(rootView, R.id.title_bar);
        mTitleBar.setLeftImageResource(R.drawable.ic_header_back);
        mTitleBar.setLeftClickListener(v -> getActivity().finish());
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBaseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position and item are saved first because onActivityResult later needs them to
            // update this row.
            mAdapterPosition = position;
            mEnterpriseNewResume = (EnterpriseNewResume) adapter.getData().get(position);
            MainResume resume = mEnterpriseNewResume.getResume();
            JobInfo jobInfo = mEnterpriseNewResume.getJobInfo();

            switch (view.getId()) {

                case R.id.tv_apply_job:
                    JobDetailActivity.show(getActivity(), jobInfo.getId());
                    break;

                // 请求码 0：满意，1：不满意
                case R.id.fl_satisfied:
                    // The review screen is started from this fragment, so the answer comes back to
                    // its onActivityResult.
                    ReviewResumeActivity.show(this, mEnterpriseNewResume.getJobApplyId(), true, ReviewResumeActivity.REQUEST_CODE_RESUME_SATISFIED);
                    break;

                case R.id.fl_unsatisfied:
                    ReviewResumeActivity.show(this, mEnterpriseNewResume.getJobApplyId(), false, ReviewResumeActivity.REQUEST_CODE_RESUME_UNSATISFIED);
                    break;

                case R.id.fl_resume_main:
                    // A new application is marked read through the presenter, opened, and removed
                    // from this list at once, since it no longer belongs among new resumes. In the
                    // read list the resume is only opened.
                    if (mIsNewResume) {
                        mPresenter.readJobApply(mEnterpriseNewResume.getJobApplyId());
                        EnterpriseResumeDetatilActivity.show(getActivity(), resume.getId(), true);
                        mBaseAdapter.remove(mAdapterPosition);

                    } else {
                        EnterpriseResumeDetatilActivity.show(getActivity(), resume.getId(), true);
                    }
                    break;
            }
        });
    }

    @Override
    public void setContentData(ArrayList<EnterpriseNewResume> data) {
        // A refresh replaces all rows.
        mBaseAdapter.setNewData(data);
    }

    @Override
    public void setMoreContentData(ArrayList<EnterpriseNewResume> data) {
        // A later page is appended after the existing rows.
        mBaseAdapter.addData(data);
    }


    @Override
    protected void initInjector() {
        getEnterpriseFragmentComponent().inject(this);
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        // The adapter starts with no data; rows arrive through setContentData.
        return new EnterpriseReadResumeAdapter(null);
    }

    @Override
    protected void getContentData() {
        mPageIndex = 0;
        mHttpParams = new HttpParams();
        // For example, the first request sends PageIndex 0 and PageSize 10, and one load-more then
        // sends PageIndex 1 with the same size.
        mHttpParams.put("PageIndex", mPageIndex);
        mHttpParams.put("PageSize", 10);
        mPresenter.getContentData(mHttpParams);
    }

    @Override
    public void getMoreContentData() {
        // Reuses mHttpParams, so getContentData must have run first; the page number is increased
        // before the request goes out.
        mPageIndex++;
        mHttpParams.put("PageIndex", mPageIndex);
        mPresenter.getMoreContentData(mHttpParams);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("codecode", "onActivityResult: 开始之前：" + resultCode + " result_ok:" + Activity.RESULT_OK);

        // A cancelled or failed review leaves the row unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Log.d("codecode", "onActivityResult: " + requestCode);
        if (requestCode == ReviewResumeActivity.REQUEST_CODE_RESUME_SATISFIED) {
            // Satisfied: the remembered application is marked handled and passed, then redrawn at
            // its saved position.
            mEnterpriseNewResume.setDispose(true);
            mEnterpriseNewResume.setPass(true);
            mBaseAdapter.setData(mAdapterPosition, mEnterpriseNewResume);

        } else if (requestCode == ReviewResumeActivity.REQUEST_CODE_RESUME_UNSATISFIED) {
            // Unsatisfied: marked handled but not passed, then redrawn in place.
            mEnterpriseNewResume.setDispose(true);
            mEnterpriseNewResume.setPass(false);
            mBaseAdapter.setData(mAdapterPosition, mEnterpriseNewResume);
        }


    }

}
