/*
 * Runs a keyword picker on a list screen. The list header holds hot-keyword tags, the rows hold
 * past keywords, and the footer clears the history. initWidget builds the header and footer,
 * initListener wires the input and the clicks, and getContentData asks the presenter for both
 * lists, which setJobSearchKeyword and setHistoryJobSearchKeyword put on screen. A typed keyword,
 * a history row and a hot tag each end the same way: set the result, hide the keyboard, finish.
 * Only the typed keyword is saved to history first.
 */
package cn.valnoro.app.employee.nearby.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import cn.valnoro.app.base.BaseRvListNoMoreFragment;
import cn.valnoro.app.base.listener.OnClickNetworkAndLoginListener;
import cn.valnoro.app.employee.nearby.activity.WorkSearchActivity;
import cn.valnoro.app.employee.nearby.contract.WorkSearchContract;
import cn.valnoro.app.employee.nearby.presenter.WorkSearchPresenter;
import cn.valnoro.app.employee.search.adapter.HistoryJobAdapter;
import cn.valnoro.app.utils.SystemHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.FlowLayout;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.greendao.JobHistoryKeyWord;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

/**
 * Keyword picker for the nearby map. It shows hot keywords as tags in a list header and past
 * keywords as rows. The chosen keyword goes back to the calling activity with result code
 * WorkSearchActivity.RESULT_WORK_SEARCH under WorkSearchActivity.WORK_SEARCH_KEYWORD.
 */
public class MapWorkSearchFragment extends BaseRvListNoMoreFragment<WorkSearchPresenter, ArrayList<JobHistoryKeyWord>>
    implements WorkSearchContract.View<ArrayList<JobHistoryKeyWord>> {

  @BindView(R.id.edit_search)
  EditText mEditSearch;
  @BindView(R.id.to_search)
  TextView mToSearch;
  @BindView(R.id.iv_delete)
  ImageView mIvDelete;
  @BindView(R.id.img_back)
  ImageView mBack;

  /**
   * Footer that opens the clear-history dialog. It is created in initWidget, so initListener must
   * run after initWidget or setting its listener fails on null.
   */
  private View mFooterView;
  /**
   * Tag container inside the list header; new hot-keyword labels are inserted before its last
   * child.
   */
  FlowLayout mHotJobTagGroup;

  public static MapWorkSearchFragment newInstance() {
    Bundle args = new Bundle();
    MapWorkSearchFragment fragment = new MapWorkSearchFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected void initWidget(View root) {
    super.initWidget(root);
    // The header and footer are inflated against mRecyclerView without attaching, so they get
    // layout params from the list, and they are then given to the adapter rather than to the list
    // itself.
    View headerView =
        LayoutInflater.from(getContext()).inflate(R.layout.search_job_header, mRecyclerView, false);
    mHotJobTagGroup = ButterKnife.findById(headerView, R.id.hot_job_tag_group);
    mFooterView =
        LayoutInflater.from(getContext()).inflate(R.layout.search_footer, mRecyclerView, false);
    mBaseAdapter.addHeaderView(headerView);
    mBaseAdapter.addFooterView(mFooterView);
  }

  @Override protected void initListener() {
    super.initListener();
    mEditSearch.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      // The clear icon follows the trimmed text, so a field holding only spaces still hides it.
      @Override public void afterTextChanged(Editable s) {
        if (s.toString().trim().length() > 0) {
          mIvDelete.setVisibility(View.VISIBLE);
        } else {
          mIvDelete.setVisibility(View.GONE);
        }
      }
    });

    mIvDelete.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        mEditSearch.setText("");
      }
    });

    mToSearch.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The text is checked untrimmed, so a keyword of only spaces passes, is saved, and is
        // returned as typed.
        String keyword = mEditSearch.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {

          mPresenter.saveSearchJobHistory(keyword);

          Intent intent = new Intent();
          Bundle bundle = new Bundle();
          bundle.putSerializable(WorkSearchActivity.WORK_SEARCH_KEYWORD, keyword);
          intent.putExtras(bundle);
          getActivity().setResult(WorkSearchActivity.RESULT_WORK_SEARCH,intent);

          SystemHelper.hideSoftKeyboard(getActivity());
          getActivity().finish();


        }
      }
    });

    mFooterView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Clearing goes through a confirmation dialog whose listener calls
        // deleteAllSearchJobHistory. The rows are emptied only later, in
        // deleteAllSearchJobHistorySuccess.
        MaterialDialog.getConfirmDialog(getActivity(), "确定要清空记录吗", true,
            new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            mPresenter.deleteAllSearchJobHistory();
          }
        }).show();
      }
    });

    mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row's JobHistoryKeyWord is read from the adapter's data at position. Its
        // name is returned without being saved again.
        JobHistoryKeyWord bean = (JobHistoryKeyWord) adapter.getData().get(position);
        Intent  intent  = new Intent();
        Bundle  bundle  = new Bundle();
        bundle.putSerializable(WorkSearchActivity.WORK_SEARCH_KEYWORD, bean.getName());
        intent.putExtras(bundle);
        getActivity().setResult(WorkSearchActivity.RESULT_WORK_SEARCH,intent);
        SystemHelper.hideSoftKeyboard(getActivity());
        getActivity().finish();
      }
    });
    // Back finishes the activity without setting a result in this method.
    mBack.setOnClickListener(new OnClickNetworkAndLoginListener() {
      @Override public void onNetworkClick(View v) {
        getActivity().finish();
      }
    });
  }

  @Override protected int getContentLayoutId() {
    return R.layout.work_search_fragment;
  }

  /**
   * No title id and no title bar; leaving the screen goes through mBack.
   */
  @Override protected int getTitleId() {
    return 0;
  }

  @Override protected void initTitleBar(View root) {

  }

  /**
   * Two separate presenter requests: hot keywords for the header tags and saved history for the
   * rows.
   */
  @Override protected void getContentData() {
    mPresenter.getJobSearchKeyword();
    mPresenter.getHistorySearchJobKeyword();
  }

  @Override public void setContentData(ArrayList<JobHistoryKeyWord> data) {
  }

  /**
   * The adapter starts with null data. setContentData is left empty, and rows arrive through
   * setHistoryJobSearchKeyword instead.
   */
  @Override public BaseQuickAdapter getListAdapter() {
    return new HistoryJobAdapter(getContext(), null);
  }

  @Override protected void initInjector() {
    getEmployeeFragmentComponent().inject(this);
  }

  /**
   * Each keyword becomes a label added at index childCount - 1, which is just before the last
   * child. With one existing child, the first tag goes to index 0 and the second to index 1, so
   * tags keep their arrival order and the original child stays last. With no children the index is
   * -1, which appends. Each keyword is also logged at error level.
   */
  @Override public void setJobSearchKeyword(ArrayList<String> keyword) {
    for (String s : keyword) {
      Logger.e(s);
      mHotJobTagGroup.addView(getLabel(s), mHotJobTagGroup.getChildCount() - 1,
          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT));
    }
  }

  @Override public void setHistoryJobSearchKeyword(ArrayList<JobHistoryKeyWord> keyword) {
    // A null or empty list only disables the footer and leaves any rows already shown. A non-empty
    // list replaces all rows and enables the footer again.
    if (keyword == null || keyword.size() <= 0) {
      this.mFooterView.setEnabled(false);
    } else {
      this.mBaseAdapter.getData().clear();
      this.mBaseAdapter.addData(keyword);
      this.mFooterView.setEnabled(true);
    }
  }

  @Override public void deleteAllSearchJobHistorySuccess() {
    mBaseAdapter.getData().clear();
    mBaseAdapter.notifyDataSetChanged();
    // INVISIBLE hides the footer but keeps its space in the list.
    mFooterView.setVisibility(View.INVISIBLE);
  }

  /**
   * Builds one hot-keyword tag: a single line ellipsized at the end, 12 sp text, and
   * UIHelper.dpToPx padding of 10 left and right and 6 top and bottom. A click reads the label's
   * text at that moment and returns it as the keyword, without saving it to history.
   */
  public TextView getLabel(String s) {
    TextView label = new TextView(getContext());
    label.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
    label.setBackgroundResource(R.drawable.shape_search_tag_bg);
    label.setGravity(Gravity.CENTER);
    label.setSingleLine(true);
    label.setTypeface(App.getTypeface());
    label.setIncludeFontPadding(false);
    label.setEllipsize(TextUtils.TruncateAt.END);
    label.setPadding(UIHelper.dpToPx(10), UIHelper.dpToPx(6), UIHelper.dpToPx(10),
        UIHelper.dpToPx(6));
    label.setTextSize(12);
    label.setText(s);
    label.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent  intent  = new Intent();
        Bundle  bundle  = new Bundle();
        bundle.putSerializable(WorkSearchActivity.WORK_SEARCH_KEYWORD, label.getText().toString());
        intent.putExtras(bundle);
        getActivity().setResult(WorkSearchActivity.RESULT_WORK_SEARCH,intent);
        SystemHelper.hideSoftKeyboard(getActivity());
        getActivity().finish();
      }
    });
    return label;
  }
}
