/*
 * Shows the enterprise's job postings in a list, with a header of counts and department tags, and
 * turns clicks on row buttons into presenter calls. onResume asks the presenter for the list.
 * setContentData then stores the full list in jobInfos, fills the adapter, builds de-duplicated
 * department tags and counts listed against unlisted jobs. Choosing a tag rebuilds the adapter's
 * rows from jobInfos through filterByDepartment, which reuses newList. Row actions record the
 * clicked index in mPosition, and the presenter's success callbacks read that index to update or
 * remove the row, so it must still point at the same row when the response arrives.
 */
package cn.valnoro.app.enterprise.recruit.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment;
import cn.valnoro.app.data.bean.EnterpriseAccount;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.data.bean.JobInfoLabel;
import cn.valnoro.app.data.bean.Square;
import cn.valnoro.app.enterprise.job.JobDetailActivity;
import cn.valnoro.app.enterprise.recruit.activity.RecruitAddActivity;
import cn.valnoro.app.enterprise.recruit.activity.RecruitModifyActivity;
import cn.valnoro.app.enterprise.recruit.adapter.RecruitAdapter;
import cn.valnoro.app.enterprise.recruit.contract.RecruitListContract;
import cn.valnoro.app.enterprise.recruit.presenter.RecruitListPresenter;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Set;

public class RecruitListFragment extends BaseRvListNoMoreFragment<RecruitListPresenter, ArrayList<JobInfo>> implements RecruitListContract.View<ArrayList<JobInfo>> {

    /**
     * Adapter index of the row whose button was last clicked; putawayJobSuccess,
     * suspendJobSuccess, deleteJobSuccess, refreshRecruitSuccess and onActivityResult all act on
     * this index.
     */
    private int mPosition;
    private ProgressDialog mDeleteProgressDialog;
    private TextView readTotal;
    private TagFlowLayout tagFlowLayout;
    /**
     * Reused buffer for the filtered rows: it is cleared before each filter, and
     * filterByDepartment fills and returns this same list.
     */
    private ArrayList<JobInfo> newList;
    /**
     * Department tags shown in the header; index 0 is always the "全部" label, which
     * filterByDepartment treats as no filter.
     */
    private ArrayList<JobInfoLabel> titleTag;
    private TagAdapter mAdapter;
    /**
     * Full unfiltered job list from the last load; every filter reads from here, so it must not be
     * replaced by a filtered list.
     */
    private ArrayList<JobInfo> jobInfos;
    private TextView PutAway;
    private TextView NotPutAway;
    /**
     * Running counts of listed and unlisted jobs; setContentData only increments them, and
     * onResume zeroes them so that a reload counts from zero.
     */
    private int putaway;
    private int notPutaway ;

    public static RecruitListFragment newInstance() {
        // The fragment takes no arguments; the empty Bundle only makes sure that getArguments is
        // not null.
        Bundle args = new Bundle();
        RecruitListFragment fragment = new RecruitListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    {
        // Created up front so that the clear() calls in setContentData and the filters never meet
        // a null list.
        newList = new ArrayList<JobInfo>();
        titleTag = new ArrayList<JobInfoLabel>();
        jobInfos = new ArrayList<JobInfo>();
        notPutaway = 0;
    }
    @Override
    protected void initTitleBar(View rootView) {
        ((TitleBar) ButterKnife.findById(rootView, R.id.title_bar)).setTitle("职位管理");
    }

    @Override
    protected void initInjector() {
        getEnterpriseFragmentComponent().inject(this);
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        // Inflated against mRecyclerView without attaching it, so the header gets that parent's
        // layout params but is added only through addHeaderView.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.recruit_list_header, mRecyclerView, false);
        readTotal = ButterKnife.findById(headerView, R.id.read_total);
        tagFlowLayout = ButterKnife.findById(headerView, R.id.recruit_section_tag_group);
        PutAway = ButterKnife.findById(headerView,R.id.putaway);
        NotPutAway = ButterKnife.findById(headerView,R.id.not_putaway);

        mBaseAdapter.addHeaderView(headerView);
        mFloatingActionButton.setVisibility(View.VISIBLE);

        // 删除职位时的进度框
        mDeleteProgressDialog = MaterialDialog.getProgressDialog(getActivity(), "正在删除职位");

        EnterpriseAccount accountInfo = EnterpriseAccountHelper.getAccountInfo();
        // The header's total comes from the cached account info, not from the loaded list, so it
        // does not change when jobs are filtered or deleted.
        readTotal.setText(String.valueOf(accountInfo.getJobSelectCount()));
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        return new RecruitAdapter(getContext(), null);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // 职位添加
        mFloatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecruitAddActivity.show(getActivity());
            }
        });

        mBaseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved before any request so that the later success callback can find this row
                // again.
                mPosition = position;
                final JobInfo jobInfo = (JobInfo) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.read_job:         // 职位阅读
                        JobDetailActivity.show(getActivity(), jobInfo.getId());
                        break;
                    case R.id.down_job:         // 职位上架或下架
                        // Toggles the listing state: a listed job is suspended and an unlisted one
                        // is put up. The success callbacks flip the local flag instead of
                        // reloading.
                        if (jobInfo.isIsPutaway()) {
                            mPresenter.suspendJob(jobInfo.getId());
                        } else {
                            mPresenter.putawayJob(jobInfo.getId());
                        }
                        break;
                    case R.id.modify_job:       // 职位修改
                        // Started from the fragment so that the result comes back to this
                        // fragment's onActivityResult.
                        RecruitModifyActivity.show(RecruitListFragment.this, jobInfo.getId());
                        break;
                    case R.id.refresh:          // 职位刷新
                        // Refresh is only allowed for listed jobs; otherwise the user gets a toast
                        // and no request is sent.
                        if (!jobInfo.isIsPutaway()) {
                            ToastHelper.show("你需要上架才能刷新");
                        } else {
                            mPresenter.refreshRecruit(jobInfo.getId());
                        }
                        break;
                    case R.id.delete_job:       // 职位删除
                        // The progress dialog is shown only after the user confirms;
                        // deleteJobSuccess or deleteJobFail dismisses it.
                        MaterialDialog.getConfirmDialog(getActivity(), "确定要删除该职位吗", false, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 职位删除时的动画
                                mDeleteProgressDialog.show();
                                mPresenter.deleteJob(jobInfo.getId());
                            }
                        }).create().show();
                        break;
                }
            }
        });
    }

    /**
     * Left empty because onResume already loads the list; loading here as well would send the
     * request twice.
     */
    @Override
    protected void getContentData() {
        // 请求数据在 onResume 方法中回调
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, so returning from the add or modify screens
        // shows fresh data.
        mPresenter.getContentData(null);

        // Zeroed here because setContentData adds to these counts; without this, each reload would
        // add its totals on top of the previous ones.
        putaway = 0;
        notPutaway = 0;
    }

    /**
     * 获取职位列表成功
     */
    @Override
    public void setContentData(ArrayList<JobInfo> contentData) {
        // Keeps the complete list for filtering while the adapter gets its own rows from addData.
        jobInfos = contentData;
        titleTag.clear();
        newList.clear();
        mBaseAdapter.getData().clear();
        mBaseAdapter.addData(contentData);

        // The first tag is always "全部"; one tag per job follows, and duplicates are removed below.
        titleTag.add(new JobInfoLabel("全部"));
        for (JobInfo jobInfo : contentData) {
            titleTag.add(new JobInfoLabel(jobInfo.getDepartment()));
        }

        // Removes later duplicates and keeps each name's first occurrence. j runs downward, so a
        // removal never skips an entry. Example: [全部, Sales, IT, Sales]: for i=1, j=3 matches and
        // is removed, which leaves [全部, Sales, IT].
        for (int i = 0;i<titleTag.size();i++){
            for(int j = titleTag.size()-1;j>i;j--){
                if(titleTag.get(i).getLabelName().equals(titleTag.get(j).getLabelName())){
                    titleTag.remove(j);
                }
            }
        }

        // Example: three jobs with flags true, false, true give putaway 2 and notPutaway 1, as
        // long as onResume has zeroed both first.
        for (JobInfo jobInfo : contentData){
            if(jobInfo.isIsPutaway()){
                putaway++;
            }else {
                notPutaway++;
            }
        }
        PutAway.setText(String.valueOf(putaway));
        NotPutAway.setText(String.valueOf(notPutaway));

        //setTag
        mAdapter = new TagAdapter(titleTag) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                JobInfoLabel label = (JobInfoLabel) o;
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_tv_header, tagFlowLayout, false);
                tv.setText(label.getLabelName());
                return tv;
            }
        };
        tagFlowLayout.setAdapter(mAdapter);
        setSelectedListOnClick();
    }


    private void setSelectedListOnClick(){
        // Preselects the "全部" tag so that the header matches the full list just put into the
        // adapter.
        mAdapter.setSelectedList(0);
        tagFlowLayout.getSelectedList();
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // The adapter's rows are emptied first so that the filtered rows replace them
                // instead of being added to them.
                mBaseAdapter.getData().clear();
                newList.clear();
                // An empty set means the user deselected the current tag; the list falls back to
                // "全部" and that tag is selected again, so one tag always stays selected.
                if (selectPosSet.isEmpty()) {
                    newList = filterByDepartment("全部");
                    mAdapter.setSelectedList(0);
                    tagFlowLayout.getSelectedList();
                } else {
                    // Only the first position from the set's iterator is used.
                    int index = selectPosSet.iterator().next();
                    JobInfoLabel label = titleTag.get(index);
                    String title = label.getLabelName();
                    newList = filterByDepartment(title);
                }
                mBaseAdapter.addData(newList);

            }
        });
    }

    /**
     * Appends to newList and returns that same object, so callers must clear newList first.
     * Matching uses contains, so "IT" also picks "IT Support"; "全部" copies every job in jobInfos.
     */
    private ArrayList<JobInfo> filterByDepartment(String department){
        if(department.equals("全部")){
            for (JobInfo jobInfo : jobInfos) {
                newList.add(jobInfo);
            }
        }else {
            for (int i = 0;i<jobInfos.size();i++){
                if(jobInfos.get(i).getDepartment().contains(department)){
                    newList.add(jobInfos.get(i));
                }
            }
        }
        return newList;
    }


    @Override
    public void putawayJobSuccess() {
        // 更新职位状态
        JobInfo jobInfo = (JobInfo) mBaseAdapter.getData().get(mPosition);
        // Flips the flag locally instead of reloading; the header's listed and unlisted counts are
        // not recounted here.
        jobInfo.setIsPutaway(!jobInfo.isIsPutaway());
        mBaseAdapter.notifyDataSetChanged();
    }

    @Override
    public void suspendJobSuccess() {
        JobInfo jobInfo = (JobInfo) mBaseAdapter.getData().get(mPosition);
        jobInfo.setIsPutaway(!jobInfo.isIsPutaway());
        mBaseAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteJobSuccess() {
        mDeleteProgressDialog.dismiss();
        // Also removed from jobInfos by equals, so a later tag filter does not bring the deleted
        // job back.
        jobInfos.remove(mBaseAdapter.getData().get(mPosition));
        mBaseAdapter.remove(mPosition);
    }

    @Override
    public void deleteJobFail() {
        mDeleteProgressDialog.dismiss();
    }

    @Override
    public void refreshRecruitSuccess() {
        // 职位刷新
        JobInfo jobInfo = (JobInfo) mBaseAdapter.getData().get(mPosition);
        // Calls onResume afterwards, which reloads the list and resets the counts before
        // setContentData counts again.
        jobInfo.setIsPutaway(jobInfo.isIsPutaway());
        mBaseAdapter.notifyDataSetChanged();
        onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result code pair is handled; the matching intent's extras carry
        // the changed job under "squre", which replaces the row at mPosition.
        if (resultCode == 20020 && requestCode == 20010) {
            Bundle bundle = data.getExtras();
            // 获取修改后的职位数据  刷新
            Square jobInfo = (Square) bundle.getSerializable("squre");
            mBaseAdapter.getData().set(mPosition, jobInfo);
            mBaseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a styled tag view. A click on it filters the list the same way filterByDepartment does,
     * matching departments by contains.
     */
    public TextView getLabel(String text) {
        // Built in code rather than inflated: single line, ellipsized at the end, padding of 10dp
        // horizontal and 6dp vertical converted through UIHelper.dpToPx, and text size 12 in the
        // default sp unit.
        TextView tv = new TextView(getContext());
        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
        tv.setBackgroundResource(R.drawable.shape_search_tag_bg);
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        tv.setTypeface(App.getTypeface());
        tv.setIncludeFontPadding(false);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setPadding(UIHelper.dpToPx(10), UIHelper.dpToPx(6), UIHelper.dpToPx(10), UIHelper.dpToPx(6));
        tv.setTextSize(12);

        tv.setText(text);

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rows are emptied first so that the matches replace the current list.
                mBaseAdapter.getData().clear();
                newList.clear();
                if(text.equals("全部")){
                    for (JobInfo jobInfo : jobInfos) {
                        newList.add(jobInfo);
                    }
                }else {
                    for (int i = 0;i<jobInfos.size();i++){
                        if(jobInfos.get(i).getDepartment().contains(text)){
                            newList.add(jobInfos.get(i));
                        }
                    }
                }
                mBaseAdapter.addData(newList);
            }
        });
        return tv;
    }


}
