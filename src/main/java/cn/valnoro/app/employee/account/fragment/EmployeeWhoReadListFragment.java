/*
 * Shows a list of JobWhoReadInfo entries under a header view, with no pull-to-refresh. The base
 * list fragment calls getContentData, which asks the presenter with a null argument; the presenter
 * returns the rows through setContentData, which replaces the adapter's contents. Tapping a row
 * opens the enterprise detail screen for that entry's enterprise id. The back icon in the title
 * bar finishes the host activity. getMoreContentData and setMoreContentData have empty bodies, so
 * a single load fills the whole list.
 */
package cn.valnoro.app.employee.account.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoRefreshFragment;
import cn.valnoro.app.data.bean.JobWhoReadInfo;
import cn.valnoro.app.employee.account.adapter.EmployeeWhoReadListAdapter;
import cn.valnoro.app.employee.account.contract.EmployeeWhoReadListContract;
import cn.valnoro.app.employee.account.persenter.EmployeeWhoReadListPresenter;
import cn.valnoro.app.enterprise.account.activity.EnterpriseDetailActivity;
import cn.valnoro.app.view.TitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class EmployeeWhoReadListFragment
        extends BaseRvListNoRefreshFragment<EmployeeWhoReadListPresenter, ArrayList<JobWhoReadInfo>>
        implements EmployeeWhoReadListContract.View<ArrayList<JobWhoReadInfo>> {

    /**
     * The argument bundle starts empty; nothing here reads it.
     */
    public static EmployeeWhoReadListFragment newInstance() {
        Bundle args = new Bundle();
        EmployeeWhoReadListFragment fragment = new EmployeeWhoReadListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initWidget(View contentView) {
        super.initWidget(contentView);

        // Inflated with mRecyclerView as parent for layout params but not attached, because the
        // adapter places the header itself.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.employee_history_header, mRecyclerView, false);
        mBaseAdapter.addHeaderView(headerView);
    }

    @Override
    protected void initTitleBar(View contentView) {
        super.initTitleBar(contentView);
        TitleBar titleBar = ButterKnife.findById(contentView, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        titleBar.setTitle("谁看过我");
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        // The adapter starts with no data list; rows only arrive through setContentData.
        return new EmployeeWhoReadListAdapter(getContext(), null);
    }

    @Override
    protected void initListener() {
        super.initListener();

        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast is needed because the raw adapter returns untyped data.
                JobWhoReadInfo jobWhoReadInfo = (JobWhoReadInfo) adapter.getData().get(position);
                EnterpriseDetailActivity.show(getActivity(), jobWhoReadInfo.getEnterpriseId());
            }
        });

    }

    @Override
    protected void getContentData() {
        // The presenter is called with null as its argument.
        mPresenter.getContentData(null);
    }

    @Override
    protected void getMoreContentData() {

    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    public void setContentData(ArrayList<JobWhoReadInfo> msg) {
        // Clearing before adding makes each load replace the list rather than append to it, so a
        // repeated load does not duplicate rows.
        mBaseAdapter.getData().clear();
        mBaseAdapter.addData(msg);
    }

    @Override
    public void setMoreContentData(ArrayList<JobWhoReadInfo> msg) {

    }


}
