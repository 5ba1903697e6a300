/*
 * Shows a list of report reasons, lets the user pick one and sends it. getContentData asks the
 * presenter for the reasons, and setContentData keeps them in both mReportData and the adapter. A
 * row tap makes that row the only flagged one, and the footer's save button passes the content of
 * each flagged reason to the presenter. reportSuccess then shows a toast and closes the activity.
 * initListener relies on initWidget having built the footer, since it wires the footer's save
 * button.
 */
package cn.valnoro.app.common.square.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment;
import cn.valnoro.app.common.square.activity.ReportActivity;
import cn.valnoro.app.common.square.adapter.ReportAdapter;
import cn.valnoro.app.common.square.contract.ReportContract;
import cn.valnoro.app.common.square.persenter.ReportPersenter;
import cn.valnoro.app.data.bean.Report;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class ReportFragment extends BaseRvListNoMoreFragment<ReportPersenter, ArrayList<Report>>
        implements ReportContract.View<ArrayList<Report>> {

    private TextView mReportSave;
    private String userId;
    /**
     * Starts empty, so a save tap before the list loads sends nothing; after loading it is the
     * same list the adapter shows.
     */
    private ArrayList<Report> mReportData = new ArrayList<>();

    public static ReportFragment newInstance(Bundle bundle) {
        ReportFragment fragment = new ReportFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        userId = bundle.getString(ReportActivity.USERID);
    }

    @Override
    protected void initTitleBar(View root) {
        super.initTitleBar(root);
        TitleBar mTitleBar = ButterKnife.findById(root, R.id.title_bar);
        mTitleBar.setLeftImageResource(R.drawable.ic_header_back);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mTitleBar.setTitle("举报");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Inflated against the list to get its layout params but not attached; addFooterView
        // places it below the rows.
        View footV = LayoutInflater.from(getContext()).inflate(R.layout.report_list_footer, mRecyclerView, false);
        mReportSave = ButterKnife.findById(footV, R.id.report_save);
        mBaseAdapter.addFooterView(footV);
        mReportSave.setEnabled(true);
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        return new ReportAdapter(null);
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    protected void getContentData() {
        // The presenter gets a null argument; userId is not passed.
        mPresenter.getContentData(null);
    }

    @Override
    public void setContentData(ArrayList<Report> data) {
        mReportData = data;
        mBaseAdapter.setNewData(data);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag and then sets the tapped one, so one reason at most is
                // flagged; for example, tapping row 2 after row 0 leaves only row 2 flagged.
                for (Report re : mReportData) {
                    re.setFlag(false);
                }
                mReportData.get(position).setFlag(true);
                mBaseAdapter.notifyDataSetChanged();

            }
        });
        mReportSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends one request for each flagged reason; after any row tap that is exactly
                // one, and with none flagged nothing is sent.
                for (Report re : mReportData) {
                    if (re.getFlag()) {
                        mPresenter.setReport(re.getContent());
                    }
                }
            }
        });

    }

    @Override
    public void reportSuccess() {
        ToastHelper.show("举报成功，感谢您的支持，我们会尽快处理");
        // Closes the report screen once the presenter confirms the report.
        getActivity().finish();
    }
}
