/*
 * Shows the enterprise's collected resumes as one list that is loaded in a single presenter
 * request. The paging callbacks are empty, so nothing more loads when the list reaches its end.
 * Tapping a row opens that resume's detail screen, and tapping the row's cancel button asks the
 * presenter to uncollect it. Both paths first record the row position and resume id in shared
 * fields. cancelCollectResumeSuccess and onResume then use those fields to remove the row and
 * reset the position to the "no pending row" marker.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListFragment;
import cn.valnoro.app.data.bean.EnterpriseCollectResume;
import cn.valnoro.app.enterprise.account.adapter.ResumeCollectionAdapter;
import cn.valnoro.app.enterprise.account.contract.ResumeCollectionsContract;
import cn.valnoro.app.enterprise.account.persenter.ResumeCollectionsPresenter;
import cn.valnoro.app.enterprise.resume.activity.EnterpriseResumeDetatilActivity;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
import cn.valnoro.app.view.TitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 简历收藏 Fragment
 */

public class ResumeCollectionsFragment extends BaseRvListFragment<ResumeCollectionsPresenter,
    ArrayList<EnterpriseCollectResume>> implements ResumeCollectionsContract.View<ArrayList<EnterpriseCollectResume>> {

    /**
     * -1 marks that no row is pending, and both removal paths act only when mPosition differs from
     * it.
     */
    private static final int DEFAULT_ADAPTER_POSITION = -1;
    private int mPosition = DEFAULT_ADAPTER_POSITION;
    /**
     * Id of the last tapped or cancelled resume, which onResume checks against
     * EnterpriseAccountHelper.
     */
    private String mSelectedResumeId = "";

    /**
     * Left empty because the whole list arrives through getContentData and setContentData.
     */
    @Override public void getMoreContentData() {
    }

    @Override public void setContentData(ArrayList<EnterpriseCollectResume> resumeFeedbackBeen) {
        // Replaces every row with the new list rather than appending to it.
        mBaseAdapter.setNewData(resumeFeedbackBeen);
    }

    @Override public void setMoreContentData(ArrayList<EnterpriseCollectResume> resumeFeedbackBeen) {
    }

    /**
     * 初始化Title Bar
     *
     * @param rootView 根视图
     */
    @Override
    protected void initTitleBar(View rootView) {
        TitleBar titleBar = ButterKnife.findById(rootView, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(v -> getActivity().finish());
        titleBar.setTitle("简历库");
    }

    /**
     * Fragment 初始化
     */
    @Override
    protected void initInjector() {
        getEnterpriseFragmentComponent().inject(this);
    }

    /**
     * 设置 adapter
     *
     * @return 简历收藏列表的 adapter
     */
    @Override
    public BaseQuickAdapter getListAdapter() {
        // The adapter starts with no data; rows arrive later through setContentData.
        return new ResumeCollectionAdapter(null);
    }

    /**
     * list 请求需要的数据
     */
    @Override
    protected void getContentData() {
        // Requests the list with a null argument; the result comes back through setContentData.
        mPresenter.getContentData(null);
    }

    /**
     * 监听事件
     */
    @Override
    protected void initListener() {
        super.initListener();
        mBaseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Remembered so that onResume can drop this row if the resume was uncollected on the
            // detail screen.
            mPosition = position;
            EnterpriseCollectResume enterpriseCollectResume = (EnterpriseCollectResume) adapter.getData().get(position);
            mSelectedResumeId = enterpriseCollectResume.getMainResume().getId();
            EnterpriseResumeDetatilActivity.show(getActivity(), mSelectedResumeId, true);
        });

        mBaseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // Only the cancel-collect view is handled; clicks on other child views fall
                // through the switch and do nothing.
                case R.id.fl_cancel_collect:
                    mPosition = position;
                    EnterpriseCollectResume enterpriseCollectResume = (EnterpriseCollectResume) adapter.getData().get(position);
                    mSelectedResumeId = enterpriseCollectResume.getMainResume().getId();
                    showLoadingDialog();
                    mPresenter.cancelCollectResume(mSelectedResumeId);
                    break;
            }
        });
    }

    /**
     * 取消收藏简历成功
     */
    @Override
    public void cancelCollectResumeSuccess() {
        // Removes the row recorded when the cancel button was tapped, then resets the marker so
        // onResume does not remove a second row.
        mBaseAdapter.remove(mPosition);
        mPosition = DEFAULT_ADAPTER_POSITION;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the user taps row 3, uncollects the resume on the detail screen and comes back,
        // so row 3 is removed and the marker reset. If the resume is still collected, the marker
        // stays and is checked again on the next resume.
        if (mPosition != DEFAULT_ADAPTER_POSITION) {
            if (!EnterpriseAccountHelper.isCollectResume(mSelectedResumeId)) {
                mBaseAdapter.remove(mPosition);
                mPosition = DEFAULT_ADAPTER_POSITION;
            }
        }
    }
}
