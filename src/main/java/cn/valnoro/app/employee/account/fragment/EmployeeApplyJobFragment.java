/*
 * Shows the signed-in employee's job applications in a refreshable list with no paging. Once the
 * injector supplies the presenter, getContentData asks the presenter to load with a null argument.
 * The presenter answers through setContentData, which replaces the adapter's whole list. Tapping a
 * row opens the job detail screen for that application's job id, and the title bar's back icon
 * finishes the host activity.
 */
package cn.valnoro.app.employee.account.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment;
import cn.valnoro.app.data.bean.ApplyJobInfo;
import cn.valnoro.app.employee.account.adapter.EmployeeApplyJobAdapter;
import cn.valnoro.app.employee.account.contract.EmployeeApplyJobContract;
import cn.valnoro.app.employee.account.persenter.EmployeeApplyJobPresenter;
import cn.valnoro.app.employee.job.activity.JobDetatilActivity;
import cn.valnoro.app.view.TitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

public class EmployeeApplyJobFragment extends BaseRvListNoMoreFragment<EmployeeApplyJobPresenter, ArrayList<ApplyJobInfo>> implements EmployeeApplyJobContract.View<ArrayList<ApplyJobInfo>> {


    /**
     * The arguments Bundle is empty but set, so getArguments returns a non-null Bundle.
     */
    public static EmployeeApplyJobFragment newInstance(){
        Bundle bundle = new Bundle();
        EmployeeApplyJobFragment fragment = new EmployeeApplyJobFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initTitleBar(View rootView) {
        TitleBar titleBar = ButterKnife.findById(rootView,R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes the whole host activity rather than popping this fragment.
                getActivity().finish();
            }
        });
        titleBar.setTitle("我的申请记录");
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        // The adapter starts with null data; rows appear only after setContentData supplies them.
        return new EmployeeApplyJobAdapter(getContext(), null);
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter from the employee fragment component; this has to happen before
        // getContentData dereferences mPresenter.
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    protected void initListener() {
        // The super call keeps the base class's own list listeners in place alongside the row
        // click added here.
        super.initListener();

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the cast relies on every row
                // being an ApplyJobInfo; item.getJob() must be non-null or opening the detail
                // screen throws.
                ApplyJobInfo item = (ApplyJobInfo) adapter.getData().get(position);
                JobDetatilActivity.show(getActivity(),item.getJob().getId());
            }
        });
    }

    @Override
    protected void getContentData() {
        // A null argument is passed, since this list takes no query parameter.
        mPresenter.getContentData(null);
    }

    @Override
    public void setContentData(ArrayList<ApplyJobInfo> content) {
        // setNewData replaces the whole list rather than appending, so each load shows exactly
        // what the presenter returned.
        mBaseAdapter.setNewData(content);
    }
}
