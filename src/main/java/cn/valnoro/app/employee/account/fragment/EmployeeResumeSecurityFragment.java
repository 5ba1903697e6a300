/*
 * Shows and edits the employee's resume privacy settings: an on/off choice and a list of company
 * names to block. initData asks the presenter for the settings, and getSecuritySetSuccess stores
 * them in mSecuritySet, feeds the name list to the adapter and ticks one checkbox. Each click
 * handler changes mSecuritySet in place, turns the whole object into JSON with GsonConvert and
 * sends it through UpdateSecuritySet. The view is only redrawn from the model when
 * getSecuritySetSuccess runs again.
 */
package cn.valnoro.app.employee.account.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.listener.OnClickNetworkListener;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.bean.SecuritySet;
import cn.valnoro.app.data.callback.GsonConvert;
import cn.valnoro.app.employee.account.adapter.ShieldCompanyAdapter;
import cn.valnoro.app.employee.account.contract.EmployeeResumeSecurityContract;
import cn.valnoro.app.employee.account.persenter.EmployeeResumeSecurityPresenter;
import cn.valnoro.app.view.MultiplePageView;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class EmployeeResumeSecurityFragment
        extends BasePresenterFragment<EmployeeResumeSecurityPresenter>
        implements EmployeeResumeSecurityContract.View {

    Unbinder unbinder;
    @BindView(R.id.security_set_true)
    LinearLayout mSecuritySetTrue;
    @BindView(R.id.security_set_false)
    LinearLayout mSecuritySetFalse;
    @BindView(R.id.iv_security_set_true)
    ImageView mIvSecuritySetTrue;
    @BindView(R.id.iv_security_set_false)
    ImageView mIvSecuritySetFalse;
    @BindView(R.id.status_view)
    MultiplePageView mMultiplePageView;
    @BindView(R.id.et_shield_company)
    EditText mEtShieldCompany;
    @BindView(R.id.tv_shield_company)
    TextView mTvShieldCompany;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * The last settings object handed to getSecuritySetSuccess. All four click handlers
     * dereference it, so they expect the load to have finished before the user taps.
     */
    private SecuritySet mSecuritySet;
    /**
     * Shows the blocked-company names, and is the source of the row positions used by the delete
     * handler.
     */
    BaseQuickAdapter mBaseAdapter;

    public static EmployeeResumeSecurityFragment newInstance() {

        // The arguments bundle is empty, so the fragment takes no parameters.
        Bundle args = new Bundle();

        EmployeeResumeSecurityFragment fragment = new EmployeeResumeSecurityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.resume_security_fragment;
    }

    @Override
    protected void initTitleBar(View view) {
        TitleBar toolbar = ButterKnife.findById(view, R.id.title_bar);
        toolbar.setLeftImageResource(R.drawable.ic_header_back);
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        toolbar.setTitle("简历保密设置");
    }

    @Override
    protected void initWidget(View root) {
        // The adapter starts with no data, so the list stays empty until getSecuritySetSuccess
        // calls setNewData.
        mBaseAdapter = new ShieldCompanyAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mBaseAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        //打开保密设置
        mSecuritySetTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 1 is the value the "on" row writes and the value that getSecuritySetSuccess
                // shows as the ticked "on" checkbox. The change is only sent here; the checkboxes
                // are repainted later by getSecuritySetSuccess.
                mSecuritySet.setMode(1);
                // The full object is sent, including the current blocked-name list, not just the
                // mode.
                String securitySet = GsonConvert.toJson(mSecuritySet);
                mPresenter.UpdateSecuritySet(securitySet);
            }
        });
        //关闭保密设置
        mSecuritySetFalse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 2 matches the ticked "off" checkbox in getSecuritySetSuccess.
                mSecuritySet.setMode(2);
                String securitySet = GsonConvert.toJson(mSecuritySet);
                mPresenter.UpdateSecuritySet(securitySet);
            }
        });
        //添加要屏蔽的企业
        mTvShieldCompany.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View v) {
                // Rejects only an empty box. A name made only of spaces passes and is sent as
                // typed.
                if (mEtShieldCompany.getText().length() < 1) {
                    ToastHelper.show("请输入要屏蔽的企业名称");
                    return;
                }
                // The name is appended to the loaded list before the request goes out, and the
                // same name can be added twice. The input box is cleared only when
                // getSecuritySetSuccess runs.
                mSecuritySet.getShieldEnterpriseNames().add(mEtShieldCompany.getText().toString());
                mPresenter.UpdateSecuritySet(GsonConvert.toJson(mSecuritySet));
            }
        });
        //删除要屏蔽的企业
        mBaseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_cancel_shield:
                    // The adapter position is used directly as an index into mSecuritySet's list,
                    // so the adapter rows must stay in the same order as that list. The row is
                    // removed and the list refreshed locally, before the update is sent.
                    mSecuritySet.getShieldEnterpriseNames().remove(position);
                    mBaseAdapter.notifyDataSetChanged();
                    mPresenter.UpdateSecuritySet(GsonConvert.toJson(mSecuritySet));
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the only load of the settings. Its result arrives through getSecuritySetSuccess.
        mPresenter.getSecuritySet();
    }

    @Override
    public void setContentType(RequestType requestType) {
        // There is no default branch, so any other RequestType leaves the page view in its current
        // state.
        switch (requestType) {
            case TYPE_LOADING:
                mMultiplePageView.showLoading();
                break;
            case TYPE_SUCCESS:
                mMultiplePageView.showContent();
                break;
            case TYPE_ERROR:
                mMultiplePageView.showError();
                break;
            case TYPE_NET_ERROR:
                mMultiplePageView.showNoNetwork();
                break;
        }
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    public void getSecuritySetSuccess(SecuritySet mSecuritySet) {
        // The previous model is replaced, not merged, so local edits that were never sent are
        // discarded.
        this.mSecuritySet = mSecuritySet;
        // Clears the name typed for the last add, so a reload leaves an empty input.
        mEtShieldCompany.setText("");
        mBaseAdapter.setNewData(this.mSecuritySet.getShieldEnterpriseNames());
        // Only modes 1 and 2 change the checkboxes. Any other value leaves both images as they
        // were.
        if (this.mSecuritySet.getMode() == 1) {
            mIvSecuritySetTrue.setImageResource(R.drawable.ic_checkbox_20_on);
            mIvSecuritySetFalse.setImageResource(R.drawable.ic_checkbox_20_empty);
        } else if (this.mSecuritySet.getMode() == 2) {
            mIvSecuritySetTrue.setImageResource(R.drawable.ic_checkbox_20_empty);
            mIvSecuritySetFalse.setImageResource(R.drawable.ic_checkbox_20_on);
        }
    }


}
