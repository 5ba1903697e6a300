/*
 * Lists the jobs the employee has saved and lets each one be opened or removed from the saved
 * list. The base list fragment takes its adapter from getListAdapter and loads rows through
 * getContentData, and the presenter hands the rows back through setContentData. Tapping a row's
 * cancel control saves the position and asks for confirmation. On confirm it shows the shared
 * progress dialog and asks the presenter to cancel by job id. cancelCollectJobSuccess dismisses
 * the dialog and removes the saved row, and showErrorMsg dismisses the dialog before showing the
 * error.
 */
package cn.valnoro.app.employee.account.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment;
import cn.valnoro.app.base.listener.OnNetWorkDialogClickListener;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.employee.account.adapter.EmployeeCollectJobAdapter;
import cn.valnoro.app.employee.account.contract.EmployeeCollectJobContract;
import cn.valnoro.app.employee.account.persenter.EmployeeCollectJobPresenter;
import cn.valnoro.app.employee.job.activity.JobDetatilActivity;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class EmployeeCollectJobFragment extends BaseRvListNoMoreFragment<EmployeeCollectJobPresenter, ArrayList<JobInfo>>
        implements EmployeeCollectJobContract.View<ArrayList<JobInfo>> {


    public static EmployeeCollectJobFragment newInstance() {
        Bundle args = new Bundle();
        EmployeeCollectJobFragment fragment = new EmployeeCollectJobFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initTitleBar(View rootView) {
        //初始化ActionBar
        TitleBar titleBar = ButterKnife.findById(rootView, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow finishes the hosting activity.
                getActivity().finish();
            }
        });
        titleBar.setTitle("我收藏的职位");
    }

    private ProgressDialog cancelCollectJobProgressDialog;
    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        // The progress dialog is created once and reused for each cancel. It is dismissed in
        // cancelCollectJobSuccess and, for a refused cancel, in showErrorMsg.
        cancelCollectJobProgressDialog = MaterialDialog.getProgressDialog(getActivity(),"正在取消收藏");

    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    protected void getContentData() {
        mPresenter.getContentData(null);
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        // The adapter starts empty with null data; setContentData fills it.
        return new EmployeeCollectJobAdapter(getContext(), null);
    }

    @Override
    protected void initListener() {
        super.initListener();
        this.mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The row is read from the adapter's data at the tapped index, and only its job id
                // goes to the detail screen.
                JobInfo jobInfo = (JobInfo)adapter.getData().get(i);
                JobDetatilActivity.show(getActivity(), jobInfo.getId());
            }
        });

        this.mBaseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                if(view.getId()==R.id.cancel){
                    // Saved before the confirm dialog opens; the success callback later removes
                    // the row at this position.
                    mItemPosition = position;
                    MaterialDialog.getConfirmDialog(getActivity(),"确定要取消收藏吗", false, new OnNetWorkDialogClickListener(getActivity()) {
                        @Override
                        public void onNetworkClick(DialogInterface dialogInterface, int i) {
                            cancelCollectJobProgressDialog.show();
                            // The job id comes from the row at the captured position. The second
                            // argument is the literal 2, sent with every cancel.
                            mPresenter.cancelCollectJob(((JobInfo)adapter.getData().get(position)).getId(), 2);
                        }
                    }).create().show();
                }
            }
        });
    }
    /**
     * Written by the cancel listener and read by cancelCollectJobSuccess; it holds only the latest
     * tapped position.
     */
    private int mItemPosition;
    @Override
    public void setContentData(ArrayList<JobInfo> data) {
        // setNewData replaces all rows with the presenter's result.
        mBaseAdapter.setNewData(data);
    }

    @Override
    public void cancelCollectJobSuccess() {
        cancelCollectJobProgressDialog.dismiss();
        // Removes by the saved index. For example, cancelling the row at position 0 makes the
        // former row 1 the new row 0.
        mBaseAdapter.remove(mItemPosition);
    }

    @Override
    public void showErrorMsg(String msg) {
        // Every error sent to this view dismisses the progress dialog, even an error unrelated to
        // a cancel. Dismissing a dialog that is not showing does nothing.
        cancelCollectJobProgressDialog.dismiss();
        super.showErrorMsg(msg);
    }
}
