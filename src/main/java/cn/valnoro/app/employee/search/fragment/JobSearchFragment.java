/*
 * Runs a search screen where the user types a keyword, picks hot tags or reuses past queries, for
 * either jobs or companies. The Boolean isSearchJob picks the mode, and both a RecyclerView and a
 * presenter call branch on it. Each list carries a FlowLayout header for hot tags and a footer
 * that clears all history. Presenter calls made in initData, onResume and changeSelectOption
 * return through the SearchContract.View callbacks, which fill the tag groups and history
 * adapters. Any search path hides the keyboard, opens JobSearchDetailActivity with no transition
 * and records the keyword in the active mode's history.
 */
package cn.valnoro.app.employee.search.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.system.webview.PublicWebviewLoadPageActivity;
import cn.valnoro.app.employee.search.activity.JobSearchDetailActivity;
import cn.valnoro.app.employee.search.adapter.HistoryCompanyAdapter;
import cn.valnoro.app.employee.search.adapter.HistoryJobAdapter;
import cn.valnoro.app.employee.search.contract.SearchContract;
import cn.valnoro.app.employee.search.presenter.SearchPresenter;
import cn.valnoro.app.utils.SystemHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.FlowLayout;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.dialog.popwindow.SearchJobOptionPopupWindow;
import cn.valnoro.app.widget.greendao.CompanyHistoryKeyWord;
import cn.valnoro.app.widget.greendao.JobHistoryKeyWord;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class JobSearchFragment extends BasePresenterFragment<SearchPresenter> implements SearchContract.View {


    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.to_search)
    TextView mToSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.img_back)
    ImageView mBack;
    @BindView(R.id.job_recyclerView)
    RecyclerView mJobRecyclerView;
    @BindView(R.id.company_recyclerView)
    RecyclerView mCompanyRecyclerView;
    @BindView(R.id.change_search_type)
    TextView mChangeSearchType;

    /**
     * Hot-tag containers, taken from the inflated header views in initWidget rather than bound by
     * ButterKnife.
     */
    FlowLayout mHotJobTagGroup, mCompanyTagGroup;

    protected HistoryJobAdapter mHistoryJobAdapter;
    protected HistoryCompanyAdapter mHistoryCompanyAdapter;

    /**
     * Footers that act as the clear-all button for each history list; they are shown or hidden to
     * match whether that list has rows.
     */
    protected View mJobFooterView, mCompanyFooterView;

    protected SearchJobOptionPopupWindow mSearchJobOptionPopupWindow;

    /**
     * True means job mode and false means company mode; it starts true, which matches the job list
     * being shown first, and only changeSelectOption changes it.
     */
    private Boolean isSearchJob = true;

    public static JobSearchFragment newInstance(Bundle bundle) {
        JobSearchFragment fragment = new JobSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static JobSearchFragment newInstance() {
        return new JobSearchFragment();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.search_job_fragment;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initTitleBar(View view) {

    }


    /**
     * Fills the search box from the "search_keyword" argument and puts the cursor after the last
     * character; this relies on the views already being bound.
     */
    @Override
    protected void initArguments(Bundle bundles) {
        super.initArguments(bundles);
        String keyword = bundles.getString("search_keyword");
        mEditSearch.setText(keyword);
        mEditSearch.setSelection(keyword.length());
    }

    /**
     * Builds each history list as header, rows, footer; both adapters start with null data and get
     * their rows later through the setHistory callbacks.
     */
    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mSearchJobOptionPopupWindow = new SearchJobOptionPopupWindow(getActivity());
        // 初始化热门职位
        mJobRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        View jobHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.search_job_header, mJobRecyclerView, false);
        mHotJobTagGroup = ButterKnife.findById(jobHeaderView, R.id.hot_job_tag_group);
        mJobFooterView = LayoutInflater.from(getContext()).inflate(R.layout.search_footer, mJobRecyclerView, false);
        mHistoryJobAdapter = new HistoryJobAdapter(getContext(), null);
        mHistoryJobAdapter.addHeaderView(jobHeaderView);
        mHistoryJobAdapter.addFooterView(mJobFooterView);
        mJobRecyclerView.setAdapter(mHistoryJobAdapter);

        // 初始化热门公司
        mCompanyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        View companyHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.search_company_header, mCompanyRecyclerView, false);
        mCompanyTagGroup = ButterKnife.findById(companyHeaderView, R.id.hot_company_tag_group);
        mCompanyFooterView = LayoutInflater.from(getContext()).inflate(R.layout.search_footer, mCompanyRecyclerView, false);
        mHistoryCompanyAdapter = new HistoryCompanyAdapter(getContext(), null);
        mHistoryCompanyAdapter.addHeaderView(companyHeaderView);
        mHistoryCompanyAdapter.addFooterView(mCompanyFooterView);
        mCompanyRecyclerView.setAdapter(mHistoryCompanyAdapter);
    }

    /**
     * Runs on every return to the screen, so a keyword saved just before opening the detail page
     * is listed on coming back.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Waits 100 ms before opening the keyboard so the call happens after the view can take
        // focus.
        mEditSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                SystemHelper.showSoftKeyboard(getActivity(), mEditSearch);
            }
        }, 100);


        if (isSearchJob) {
            // 初始化历史记录
            mPresenter.getHistorySearchJobKeyword();
        } else {
            // 初始化历史记录
            mPresenter.getHistorySearchCompanyKeyword();
        }
    }

    /**
     * Wires every control; mJobFooterView, mCompanyFooterView and mSearchJobOptionPopupWindow must
     * already exist, so this depends on initWidget having run.
     */
    @Override
    protected void initListener() {
        super.initListener();
        // 检测文字变化，改变清除按钮状态
        mEditSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means text of only spaces still hides the clear icon.
                if (s.toString().trim().length() > 0) {
                    mIvDelete.setVisibility(View.VISIBLE);
                } else {
                    mIvDelete.setVisibility(View.GONE);
                }
            }
        });

        // 清除
        mIvDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mEditSearch.setText("");
            }
        });
        // 搜索
        mToSearch.setOnClickListener(view -> {
            String editSearch = mEditSearch.getText().toString();
            // Only zero-length text stops the search.
            if (TextUtils.isEmpty(editSearch)) {
                return;
            }
            SystemHelper.hideSoftKeyboard(getActivity());

            // History is saved before branching, so a typed link is also stored as a keyword.
            if (isSearchJob) {
                mPresenter.saveSearchJobHistory(editSearch);
            } else {
                mPresenter.saveSearchCompanyHistory(editSearch);
            }

            // Text starting with "http" opens a web page instead of a search.
            if (editSearch.startsWith("http")) {
                // 跳转网页
                PublicWebviewLoadPageActivity.show(mContext, editSearch);
            } else {
                JobSearchDetailActivity.show(getActivity(), mEditSearch.getText().toString(), isSearchJob);
                getActivity().overridePendingTransition(0, 0);
            }
        });

        // 点击清空历史记录
        mJobFooterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The presenter is asked to wipe storage only after the user confirms; the list
                // itself is emptied later in deleteAllSearchJobHistorySuccess.
                MaterialDialog.getConfirmDialog(getActivity(), "确定要清空记录吗", true, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mPresenter.deleteAllSearchJobHistory();
                    }
                }).show();
            }
        });

        //点击清空历史记录
        mCompanyFooterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MaterialDialog.getConfirmDialog(getActivity(), "确定要清空记录吗", true, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mPresenter.deleteAllSearchCompanyHistory();
                    }
                }).show();
            }
        });

        // 点击历史记录跳转
        mHistoryJobAdapter.setOnItemClickListener((adapter, view1, position) -> {
            SystemHelper.hideSoftKeyboard(getActivity());
            JobHistoryKeyWord data = (JobHistoryKeyWord) adapter.getData().get(position);
            mEditSearch.setText(data.getName());
            mEditSearch.setSelection(data.getName().length());
            JobSearchDetailActivity.show(getActivity(),  data.getName() , isSearchJob);
            getActivity().overridePendingTransition(0, 0);
        });

        // 清除历史记录
        mHistoryJobAdapter.setOnItemChildClickListener((adapter, view12, position) -> {
            switch (view12.getId()) {
                case R.id.iv_clear:
                    // The row's data is read before remove(position), since removing shifts later
                    // rows into that position.
                    JobHistoryKeyWord data = (JobHistoryKeyWord) adapter.getData().get(position);
                    mPresenter.deleteSearchJobHistory(data.getName());
                    // The row is removed locally right away instead of waiting for a reload from
                    // the presenter.
                    mHistoryJobAdapter.remove(position);

                    // After the last row goes, the footer is hidden so the clear-all button does
                    // not stand alone.
                    if (mHistoryJobAdapter.getData().size()==0){
                        mJobFooterView.setVisibility(View.GONE);
                    }
                    break;
            }
        });

        // 点击历史记录跳转
        mHistoryCompanyAdapter.setOnItemClickListener((adapter, view1, position) -> {
            SystemHelper.hideSoftKeyboard(getActivity());
            CompanyHistoryKeyWord data = (CompanyHistoryKeyWord) adapter.getData().get(position);
            mEditSearch.setText(data.getName());
            mEditSearch.setSelection(data.getName().length());
            JobSearchDetailActivity.show(getActivity(),  data.getName() , isSearchJob);
            getActivity().overridePendingTransition(0, 0);
        });

        // 清除历史记录
        mHistoryCompanyAdapter.setOnItemChildClickListener((adapter, view12, position) -> {
            switch (view12.getId()) {
                case R.id.iv_clear:
                    // The same flow as for jobs: delete from storage by name, then drop the row
                    // and hide the footer if the list is now empty.
                    mPresenter.deleteSearchCompanyHistory(((CompanyHistoryKeyWord) adapter.getData().get(position)).getName());
                    mHistoryCompanyAdapter.remove(position);

                    if (mHistoryCompanyAdapter.getData().size()==0){
                        mCompanyFooterView.setVisibility(View.GONE);
                    }

                    break;
            }
        });


        // 返回
        mBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                SystemHelper.hideSoftKeyboard(getActivity());
                getActivity().finish();
            }
        });

        // 选择搜索类别（职位或公司）
        mSearchJobOptionPopupWindow.setOnOptionClikListener(new SearchJobOptionPopupWindow.OnOptionClikListener() {
            @Override
            public void onOptionClick(String job) {
                changeSelectOption(job);
            }
        });

        // 切换搜索类别
        mChangeSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSearchJobOptionPopupWindow.showAsDropDown(mChangeSearchType, 0, 0);
            }
        });
    }

    /**
     * Any text other than "职位" selects company mode, so the popup's labels decide the mode by this
     * exact comparison. The label is shown, the matching list is made visible and its history is
     * reloaded.
     */
    private void changeSelectOption(String chooseText) {
        mChangeSearchType.setText(chooseText);
        if (chooseText.equals("职位")) {
            isSearchJob = true;
            mJobRecyclerView.setVisibility(View.VISIBLE);
            mCompanyRecyclerView.setVisibility(View.GONE);
            // 初始化历史记录
            mPresenter.getHistorySearchJobKeyword();
        } else {
            isSearchJob = false;
            mJobRecyclerView.setVisibility(View.GONE);
            mCompanyRecyclerView.setVisibility(View.VISIBLE);
            // 初始化历史记录
            mPresenter.getHistorySearchCompanyKeyword();
        }
    }

    /**
     * Asks for both hot keyword sets once, whatever the current mode, so switching modes needs no
     * new request.
     */
    @Override
    protected void initData() {
        super.initData();
        // 请求数据  热门搜索关键词
        mPresenter.getJobSearchKeyword();
        mPresenter.getCompanySearchKeyword();
    }

    @Override
    protected void initInjector() {
        // The component fills mPresenter through JobSearchFragment_MembersInjector.
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    public void setContentType(RequestType requestType) {
    }

    /**
     * Each tag is inserted just before the view that is currently last, so that last child stays
     * at the end. For example, with one child already present the first keyword goes to index 0
     * and the second to index 1. On an empty group the index is -1, which addView treats as an
     * append.
     */
    @Override
    public void setJobSearchKeyword(ArrayList<String> arrayList) {
        for (String keyword : arrayList)
            mHotJobTagGroup.addView(getLabel(keyword), mHotJobTagGroup.getChildCount() - 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setCompanySearchKeyword(ArrayList<String> arrayList) {
        for (String keyword : arrayList)
            mCompanyTagGroup.addView(getLabel(keyword), mCompanyTagGroup.getChildCount() - 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Replaces the rows only when the list has items. A null or empty list leaves the existing
     * rows as they are and makes the footer INVISIBLE, which keeps its space.
     */
    @Override
    public void setHistoryJobSearchKeyword(ArrayList<JobHistoryKeyWord> arrayList) {
        if (arrayList != null && arrayList.size() > 0) {
            mHistoryJobAdapter.getData().clear();
            mHistoryJobAdapter.addData(arrayList);
            mJobFooterView.setVisibility(View.VISIBLE);
        } else {
            mJobFooterView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setHistoryCompanySearchKeyword(ArrayList<CompanyHistoryKeyWord> arrayList) {
        if (arrayList != null && arrayList.size() > 0) {
            mHistoryCompanyAdapter.getData().clear();
            mHistoryCompanyAdapter.addData(arrayList);
            mCompanyFooterView.setVisibility(View.VISIBLE);
        } else {
            mCompanyFooterView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs after the presenter has cleared storage; it empties the shared data list and refreshes
     * the whole adapter.
     */
    @Override
    public void deleteAllSearchJobHistorySuccess() {
        mHistoryJobAdapter.getData().clear();
        mHistoryJobAdapter.notifyDataSetChanged();
        mJobFooterView.setVisibility(View.GONE);
    }

    @Override
    public void deleteAllSearchCompanyHistorySuccess() {
        mHistoryCompanyAdapter.getData().clear();
        mHistoryCompanyAdapter.notifyDataSetChanged();
        mCompanyFooterView.setVisibility(View.GONE);
    }

    /**
     * Builds a clickable single-line hot tag that is cut with an ellipsis. Padding is 10 dp left
     * and right and 6 dp top and bottom, and text size is 12.
     */
    public TextView getLabel(String keyword) {
        TextView label = new TextView(getContext());
        label.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
        label.setBackgroundResource(R.drawable.shape_search_tag_bg);
        label.setGravity(Gravity.CENTER);
        label.setSingleLine(true);
        label.setTypeface(App.getTypeface());
        label.setIncludeFontPadding(false);
        label.setEllipsize(TextUtils.TruncateAt.END);
        label.setPadding(UIHelper.dpToPx(10), UIHelper.dpToPx(6), UIHelper.dpToPx(10), UIHelper.dpToPx(6));
        label.setTextSize(12);
        label.setText(keyword);
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the search button, this path opens the detail screen first and then saves
                // the history. It reads isSearchJob at click time, so tags made earlier follow the
                // current mode.
                SystemHelper.hideSoftKeyboard(getActivity());

                JobSearchDetailActivity.show(getActivity(), label.getText().toString(), isSearchJob);
                getActivity().overridePendingTransition(0, 0);

                if (isSearchJob) {
                    mPresenter.saveSearchJobHistory(label.getText().toString());
                } else {
                    mPresenter.saveSearchCompanyHistory(label.getText().toString());
                }

                mEditSearch.setText(label.getText().toString());
                mEditSearch.setSelection(label.getText().toString().length());
            }
        });
        return label;
    }
}
