/*
 * Shows a paged list of resumes that match a search keyword and a set of drop-down filters, and
 * rebuilds the request from the fragment's filter fields each time a filter is applied. The
 * keyword comes from the arguments. initListener loads the option lists and asks the presenter for
 * job categories, whose reply fills the two category lists built by the first tab. The inner
 * DropMenuAdapter builds one panel per tab and writes the user's picks into the outer fields (job
 * types, pay, city) or into the check flags of the shared DataInfo lists (gender, last login).
 * getContentData turns that state into HttpParams at mPageIndex, and each successful reply
 * advances mPageIndex so getMoreContentData requests the next page with the same filters.
 */
package cn.valnoro.app.enterprise.resume.fragment;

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
import cn.valnoro.app.data.bean.MainResume;
import cn.valnoro.app.data.bean.Professional;
import cn.valnoro.app.enterprise.recruit.adapter.IntentJobCategoryLeftAdapter;
import cn.valnoro.app.enterprise.recruit.adapter.IntentJobCategoryRightAdapter;
import cn.valnoro.app.enterprise.resume.activity.EnterpriseResumeDetatilActivity;
import cn.valnoro.app.enterprise.resume.adapter.IntetionPayAdapter;
import cn.valnoro.app.enterprise.resume.adapter.ProfessionalAdapter;
import cn.valnoro.app.enterprise.resume.contract.SearchDetailContract;
import cn.valnoro.app.enterprise.resume.presenter.SearchDetailPresenter;
import cn.valnoro.app.utils.SystemHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.FlowLayout;
import cn.valnoro.app.widget.dropmenu.DropDownMenu;
import cn.valnoro.app.widget.dropmenu.DropDownMenuAdapter;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

public class ResumeSearchDetailFragment extends BaseRvListNoRefreshFragment<SearchDetailPresenter, ArrayList<MainResume>>
        implements SearchDetailContract.View<ArrayList<MainResume>> {
    /**
     * Keys of the request parameters passed to the presenter; getContentData fills each of them.
     */
    private static final String SEARCH_KEYWORD = "Key";
    private static final String SEARCH_GENDER = "Gender";
    private static final String SEARCH_INTENTIONJOBTYPES = "IntentionJobTypes";
    private static final String SEARCH_INTENTIONAREAS = "IntentionAreas";
    private static final String SEARCH_PAYS = "Pays";
    private static final String SEARCH_LAST_LOGIN_DAY = "LastLoginDay";
    private static final String SEARCH_PAGEINDEX = "PageIndex";
    private static final String SEARCH_PACHSIZE = "PageSize";

    /**
     * Tab titles of the drop-down menu. Their count sets getMenuCount, and their order must match
     * positions 0, 1 and 2 in DropMenuAdapter.getView.
     */
    public static final String[] mTitleList = {"职位类型", "月薪范围", "其它筛选"};


    @BindView(R.id.img_back)
    ImageView mBack;
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.edit_search)
    TextView mEditSearch;
    @BindView(R.id.search_bar)
    LinearLayout mSearchBar;

    /**
     * Page to request next. Every filter apply resets it to 0 and every successful load adds one,
     * so after the first page it holds 1.
     */
    private int mPageIndex = 0;
    private String mSearchKeyWord;
    /**
     * Top-level category highlighted in the left list. getJobCategorySuccess sets it first, and
     * clearing the category search box shows its children again.
     */
    private JobCategory mPreJobCategory;
    /**
     * Built anew by getContentData and reused by getMoreContentData, which changes only the page
     * index, so loading more keeps the filters of the last full load.
     */
    private HttpParams mHttpParams;

    /**
     * Created in createIntentJobFilter. getJobCategorySuccess, SelectSuccess and the search box
     * listener then replace their contents.
     */
    private IntentJobCategoryLeftAdapter mIntentJobCategoryLeftAdapter;
    private IntentJobCategoryRightAdapter mIntentJobCategoryRightAdapter;
    private RecyclerView mRightRecyclerView;

    /**
     * Comma-joined ids of the picked job types, or empty when none is picked; set in
     * onIntentJobFilterSave.
     */
    private String mSearchIntentionJobTypes = "";
    /**
     * Id of the one checked city. It starts from the stored config value, and each city label
     * click changes it.
     */
    private String mSearchIntentionCityCode;
    /**
     * Id of the picked pay range, empty until a pay row is tapped.
     */
    private String mSearchPays = "";

    /**
     * Option lists whose DataInfo check flags hold the current picks. The filter labels read and
     * write these flags, and getContentData reads them when building a request.
     */
    ArrayList<DataInfo> mIntentionPays;
    ArrayList<DataInfo> mIntentionAreaP;
    ArrayList<DataInfo> mSexs;
    ArrayList<DataInfo> mLastLoginDates;

    /**
     * Passes the bundle as fragment arguments; initArguments reads the keyword from them.
     */
    public static ResumeSearchDetailFragment newInstance(Bundle bundle) {
        ResumeSearchDetailFragment fragment = new ResumeSearchDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle args) {
        super.initArguments(args);
        // Read under the literal key "SEARCH_KEYWORD", which is not the request key held by
        // SEARCH_KEYWORD. If the key is absent, getString gives null.
        mSearchKeyWord = args.getString("SEARCH_KEYWORD");
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        mEditSearch.setText(mSearchKeyWord);
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Requests the full job category list. The reply arrives in getJobCategorySuccess, which
        // builds the tree shown in the first tab.
        mPresenter.getJobCategory();

        mIntentionPays = ConstantProvider.getIntentionPay();
        mIntentionAreaP = AreaProvider.getAreaCitys();
        mSexs = ConstantProvider.getSex();
        mLastLoginDates = ConstantProvider.getLastLoginDate();
        // Stored intention city id, or a fixed default when none is saved.
        mSearchIntentionCityCode = AppConfigHelper.getValue(App.getContext(), "intentionCityCode", "00000000000000000000000000440500");
        // Checks only the city whose id equals the stored code, so the city labels open with it
        // selected. If no id matches, no city is checked.
        for (DataInfo areaCity : mIntentionAreaP) {
            if (areaCity.getId().equals(mSearchIntentionCityCode)) {
                areaCity.setCheck(true);
            } else {
                areaCity.setCheck(false);
            }
        }


        // Tapping the search bar or the back arrow hides the keyboard and finishes the host
        // activity.
        mSearchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemHelper.hideSoftKeyboard(getActivity());
                getActivity().finish();
            }
        });

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemHelper.hideSoftKeyboard(getActivity());
                getActivity().finish();
            }
        });

        // The inner adapter builds the three filter panels, one per title.
        mDropDownMenu.setMenuAdapter(new DropMenuAdapter(getContext(), mTitleList));


        // Records the tapped resume as read through the presenter, sets its local read flag,
        // refreshes its row, and then opens the detail screen with its id and that flag.
        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Professional data = (Professional) adapter.getData().get(position);
                mPresenter.saveResumeReadId(data.getId());
                data.setRead(true);
                mBaseAdapter.notifyItemChanged(position + 1);

                EnterpriseResumeDetatilActivity.show(getContext(), data.getId(), data.isRead());
            }
        });
    }

    @Override
    public void getJobCategorySuccess(ArrayList<JobCategory> jobCategories) {
        ArrayList<JobCategory> rootCategories = formatJobCategories(jobCategories, "");
        mPreJobCategory = rootCategories.get(0);
        mPreJobCategory.setSelect(true);
        mIntentJobCategoryLeftAdapter.getData().clear();
        mIntentJobCategoryLeftAdapter.addData(rootCategories);

        mIntentJobCategoryRightAdapter.getData().clear();
        mIntentJobCategoryRightAdapter.setTopCategory(rootCategories.get(0));
        mIntentJobCategoryRightAdapter.addData(mPreJobCategory.getChild());

    }

    @Override
    public void SelectSuccess(ArrayList<JobCategory> jobCategories) {
        mIntentJobCategoryRightAdapter.getData().clear();
        mIntentJobCategoryRightAdapter.addData(jobCategories);
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        // The adapter starts with no data; setContentData and setMoreContentData fill it.
        ProfessionalAdapter professionalAdapter = new ProfessionalAdapter(getContext(), null);
        return professionalAdapter;
    }

    @Override
    protected void initInjector() {
        getEnterpriseFragmentComponent().inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.search_resume_detail_fragment;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void getContentData() {
        mHttpParams = new HttpParams();
        mHttpParams.put(SEARCH_KEYWORD, mSearchKeyWord);
        mHttpParams.put(SEARCH_INTENTIONJOBTYPES, mSearchIntentionJobTypes);
        mHttpParams.put(SEARCH_INTENTIONAREAS, mSearchIntentionCityCode);
        mHttpParams.put(SEARCH_PAYS, mSearchPays);

        // Gender and last login are single picks. The first checked entry's id is sent, or "" when
        // none is checked.
        String sex = "";
        for (DataInfo dataInfo : mSexs) {
            if (dataInfo.getCheck()) {
                sex = dataInfo.getId();
                break;
            }
        }
        mHttpParams.put(SEARCH_GENDER, sex);

        String lastLoginDate = "";
        for (DataInfo dataInfo : mLastLoginDates) {
            if (dataInfo.getCheck()) {
                lastLoginDate = dataInfo.getId();
                break;
            }
        }

        mHttpParams.put(SEARCH_LAST_LOGIN_DAY, lastLoginDate);
        mHttpParams.put(SEARCH_PAGEINDEX, mPageIndex);
        // Page size is fixed at 20 rows.
        mHttpParams.put(SEARCH_PACHSIZE, 20);

        mPresenter.getContentData(mHttpParams);
    }

    @Override
    public void setContentData(ArrayList<MainResume> datas) {
        // Each successful first load or more-load advances the page. For example, applying a
        // filter sends page 0 and the reply sets 1; load-more then sends 1 and its reply sets 2.
        mPageIndex++;
        mBaseAdapter.setNewData(datas);
    }

    @Override
    public void setMoreContentData(ArrayList<MainResume> datas) {
        mPageIndex++;
        mBaseAdapter.addData(datas);
    }

    @Override
    protected void getMoreContentData() {
        // Only the page index is replaced; every other parameter stays from the last
        // getContentData.
        mHttpParams.put(SEARCH_PAGEINDEX, mPageIndex);
        mPresenter.getMoreContentData(mHttpParams);
    }

    @Override
    protected void initTitleBar(View view) {

    }

    /**
     * Recursively gathers the entries whose parent equals parentId and attaches each one's own
     * subtree as its children. For example, A (parent ""), B (parent A) and C (parent B) give [A]
     * with A.child=[B] and B.child=[C]. Entries whose parent matches no id are never reached. Each
     * level scans the whole list, and every parent must be non-null.
     */
    public ArrayList<JobCategory> formatJobCategories(ArrayList<JobCategory> jobCategories, String parentId) {
        ArrayList<JobCategory> result = new ArrayList<>();
        for (JobCategory jobCategory : jobCategories) {
            if (jobCategory.getParent().equals(parentId)) {
                jobCategory.setChild(formatJobCategories(jobCategories, jobCategory.getId()));
                result.add(jobCategory);
            }
        }
        return result;
    }

    /**
     * Supplies titles, margins and panel views for the drop-down menu. Picks made in its panels
     * are written straight into the outer fragment's fields and lists.
     */
    public class DropMenuAdapter implements DropDownMenuAdapter {
        private final Context mContext;
        private String[] titles;

        /**
         * Label groups of the other-filter panel, kept as fields so label click handlers and the
         * clear button can rebuild them.
         */
        FlowLayout mGenderGroup;
        FlowLayout mLoginDateGroup;
        FlowLayout mCityGroup;

        public DropMenuAdapter(Context context, String[] tabTitles) {
            this.mContext = context;
            this.titles = tabTitles;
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
            // Only the job-type panel gets a bottom margin, 30 dp converted to pixels.
            if (position == 0) {
                return UIHelper.dpToPx(30);
            }
            return 0;
        }

        @Override
        public View getView(int position, FrameLayout parentContainer) {
            // Positions 0 to 2 always build a new view. Any other position returns the container's
            // existing child at that index.
            View view = parentContainer.getChildAt(position);
            switch (position) {
                case 0:
                    view = createIntentJobFilter();
                    break;
                case 1:
                    view = createIntentPayFilter();
                    break;
                case 2:
                    view = createOtherFilter();
                    break;
            }

            return view;
        }

        /**
         * Builds the job-type panel: roots on the left, the chosen root's children on the right, a
         * category search box, and clear and save buttons. Picks stay in the right adapter until
         * save.
         */
        private View createIntentJobFilter() {
            View intentJobView = LayoutInflater.from(mContext).inflate(R.layout.search_filter_intent_job_item, null);
            RecyclerView leftRecyclerView = ButterKnife.findById(intentJobView, R.id.recyclerView);
            leftRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mIntentJobCategoryLeftAdapter = new IntentJobCategoryLeftAdapter(getContext(), null);
            leftRecyclerView.setAdapter(mIntentJobCategoryLeftAdapter);
            leftRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Moves the highlight from the previous root to the tapped one, shows its
                    // children on the right, and scrolls to the top so the new list starts at its
                    // first row.
                    JobCategory jobCategory = (JobCategory) adapter.getData().get(position);
                    mPreJobCategory.setSelect(false);
                    jobCategory.setSelect(true);
                    mIntentJobCategoryLeftAdapter.notifyDataSetChanged();
                    mPreJobCategory = jobCategory;

                    mIntentJobCategoryRightAdapter.getData().clear();
                    mIntentJobCategoryRightAdapter.setTopCategory(jobCategory);
                    mIntentJobCategoryRightAdapter.addData(jobCategory.getChild());

                    mRightRecyclerView.scrollToPosition(0);
                }
            });

            FlowLayout mSelectLables = ButterKnife.findById(intentJobView, R.id.select_lables);
            TextView mIntentionJobTip = ButterKnife.findById(intentJobView, R.id.intention_job_tip);
            EditText editSearch = ButterKnife.findById(intentJobView, R.id.edit_search);

            mIntentionJobTip.setText("最多选择一个职位类型");

            mRightRecyclerView = ButterKnife.findById(intentJobView, R.id.rv_intentjob_right);
            LinearLayoutManager rightRecyclerViewLayoutManger = new LinearLayoutManager(getContext());
            mRightRecyclerView.setLayoutManager(rightRecyclerViewLayoutManger);
            // The right adapter also gets the selected-label row and the tip view, which it
            // updates as picks change.
            mIntentJobCategoryRightAdapter = new IntentJobCategoryRightAdapter(getContext(), null, mSelectLables, mIntentionJobTip);
            mRightRecyclerView.setAdapter(mIntentJobCategoryRightAdapter);


            // Clear empties the right adapter's picked list and redraws both the labels and the
            // rows. The search field keeps its last value until save.
            FrameLayout otherFilterClear = ButterKnife.findById(intentJobView, R.id.other_filter_clear);
            otherFilterClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIntentJobCategoryRightAdapter.getSelectJobCategory().clear();
                    mIntentJobCategoryRightAdapter.notifySelectLabelsChanged();
                    mIntentJobCategoryRightAdapter.notifyDataSetChanged();
                }
            });
            mIntentJobCategoryRightAdapter.notifyDataSetChanged();

            editSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text sends no query; clearing the box shows the selected category's
                    // children again.
                    if (s != null && s.length() > 0) {
                        mPresenter.getSelectData(s.toString());
                    } else if (mPreJobCategory != null) {
                        mIntentJobCategoryRightAdapter.getData().clear();
                        mIntentJobCategoryRightAdapter.setTopCategory(mPreJobCategory);
                        mIntentJobCategoryRightAdapter.addData(mPreJobCategory.getChild());
                        mRightRecyclerView.scrollToPosition(0);
                    }
                }
            });

            FrameLayout otherFilterSave = ButterKnife.findById(intentJobView, R.id.other_filter_save);
            // Save copies the picks into the request and reloads.
            otherFilterSave.setOnClickListener(v -> onIntentJobFilterSave());

            return intentJobView;
        }

        /**
         * Copies the picked job types into the search, joined with commas, and reloads from
         * page 0. With none picked the type filter is dropped.
         */
        private void onIntentJobFilterSave() {
            mSearchIntentionJobTypes = "";
            for (JobCategory jobCategory : mIntentJobCategoryRightAdapter.getSelectJobCategory()) {
                // A separator goes only before a non-first id, so picks with ids 12 and 34 give
                // "12,34".
                mSearchIntentionJobTypes += (mSearchIntentionJobTypes.isEmpty() ? "" : ",") + jobCategory.getId();
            }
            mPageIndex = 0;
            getContentData();
            mDropDownMenu.close();
        }

        /**
         * Builds the pay panel as a single-choice list. A tap applies at once, without a save
         * button: it checks only the tapped row, closes the menu, shows the row name on tab 1, and
         * reloads from page 0.
         */
        private View createIntentPayFilter() {
            RecyclerView recyclerView = new RecyclerView(mContext);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

            IntetionPayAdapter adapter = new IntetionPayAdapter(mIntentionPays);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                for (DataInfo intentionPay : mIntentionPays) {
                    intentionPay.setCheck(false);
                }
                DataInfo data = (DataInfo) adapter1.getData().get(position);
                data.setCheck(true);
                adapter.notifyDataSetChanged();
                mDropDownMenu.close();
                mDropDownMenu.setPositionIndicatorText(1, data.getName());

                mPageIndex = 0;
                mSearchPays = data.getId();
                // Also asks for job categories again; the reply rebuilds both category lists and
                // reselects the first root.
                mPresenter.getJobCategory();
                getContentData();
            });

            recyclerView.setAdapter(adapter);
            return recyclerView;
        }

        /**
         * Builds the other-filter panel with city, gender and last-login label groups. The
         * layout's title and choice views are relabelled for gender and last login.
         */
        private View createOtherFilter() {
            View otherFilterView = LayoutInflater.from(mContext).inflate(R.layout.search_filter_other, null);

            mCityGroup = ButterKnife.findById(otherFilterView, R.id.city_group);
            fillCity(mCityGroup);
            TextView genderTitle = ButterKnife.findById(otherFilterView, R.id.welfareTitle);
            genderTitle.setText("性别");
            TextView genderChoice = ButterKnife.findById(otherFilterView, R.id.welfare_choice);
            genderChoice.setText("(单选)");
            mGenderGroup = ButterKnife.findById(otherFilterView, R.id.welfare_tag_group);
            fillGender(mGenderGroup);
            TextView loginDateTitle = ButterKnife.findById(otherFilterView, R.id.job_nature_title);
            loginDateTitle.setText("最近登录");
            TextView loginDateChoice = ButterKnife.findById(otherFilterView, R.id.job_nature_choice);
            loginDateChoice.setText("(单选)");
            mLoginDateGroup = ButterKnife.findById(otherFilterView, R.id.job_nature_group);
            fillLoginDate(mLoginDateGroup);


            FrameLayout otherFilterClear = ButterKnife.findById(otherFilterView, R.id.other_filter_clear);
            otherFilterClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clear unchecks gender and last login and redraws both groups. The city pick
                    // is kept, and no request is sent until save.
                    for (DataInfo sex : mSexs) {
                        sex.setCheck(false);
                    }
                    for (DataInfo lastLoginDate : mLastLoginDates) {
                        lastLoginDate.setCheck(false);
                    }
                    fillLoginDate(mLoginDateGroup);
                    fillGender(mGenderGroup);
                }
            });

            FrameLayout otherFilterSave = ButterKnife.findById(otherFilterView, R.id.other_filter_save);
            otherFilterSave.setOnClickListener(v -> onOtherFilterSaveClick());

            return otherFilterView;
        }

        private void onOtherFilterSaveClick() {
            // Labels have already written their picks into the shared flags and city field, so
            // save only resets the page and reloads.
            mPageIndex = 0;
            getContentData();
            mDropDownMenu.close();
        }

        /**
         * Removes every label and adds one per entry, so calling it again after a flag change
         * redraws the selection.
         */
        private void fillLoginDate(FlowLayout lableGroup) {
            lableGroup.removeAllViews();
            for (DataInfo lastLoginDate : mLastLoginDates) {
                lableGroup.addView(getLoginDateLabel(lastLoginDate), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        private void fillGender(FlowLayout lableGroup) {
            lableGroup.removeAllViews();
            for (DataInfo sex : mSexs) {
                lableGroup.addView(getGenderLabel(sex), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        private void fillCity(FlowLayout lableGroup) {
            lableGroup.removeAllViews();
            for (DataInfo intentionArea : mIntentionAreaP) {
                lableGroup.addView(getCityLabel(intentionArea), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }


        /**
         * Builds one gender label whose selected state and text colour follow the check flag. A
         * click checks only this entry and redraws the group; the search waits for save.
         */
        private TextView getGenderLabel(DataInfo sex) {
            TextView labelView = new TextView(getContext());
            labelView.setBackgroundResource(R.drawable.selector_search_filter_tag_bg);
            if (sex.getCheck()) {
                labelView.setSelected(true);
                labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
            } else {
                labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                labelView.setSelected(false);
            }
            labelView.setGravity(Gravity.CENTER);
            labelView.setSingleLine(true);
            labelView.setTypeface(App.getTypeface());
            labelView.setIncludeFontPadding(false);
            labelView.setEllipsize(TextUtils.TruncateAt.END);
            labelView.setPadding(UIHelper.dpToPx(10), UIHelper.dpToPx(6),
                    UIHelper.dpToPx(10), UIHelper.dpToPx(6));
            labelView.setTextSize(12);
            labelView.setText(sex.getName());
            labelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (DataInfo dataInfo : mSexs) {
                        dataInfo.setCheck(false);
                    }
                    sex.setCheck(true);
                    fillGender(mGenderGroup);
                }
            });
            return labelView;
        }

        /**
         * Builds one last-login label in the same way. A click leaves only this entry checked and
         * redraws the group without starting a search.
         */
        private TextView getLoginDateLabel(DataInfo lastLoginDate) {
            TextView labelView = new TextView(getContext());
            labelView.setBackgroundResource(R.drawable.selector_search_filter_tag_bg);
            if (lastLoginDate.getCheck()) {
                labelView.setSelected(true);
                labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
            } else {
                labelView.setSelected(false);
                labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            }
            labelView.setGravity(Gravity.CENTER);
            labelView.setSingleLine(true);
            labelView.setTypeface(App.getTypeface());
            labelView.setIncludeFontPadding(false);
            labelView.setEllipsize(TextUtils.TruncateAt.END);
            labelView.setPadding(UIHelper.dpToPx(10), UIHelper.dpToPx(6),
                    UIHelper.dpToPx(10), UIHelper.dpToPx(6));
            labelView.setTextSize(12);
            labelView.setText(lastLoginDate.getName());
            labelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (DataInfo dataInfo : mLastLoginDates) {
                        dataInfo.setCheck(false);
                    }
                    lastLoginDate.setCheck(true);
                    fillLoginDate(mLoginDateGroup);
                }
            });
            return labelView;
        }

        /**
         * Builds one city label. A click checks only this city and also stores its id in
         * mSearchIntentionCityCode at once. The request still waits for save.
         */
        private TextView getCityLabel(DataInfo intentionArea) {
            TextView labelView = new TextView(getContext());
            labelView.setBackgroundResource(R.drawable.selector_search_filter_tag_bg);
            if (intentionArea.getCheck()) {
                labelView.setSelected(true);
                labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
            } else {
                labelView.setSelected(false);
                labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            }
            labelView.setGravity(Gravity.CENTER);
            labelView.setSingleLine(true);
            labelView.setTypeface(App.getTypeface());
            labelView.setIncludeFontPadding(false);
            labelView.setEllipsize(TextUtils.TruncateAt.END);
            labelView.setPadding(UIHelper.dpToPx(10), UIHelper.dpToPx(6),
                    UIHelper.dpToPx(10), UIHelper.dpToPx(6));
            labelView.setTextSize(12);
            labelView.setText(intentionArea.getName());
            labelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (DataInfo dataInfo : mIntentionAreaP) {
                        dataInfo.setCheck(false);
                    }
                    intentionArea.setCheck(true);
                    // Every later getContentData, load-more included after the next full load,
                    // sends this city as the area filter.
                    mSearchIntentionCityCode = intentionArea.getId();
                    fillCity(mCityGroup);
                }
            });
            return labelView;
        }
    }
}
