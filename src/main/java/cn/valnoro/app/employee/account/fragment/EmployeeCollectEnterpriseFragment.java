/*
 * Lists the enterprises the employee follows and lets each one be unfollowed or opened. The base
 * list fragment takes its adapter from getListAdapter and loads rows through getContentData, and
 * the presenter hands the rows back through setContentData. Tapping a row's cancel control saves
 * the position and asks for confirmation. On confirm it shows a progress dialog and asks the
 * presenter to cancel by enterprise id. cancelCollectEnterPriseSuccess then dismisses the dialog
 * and removes the saved row. Tapping anywhere else on a row opens that enterprise's detail screen.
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
import cn.valnoro.app.data.bean.CollectEnterprise;
import cn.valnoro.app.employee.account.adapter.EmployeeCollectEnterpriseAdapter;
import cn.valnoro.app.employee.account.contract.EmployeeCollectEnterpriseContract;
import cn.valnoro.app.employee.account.persenter.EmployeeCollectEnterprisePresenter;
import cn.valnoro.app.enterprise.account.activity.EnterpriseDetailActivity;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class EmployeeCollectEnterpriseFragment extends BaseRvListNoMoreFragment<EmployeeCollectEnterprisePresenter, ArrayList<CollectEnterprise>>
        implements EmployeeCollectEnterpriseContract.View<ArrayList<CollectEnterprise>> {


    public static EmployeeCollectEnterpriseFragment newInstance() {
        Bundle args = new Bundle();
        EmployeeCollectEnterpriseFragment fragment = new EmployeeCollectEnterpriseFragment();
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
                // The back arrow closes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });
        titleBar.setTitle("我关注的企业");
    }


    /**
     * Created once in initWidget and reused for every cancel. It is shown before each cancel
     * request and dismissed in cancelCollectEnterPriseSuccess.
     */
    private ProgressDialog cancelCollectEnterpriseProgressDialog;
    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        cancelCollectEnterpriseProgressDialog = MaterialDialog.getProgressDialog(getActivity(),"正在取消收藏");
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
        // The adapter starts with null data; rows arrive later through setContentData.
        return new EmployeeCollectEnterpriseAdapter(getContext(), null);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBaseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                if(view.getId()==R.id.cancel){
                    // The position is saved when the cancel control is tapped, before the dialog
                    // opens. A later tap on another row overwrites it, and the success callback
                    // removes whatever position the field holds at that moment.
                    mItemPosition = position;
                    MaterialDialog.getConfirmDialog(getActivity(),"确定要取消收藏吗", false, new OnNetWorkDialogClickListener(getActivity()) {
                        @Override
                        public void onNetworkClick(DialogInterface dialogInterface, int i) {
                            cancelCollectEnterpriseProgressDialog.show();
                            // The enterprise id is read from the adapter's data at confirm time,
                            // using the position captured by this listener.
                            mPresenter.cancelCollectEnterPrise((((CollectEnterprise) adapter.getData().get(position)).getEnterpriseId()));
                        }
                    }).create().show();
                }
            }
        });
        this.mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Only the enterprise id of the tapped row is passed to the detail screen.
                EnterpriseDetailActivity.show(getActivity(), ((CollectEnterprise) adapter.getData().get(i)).getEnterpriseId());
            }
        });
    }

    /**
     * Shared between the cancel listener, which writes it, and cancelCollectEnterPriseSuccess,
     * which reads it; it holds only the most recent tapped position.
     */
    private int mItemPosition;
    @Override
    public void setContentData(ArrayList<CollectEnterprise> data) {
        // setNewData replaces the whole list, so each load shows exactly the rows the presenter
        // returned.
        mBaseAdapter.setNewData(data);
    }

    @Override
    public void cancelCollectEnterPriseSuccess() {
        cancelCollectEnterpriseProgressDialog.dismiss();
        // Removes by the saved index rather than by enterprise id. For example, after cancelling
        // the row at position 3, the row that was at 4 moves to 3.
        mBaseAdapter.remove(mItemPosition);
    }
}
