/*
 * Shows paged job or company search results for a keyword, with a three-panel drop-down filter
 * menu covering job category, monthly pay, and city, district, welfare and job nature.
 * initArguments reads the keyword and mode. initData builds the filter state lists and installs
 * the menu adapter. getContentData creates the shared mHttpParams with page 0, keyword, mode and
 * area code. Each panel's save or selection writes its own key into that same mHttpParams, resets
 * the page to 0 and asks the presenter again, so filters chosen in different panels add up. The
 * presenter answers through setContentData, setMoreContentData, getJobCategorySuccess and
 * SelectSuccess, and the page counter moves forward on each delivered page.
 */
package cn.valnoro.app.employee.search.fragment;

import android.content.Context;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoRefreshFragment;
import cn.valnoro.app.data.AreaProvider;
import cn.valnoro.app.data.ConstantProvider;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.data.bean.JobCategory;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.employee.account.adapter.IntentJobCategoryLeftAdapter;
import cn.valnoro.app.employee.account.adapter.IntentJobCategoryRightAdapter;
import cn.valnoro.app.employee.job.activity.JobDetatilActivity;
import cn.valnoro.app.employee.job.adapter.JobAdapter;
import cn.valnoro.app.employee.search.adapter.IntetionPayAdapter;
import cn.valnoro.app.employee.search.contract.SearchDetailContract;
import cn.valnoro.app.employee.search.presenter.SearchDetailPresenter;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.FlowLayout;
import cn.valnoro.app.widget.dropmenu.DropDownMenu;
import cn.valnoro.app.widget.dropmenu.DropDownMenuAdapter;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The view side of SearchDetailContract for a list of JobInfo; the presenter is injected in
 * initInjector and the paged list comes from BaseRvListNoRefreshFragment.
 */
public class JobSearchDetailFragment extends BaseRvListNoRefreshFragment<SearchDetailPresenter, ArrayList<JobInfo>> implements SearchDetailContract.View<ArrayList<JobInfo>> {
    /**
     * Menu titles in display order; DropMenuAdapter.getView maps index 0, 1 and 2 to the category,
     * pay and other panels, so this order must match that switch.
     */
    public static final String[] mTitleList = new String[]{"职位类型", "月薪范围", "其它筛选"};

    //筛选项
    private ArrayList<DataInfo> mCitiesInfo;  //城市
    /**
     * District list of the currently checked city, taken from mAreaMap; it is replaced when a city
     * label is tapped, and getIntentionCityOrDistrictCode scans it before the city list.
     */
    private ArrayList<DataInfo> mIntentCityDistrictsInfo;

    private ArrayList<DataInfo> mWelfares;  //福利
    private ArrayList<DataInfo> mJobNatures;// 工作性质
    /**
     * Pay options shown by the pay panel; initData puts a checked "不限" entry with an empty id at
     * index 0, so picking it sends an empty pay value.
     */
    private ArrayList<DataInfo> mIntentionPays;// 期望薪酬
    private IntentJobCategoryLeftAdapter mIntentJobCategoryLeftAdapter;  // 求职意向左侧分类
    private IntentJobCategoryRightAdapter mIntentJobCategoryRightAdapter;  //求职意向右侧子分类
    /**
     * The left category that is currently highlighted; the left-list click clears its select flag
     * before selecting the new one, and clearing the search box shows its children again.
     */
    private JobCategory mPreJobCategory;//上一次求职意向选择保存
    private RecyclerView mRightRecyclerView;

    //搜索条件
    private static final String SEARCH_KEY_WORKD = "keyword"; //搜索关键字
    /**
     * Sent as "1" for a job search and "2" for a company search, chosen from the boolean argument
     * in initArguments.
     */
    private static final String SEARCH_MODE = "mode";//搜索类型：1职位，2企业

    //筛选条件
    private static final String SEARCH_TYPE = "type";//职位类型
    private static final String SEARCH_PAY = "pay"; //月薪范围
    private static final String SEARCH_WELFARES = "welfares"; //福利待遇
    private static final String SEARCH_NATURE = "nature"; //工作性质
    /**
     * Carries a single area code: the first checked district, or the first checked city when no
     * district is checked.
     */
    private static final String SEARCH_DISTRICT_ID = "AreaIds";  //工作地址

    // 当前页码
    private static final String SEARCH_PAGEINDEX = "pageIndex";
    /**
     * Zero-based page for the next request. A new query resets it to 0, and each delivered page
     * adds 1. For example, after the first page arrives it is 1, so getMoreContentData asks for
     * pageIndex 1.
     */
    private int mPageIndex = 0;
    /**
     * Request parameters shared by the first-page and load-more requests and by every filter
     * panel. Keys written by a panel stay until getContentData replaces the whole object, which
     * drops all filter keys.
     */
    private HttpParams mHttpParams;
    String mSearchKeyWord;   //搜索关键字
    private String mMode;

    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.search_bar)
    LinearLayout mSearchBar;

    @BindView(R.id.img_back)
    ImageView mBack;
    @BindView(R.id.edit_search)
    TextView mEditSearch;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.search_type)
    TextView mSearchType;
    /**
     * Ordered map from city to its districts; its iteration order sets the order of the city
     * labels, and its keys are the same objects kept in mCitiesInfo.
     */
    private LinkedHashMap<DataInfo, ArrayList<DataInfo>> mAreaMap;


    /**
     * Creates the fragment with the given arguments, which initArguments later reads for the
     * keyword and search type.
     */
    public static JobSearchDetailFragment newInstance(Bundle arguments) {
        JobSearchDetailFragment fragment = new JobSearchDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    protected void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        // Reads the keyword under "search_keyword"; it is shown in the search bar and sent as the
        // keyword parameter.
        mSearchKeyWord = arguments.getString("search_keyword");
        // A missing "is_search_job" flag reads as false, which selects company mode "2".
        mMode = arguments.getBoolean("is_search_job") ? "1" : "2";
    }


    @Override
    public BaseQuickAdapter getListAdapter() {
        // Starts with no items; rows arrive later through setNewData and addData.
        return new JobAdapter(getContext(), null);
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }


    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initTitleBar(View titleView) {

    }


    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Relies on mMode having been set by initArguments, so arguments must be read before
        // widgets are set up.
        if (mMode.equals("1")) {
            mSearchType.setText("职位");
        } else {
            mSearchType.setText("企业");
        }
        mEditSearch.setText(mSearchKeyWord);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Tapping the search bar, the back icon or cancel all finish the host activity, returning
        // to the screen that opened it.
        mSearchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows come from setNewData and addData with JobInfo lists, so the cast matches
                // the adapter's items.
                JobInfo jobInfo = (JobInfo) adapter.getData().get(position);
                JobDetatilActivity.show(getActivity(), jobInfo.getId());
            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    /**
     * Asks the presenter for job categories, prepares the filter state lists and the initial city
     * selection, and installs the menu adapter before the base class runs its own data setup.
     */
    @Override
    protected void initData() {
        //1、求职意向
        mPresenter.getJobCategory();   //用户求职意向

        // 角色福利筛选, 这个要做深拷贝
        mWelfares = new ArrayList<>();
        for (DataInfo welfare : ConstantProvider.getWelfare()) {
            mWelfares.add(welfare.clone());
        }

        mJobNatures = new ArrayList<>();
        for (DataInfo jobNature : ConstantProvider.getJobNature()) {
            mJobNatures.add(jobNature.clone());
        }

        mIntentionPays = new ArrayList<>();
        for (DataInfo mIntentPay : ConstantProvider.getIntentionPay()) {
            mIntentionPays.add(mIntentPay.clone());//顺便实现深拷贝
        }
        // The "不限" entry starts checked; the entries cloned from the provider keep their own check
        // flags.
        mIntentionPays.add(0, new DataInfo("", "不限", true));

        //地址管理
        mAreaMap = AreaProvider.getAreaMap();
        // Collects the map keys as the city list, so mAreaMap.get on a city from this list returns
        // its districts.
        mCitiesInfo = new ArrayList<>();
        for (Map.Entry<DataInfo, ArrayList<DataInfo>> entry : mAreaMap.entrySet()) {
            mCitiesInfo.add(entry.getKey());
        }

        // The saved intention city code, or the fixed default when none is stored, decides which
        // city starts checked. That city's districts become the current district list, and every
        // other city is unchecked.
        String cityCode = AppConfigHelper.getValue(App.getContext(), "intentionCityCode", "00000000000000000000000000440500");
        for (DataInfo dataInfo : mCitiesInfo) {
            if (dataInfo.getId().equals(cityCode)) {
                dataInfo.setCheck(true);
                mIntentCityDistrictsInfo = mAreaMap.get(dataInfo);
            } else {
                dataInfo.setCheck(false);
            }
        }

        // The menu must have its adapter before the base setup runs, because the category panel's
        // adapters are created when the menu builds that panel.
        mDropDownMenu.setMenuAdapter(new DropMenuAdapter(getContext(), mTitleList));
        super.initData();

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.search_job_detail_fragment;
    }

    @Override
    protected void getContentData() {
        // A fresh parameter set, so category, pay, welfare and nature filters from earlier panels
        // are dropped here. The area code is recomputed from the current check flags.
        mHttpParams = new HttpParams();
        mPageIndex = 0;
        mHttpParams.put(SEARCH_PAGEINDEX, mPageIndex);
        mHttpParams.put(SEARCH_KEY_WORKD, mSearchKeyWord);
        mHttpParams.put(SEARCH_MODE, mMode);

        mHttpParams.put(SEARCH_DISTRICT_ID, getIntentionCityOrDistrictCode());
        mPresenter.getContentData(mHttpParams);

    }

    @Override
    public void getJobCategorySuccess(ArrayList<JobCategory> jobCategories) {
        // Turns the flat list into a tree whose roots are the items with an empty parent. At least
        // one root is needed, because get(0) follows.
        jobCategories = formatJobCategories(jobCategories, "");  //分类的处理
        // The first root starts selected; the left list shows all roots, and the right list shows
        // that root's children.
        mPreJobCategory = jobCategories.get(0);// 默认选中第一个
        mPreJobCategory.setSelect(true);
        mIntentJobCategoryLeftAdapter.getData().clear();
        mIntentJobCategoryLeftAdapter.addData(jobCategories);

        mIntentJobCategoryRightAdapter.getData().clear();
        // The right adapter is emptied first and then given the top category and its children, so
        // stale rows from another category never remain.
        mIntentJobCategoryRightAdapter.setTopCategory(jobCategories.get(0));
        mIntentJobCategoryRightAdapter.addData(mPreJobCategory.getChild());
    }

    /**
     * Results of a text lookup started by the category search box replace the right list, while
     * the left selection stays as it is.
     */
    @Override
    public void SelectSuccess(ArrayList<JobCategory> jobCategories) {
        mIntentJobCategoryRightAdapter.getData().clear();
        mIntentJobCategoryRightAdapter.addData(jobCategories);
    }

    @Override
    public void setContentData(ArrayList<JobInfo> data) {
        // Counts the delivered first page, so the next load-more request asks for page 1.
        mPageIndex++;
        mBaseAdapter.setNewData(data);

    }

    @Override
    protected void getMoreContentData() {
        // Sends the number of pages received so far as the index of the page wanted next.
        mHttpParams.put(SEARCH_PAGEINDEX, mPageIndex);
        mPresenter.getMoreContentData(mHttpParams);
    }

    @Override
    public void setMoreContentData(ArrayList<JobInfo> moreData) {
        mPageIndex++;
        // Appends the page and moves the counter on, so repeated loads ask for 1, 2, 3 and so on.
        mBaseAdapter.addData(moreData);
    }

    @Override
    public void setUpdateData() {
        mBaseAdapter.notifyDataSetChanged();
    }


    //获取选中的区县地址码，没有选中区县时取选中城市的地址码
    private String getIntentionCityOrDistrictCode() {
        // Returns the id of the first checked district. If none is checked, it returns the id of
        // the first checked city, or null when nothing is checked. For example, with one city
        // checked and none of its districts checked, the city's id is returned.
        String cityOrDistrictCode = null;
        for (DataInfo dataInfo : mIntentCityDistrictsInfo) {
            if (dataInfo.getCheck()) {
                cityOrDistrictCode = dataInfo.getId();
                break;
            }
        }

        if (cityOrDistrictCode == null) {
            for (DataInfo dataInfo : mCitiesInfo) {
                if (dataInfo.getCheck()) {
                    cityOrDistrictCode = dataInfo.getId();
                    break;
                }
            }
        }
        return cityOrDistrictCode;
    }


    // 求职意向
    public ArrayList<JobCategory> formatJobCategories(ArrayList<JobCategory> data, String parent) {
        // Builds a tree by recursion. Each call scans the whole flat list for items whose parent
        // equals the given id, attaches their children by a nested call, and returns them. For
        // example, with a (parent "") and b (parent a), the call with "" returns [a], a's child
        // list is [b], and b's is empty. Items whose parent chain never reaches the starting id
        // are left out.
        ArrayList<JobCategory> ret = new ArrayList<>();
        for (JobCategory item : data) {
            if (item.getParent().equals(parent)) {
                item.setChild(formatJobCategories(data, item.getId()));
                ret.add(item);
            }
        }
        return ret;
    }

    /**
     * Supplies the drop-down menu with its titles, margins and the three filter panels; the panels
     * read and write the fragment's filter state directly.
     */
    public class DropMenuAdapter implements DropDownMenuAdapter {
        private final Context mContext;
        private String[] titles;

        public DropMenuAdapter(Context context, String[] titles) {
            this.mContext = context;
            this.titles = titles;
        }

        @Override
        public int getMenuCount() {
            return titles.length;
        }

        @Override
        public String getMenuTitle(int position) {
            return titles[position];
        }

        @Override
        public int getBottomMargin(int position) {
            // Only the category panel gets a 30 dp bottom margin; the pay and other panels get
            // none.
            if (position == 0) {
                return UIHelper.dpToPx(30);
            }
            return 0;
        }

        @Override
        public View getView(int position, FrameLayout parentContainer) {
            // For positions 0 to 2 the existing child is replaced by a newly built panel, so each
            // call recreates the panel and reassigns the adapters and fields it owns. Any other
            // position returns the existing child.
            View menuView = parentContainer.getChildAt(position);
            switch (position) {
                case 0:
                    menuView = createIntentJobFilter();
                    break;
                case 1:
                    menuView = createIntentPayFilter();
                    break;
                case 2:
                    menuView = createOtherFilter();
                    break;
            }
            return menuView;
        }

        //求职意向
        private View createIntentJobFilter() {
            // Builds the category panel and assigns the left and right adapters and
            // mRightRecyclerView. getJobCategorySuccess, SelectSuccess and the clear and save
            // buttons all use these, so this panel must exist before they run.
            View content = LayoutInflater.from(mContext).inflate(R.layout.search_filter_intent_job_item, null);
            RecyclerView recyclerView = ButterKnife.findById(content, R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mIntentJobCategoryLeftAdapter = new IntentJobCategoryLeftAdapter(getContext(), null);
            recyclerView.setAdapter(mIntentJobCategoryLeftAdapter);
            recyclerView.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    JobCategory jobCategory = (JobCategory) adapter.getData().get(position);
                    // Moves the highlight: the old category loses its select flag, the tapped one
                    // gains it, and the left list is redrawn.
                    mPreJobCategory.setSelect(false);
                    jobCategory.setSelect(true);
                    mIntentJobCategoryLeftAdapter.notifyDataSetChanged();

                    mPreJobCategory = jobCategory;
                    mIntentJobCategoryRightAdapter.getData().clear();
                    mIntentJobCategoryRightAdapter.setTopCategory(jobCategory);
                    mIntentJobCategoryRightAdapter.addData(jobCategory.getChild());
                    // Scrolls back to the top so a new child list is not shown partly scrolled.
                    mRightRecyclerView.scrollToPosition(0);
                }
            });
            final FlowLayout selectedLabels = ButterKnife.findById(content, R.id.select_lables);
            final TextView intentJobTip = ButterKnife.findById(content, R.id.intention_job_tip);

            EditText editText = ButterKnife.findById(content, R.id.edit_search);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only non-empty text is sent for lookup; clearing the box shows the selected
                    // category's children again.
                    if (s != null && s.length() > 0) {
                        // Each edit sends the typed text to the presenter; the answer replaces the
                        // right list in SelectSuccess.
                        mPresenter.getSelectData(s.toString());
                    } else if (mPreJobCategory != null) {
                        mIntentJobCategoryRightAdapter.getData().clear();
                        mIntentJobCategoryRightAdapter.setTopCategory(mPreJobCategory);
                        mIntentJobCategoryRightAdapter.addData(mPreJobCategory.getChild());
                        mRightRecyclerView.scrollToPosition(0);
                    }
                }
            });

            mRightRecyclerView = ButterKnife.findById(content, R.id.rv_intentjob_right);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            mRightRecyclerView.setLayoutManager(layoutManager);

            // The right adapter gets this panel's label container and tip view, so it can show the
            // chosen categories next to the list.
            mIntentJobCategoryRightAdapter = new IntentJobCategoryRightAdapter(getContext(), null, selectedLabels, intentJobTip);
            mRightRecyclerView.setAdapter(mIntentJobCategoryRightAdapter);


            FrameLayout clearContainer = ButterKnife.findById(content, R.id.other_filter_clear);
            clearContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empties the chosen categories and redraws the labels and rows. No request is
                    // sent, so the type filter stays in effect until save is pressed.
                    mIntentJobCategoryRightAdapter.getSelectJobCategory().clear();
                    mIntentJobCategoryRightAdapter.notifySelectLabelsChanged();
                    mIntentJobCategoryRightAdapter.notifyDataSetChanged();
                }
            });

            FrameLayout saveContainer = ButterKnife.findById(content, R.id.other_filter_save);
            saveContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //保存
                    StringBuilder builder = new StringBuilder();
                    // Joins the chosen category ids with commas and then drops the last comma. For
                    // example, ids 12 and 15 build "12,15," and are sent as "12,15". With nothing
                    // chosen the type is sent as an empty string, which clears that filter.
                    for (JobCategory category : mIntentJobCategoryRightAdapter.getSelectJobCategory()) {
                        builder.append(category.getId());
                        builder.append(",");
                    }
                    String typetext = builder.toString();
                    if (!typetext.isEmpty()) {
                        String result = typetext.substring(0, typetext.length() - 1);
                        mHttpParams.put(SEARCH_TYPE, result);
                        mPageIndex = 0;
                        mHttpParams.put(SEARCH_PAGEINDEX, mPageIndex);
                    }else{
                        mHttpParams.put(SEARCH_TYPE, "");
                        mPageIndex = 0;
                        mHttpParams.put(SEARCH_PAGEINDEX, mPageIndex);

                    }
                    // Queries again from page 0, keeping every other key already held in
                    // mHttpParams.
                    mPresenter.getContentData(mHttpParams);
                    mDropDownMenu.close();  //关闭，

                }
            });

            return content;
        }


        //其它筛选：城市区县、福利、工作性质
        FlowLayout mCityGroup;
        FlowLayout mDistrictGroup;
        FlowLayout mWelfareTagGroup;
        FlowLayout mJobNatureGroup;

        private View createOtherFilter() {
            View view = LayoutInflater.from(mContext).inflate(R.layout.search_filter_other, null);

            //城市区域的赋值
            mCityGroup = ButterKnife.findById(view, R.id.city_group);
            mDistrictGroup = ButterKnife.findById(view, R.id.city_district);
            // Filling the cities also fills the districts, because building the checked city's
            // label calls fillDistrict.
            fillCity(mCityGroup);

            // 选择福利
            TextView mWelfareTitle = ButterKnife.findById(view, R.id.welfareTitle);
            mWelfareTitle.setText("选择福利");
            TextView mWelfareChoice = ButterKnife.findById(view, R.id.welfare_choice);
            mWelfareChoice.setText("(多选)");
            mWelfareTagGroup = ButterKnife.findById(view, R.id.welfare_tag_group);
            fillWelfare(mWelfareTagGroup);

            //工作性质
            TextView intendNatureTitle = ButterKnife.findById(view, R.id.job_nature_title);
            intendNatureTitle.setText("工作性质");
            TextView intendNatureChoice = ButterKnife.findById(view, R.id.job_nature_choice);
            intendNatureChoice.setText("(多选)");
            mJobNatureGroup = ButterKnife.findById(view, R.id.job_nature_group);
            fillJobNature(mJobNatureGroup);

            //清空
            FrameLayout clearContainer = ButterKnife.findById(view, R.id.other_filter_clear);
            // Unchecks every welfare and job nature and redraws both groups. City and district
            // choices are kept, and no request is sent until save.
            clearContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (DataInfo welfare : mWelfares) {
                        welfare.setCheck(false);
                    }

                    for (DataInfo jobNature : mJobNatures) {
                        jobNature.setCheck(false);
                    }
                    fillJobNature(mJobNatureGroup);
                    fillWelfare(mWelfareTagGroup);
                }
            });

            FrameLayout saveContainer = ButterKnife.findById(view, R.id.other_filter_save);
            saveContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //第一步，获取福利信息
                    StringBuilder welfareBuilder = new StringBuilder();
                    // Joins the checked welfare ids in the same way as the category ids; with none
                    // checked, an empty value clears the welfare filter.
                    for (DataInfo welfare : mWelfares) {
                        if (welfare.getCheck()) {
                            welfareBuilder.append(welfare.getId());
                            welfareBuilder.append(",");
                        }
                    }

                    String welfareText = welfareBuilder.toString();
                    if (!welfareText.isEmpty()) {
                        String result = welfareText.substring(0, welfareText.length() - 1);
                        mHttpParams.put(SEARCH_WELFARES, result);
                    } else {
                        mHttpParams.put(SEARCH_WELFARES, "");
                    }

                    //第二步工作性质的筛选
                    StringBuilder jobNatureBuilder = new StringBuilder();
                    // Builds the job nature list with the same comma join and empty-value rule as
                    // welfare.
                    for (DataInfo jobNature : mJobNatures) {
                        if (jobNature.getCheck()) {
                            jobNatureBuilder.append(jobNature.getId());
                            jobNatureBuilder.append(",");
                        }
                    }
                    String jobNatureText = jobNatureBuilder.toString();
                    if (!jobNatureText.isEmpty()) {
                        String result = jobNatureText.substring(0, jobNatureText.length() - 1);
                        mHttpParams.put(SEARCH_NATURE, result);
                    } else {
                        mHttpParams.put(SEARCH_NATURE, "");
                    }

                    //第三步工作地址的筛选
                    mHttpParams.put(SEARCH_DISTRICT_ID, getIntentionCityOrDistrictCode());
                    mPageIndex = 0;
                    mHttpParams.put(SEARCH_PAGEINDEX, mPageIndex);
                    mPresenter.getContentData(mHttpParams);
                    mDropDownMenu.close();
                }
            });
            return view;
        }

        // 工作的性质
        public void  fillJobNature(FlowLayout parent) {
            parent.removeAllViews();

            for (DataInfo jobNature : mJobNatures) {
                TextView jobNatureLabel = getJobNatureLabel(jobNature);
                parent.addView(jobNatureLabel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        //填充福利
        public void fillWelfare(FlowLayout parent) {
            // Rebuilds every welfare label from the current flags; the tapped label is thrown away
            // and recreated.
            parent.removeAllViews();

            for (DataInfo welfare : mWelfares) {
                TextView welfareLabel = getWelfareLabel(welfare);
                parent.addView(welfareLabel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        //城市城域Tag
        public void fillCity(FlowLayout parent) {
            parent.removeAllViews();

            for (DataInfo city : mCitiesInfo) {
                TextView cityLabel = getCityLabel(city);
                parent.addView(cityLabel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        /**
         * Checked welfares are drawn selected in the highlight color and the rest in grey. A tap
         * flips the flag and redraws the whole group, so several welfares can be checked at once.
         */
        public TextView getWelfareLabel(final DataInfo welfare) {
            TextView tv = new TextView(getContext());
            tv.setBackgroundResource(R.drawable.selector_search_filter_tag_bg);
            if (welfare.getCheck()) {
                tv.setSelected(true);
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
            } else {
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));//默认样式
                tv.setSelected(false);
            }

            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine(true);
            tv.setTypeface(App.getTypeface());
            tv.setIncludeFontPadding(false);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setPadding(UIHelper.dpToPx(10), UIHelper.dpToPx(6), UIHelper.dpToPx(10), UIHelper.dpToPx(6));
            tv.setTextSize(12);

            tv.setText(welfare.getName());
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    welfare.setCheck(!welfare.getCheck());//改变状态
                    fillWelfare(mWelfareTagGroup);
                }
            });
            return tv;
        }

        // 工作性质
        public TextView getJobNatureLabel(final DataInfo jobNature) {
            TextView tv = new TextView(getContext());
            tv.setBackgroundResource(R.drawable.selector_search_filter_tag_bg);
            if (jobNature.getCheck()) {
                tv.setSelected(true);
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
            } else {
                tv.setSelected(false);  //默认样式
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            }

            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine(true);
            tv.setTypeface(App.getTypeface());
            tv.setIncludeFontPadding(false);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setPadding(UIHelper.dpToPx(10), UIHelper.dpToPx(6), UIHelper.dpToPx(10), UIHelper.dpToPx(6));
            tv.setTextSize(12);
            tv.setText(jobNature.getName());
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jobNature.setCheck(!jobNature.getCheck());//改变状态
                    fillJobNature(mJobNatureGroup);
                }
            });
            return tv;
        }

        //城市标签
        public TextView getCityLabel(final DataInfo cityInfo) {
            TextView tv = new TextView(getContext());
            tv.setBackgroundResource(R.drawable.selector_search_filter_tag_bg);
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine(true);
            tv.setTypeface(App.getTypeface());
            tv.setIncludeFontPadding(false);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setPadding(UIHelper.dpToPx(10), UIHelper.dpToPx(6), UIHelper.dpToPx(10), UIHelper.dpToPx(6));
            tv.setTextSize(12);

            tv.setText(cityInfo.getName());
            tv.setOnClickListener(v -> {
                for (DataInfo city : mCitiesInfo) {
                    city.setCheck(false);
                }
                cityInfo.setCheck(true);
                for (DataInfo district : mIntentCityDistrictsInfo) {
                    district.setCheck(false);
                }
                mIntentCityDistrictsInfo = mAreaMap.get(cityInfo);
                fillCity(mCityGroup);
            });

            if (cityInfo.getCheck()) {
                tv.setSelected(true);
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
                // The district group is redrawn only while the checked city's label is built; with
                // no checked city, the district group keeps its old labels.
                fillDistrict(mDistrictGroup);
            } else {
                tv.setSelected(false);  //默认样式
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            }
            return tv;
        }

        /**
         * Rebuilds the district labels from the district list of the currently checked city.
         */
        private void fillDistrict(FlowLayout parent) {// 当前选中城市的区县
            parent.removeAllViews();

            for (DataInfo district : mIntentCityDistrictsInfo) {
                TextView districtLabel = getDistrictLabel(district);
                parent.addView(districtLabel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        private TextView getDistrictLabel(final DataInfo districtInfo) {
            TextView tv = new TextView(getContext());
            tv.setBackgroundResource(R.drawable.selector_search_filter_tag_bg);
            if (districtInfo.getCheck()) {
                tv.setSelected(true);
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
            } else {
                tv.setSelected(false);  //默认样式
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            }

            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine(true);
            tv.setTypeface(App.getTypeface());
            tv.setIncludeFontPadding(false);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setPadding(UIHelper.dpToPx(10), UIHelper.dpToPx(6), UIHelper.dpToPx(10), UIHelper.dpToPx(6));
            tv.setTextSize(12);

            tv.setText(districtInfo.getName());
            // Single choice: a tap unchecks every district of the current city and checks this
            // one. Tapping it again keeps it checked.
            tv.setOnClickListener(v -> {
                for (DataInfo district : mIntentCityDistrictsInfo) {
                    district.setCheck(false);
                }
                districtInfo.setCheck(true);
                fillDistrict(mDistrictGroup);
            });
            return tv;
        }

        //期望薪资
        private View createIntentPayFilter() {
            RecyclerView recyclerView = new RecyclerView(mContext);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

            final IntetionPayAdapter intetionPayAdapter = new IntetionPayAdapter(mIntentionPays);
            intetionPayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    for (DataInfo intentPay : mIntentionPays) {//先所有设定为false的
                        intentPay.setCheck(false);
                    }
                    DataInfo dataInfo = (DataInfo) adapter.getData().get(position);
                    dataInfo.setCheck(true); //然后选定的一个为true
                    intetionPayAdapter.notifyDataSetChanged();//刷新

                    mDropDownMenu.close();
                    mDropDownMenu.setPositionIndicatorText(1, dataInfo.getName());

                    mHttpParams.put(SEARCH_PAY, dataInfo.getId());
                    mPageIndex = 0;
                    mHttpParams.put(SEARCH_PAGEINDEX, mPageIndex);
                    mPresenter.getContentData(mHttpParams);
                }
            });
            recyclerView.setAdapter(intetionPayAdapter);
            return recyclerView;
        }

    }



}
