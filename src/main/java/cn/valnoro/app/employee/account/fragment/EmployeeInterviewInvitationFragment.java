/*
 * Lists the employee's interview notices, marks a notice read and highlighted when tapped, and
 * opens the company's detail screen from a row's company label. The base list fragment takes its
 * adapter from getListAdapter and loads rows through getContentData, and the presenter hands the
 * rows back through setContentData. On a tap an unread notice is reported to the presenter through
 * JobRead and flagged read at once. JobReadSuccess only redraws the list.
 */
package cn.valnoro.app.employee.account.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment;
import cn.valnoro.app.data.bean.InterviewNotice;
import cn.valnoro.app.employee.account.adapter.EmployeeInterviewInvitationAdapter;
import cn.valnoro.app.employee.account.contract.EmployeeInterviewInvitationContract;
import cn.valnoro.app.employee.account.persenter.EmployeeInterviewInvitationPresenter;
import cn.valnoro.app.enterprise.account.activity.EnterpriseDetailActivity;
import cn.valnoro.app.view.TitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class EmployeeInterviewInvitationFragment
        extends BaseRvListNoMoreFragment<EmployeeInterviewInvitationPresenter, ArrayList<InterviewNotice>>
        implements EmployeeInterviewInvitationContract.View<ArrayList<InterviewNotice>> {


    public static EmployeeInterviewInvitationFragment newInstance() {
        Bundle args = new Bundle();
        EmployeeInterviewInvitationFragment fragment = new EmployeeInterviewInvitationFragment();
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
                getActivity().finish();
            }
        });
        titleBar.setTitle("面试邀请");
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        return new EmployeeInterviewInvitationAdapter(getContext(), null);
    }

    @Override
    protected void initListener() {
        super.initListener();
        this.mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                InterviewNotice interviewNotice = (InterviewNotice)adapter.getData().get(i);
                // Only unread notices are reported, so tapping a notice that is already read sends
                // nothing. The local flag is set straight after the call rather than waiting for
                // JobReadSuccess.
                if(!interviewNotice.isIsRead()){
                    mPresenter.JobRead(interviewNotice.getId());
                    interviewNotice.setIsRead(true);
                }
                // Clearing every notice's default flag first means that only the tapped notice
                // stays flagged. For example, tapping row 1 of three rows leaves the flags false,
                // true, false.
                for(InterviewNotice notice: (ArrayList<InterviewNotice>)adapter.getData()){
                    notice.setIsDefault(false);
                }
                interviewNotice.setIsDefault(true);
                // Redraws every row, because the flag may have changed on any of them.
                mBaseAdapter.notifyDataSetChanged();
            }
        });

        this.mBaseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                InterviewNotice interviewNotice = (InterviewNotice)adapter.getData().get(i);
                // Only the company label reacts to child clicks. It opens the notice's enterprise
                // by id.
                if(view.getId() == R.id.tv_company){
                    EnterpriseDetailActivity.show(mContext, interviewNotice.getEnterpriseId());
                }
            }
        });
    }

    @Override
    protected void getContentData() {
        mPresenter.getContentData(null);
    }

    @Override
    public void setContentData(ArrayList<InterviewNotice> data) {
        // setNewData replaces all notices and drops any highlight that was set locally.
        mBaseAdapter.setNewData(data);
    }

    @Override
    public void JobReadSuccess() {
        // The read flag is already set locally when the row is tapped, so this only refreshes the
        // list.
        mBaseAdapter.notifyDataSetChanged();
    }
}
