/*
 * Runs the resume keyword search screen: a text box with a clear icon, a search action, and a list
 * of past keywords that is loaded and cleared through the injected presenter. initWidget builds
 * the history list with its clear-all footer and shows the reminder for the saved city.
 * initListener wires the input, search, history and back actions, and initData asks the presenter
 * for the stored keywords. The presenter answers through setHistoryJobSearchKeyword and
 * deleteAllSearchJobHistorySuccess, which refill or empty the adapter and show or hide the footer.
 */
package cn.valnoro.app.enterprise.resume.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.system.webview.PublicWebviewLoadPageActivity;
import cn.valnoro.app.enterprise.resume.activity.ResumeSearchDetailActivity;
import cn.valnoro.app.enterprise.resume.adapter.HistoryJobAdapter;
import cn.valnoro.app.enterprise.resume.contract.SearchContract;
import cn.valnoro.app.enterprise.resume.presenter.SearchPresenter;
import cn.valnoro.app.utils.SystemHelper;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.greendao.ResumeHistoryKeyWord;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ResumeSearchFragment extends BasePresenterFragment<SearchPresenter> implements
    SearchContract.View {

  /**
   * Footer row at the end of the history list; clicking it asks to clear all records, and it is
   * hidden when there is no history.
   */
  private View           mJobFooterView;
  private HistoryJobAdapter mHistoryJobAdapter;

  public static ResumeSearchFragment newInstance() {

    Bundle args = new Bundle();

    ResumeSearchFragment fragment = new ResumeSearchFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected void initWidget(View root) {
    super.initWidget(root);

    RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    layoutManager   = new LinearLayoutManager(getContext());
    mJobRecyclerView.setLayoutManager(layoutManager);

    // Inflated with the list as parent but not attached, so the adapter, not the RecyclerView,
    // places it as a footer.
    mJobFooterView =
        LayoutInflater.from(getContext()).inflate(R.layout.search_footer, mJobRecyclerView, false);
    mHistoryJobAdapter = new HistoryJobAdapter(null);
    mHistoryJobAdapter.addFooterView(mJobFooterView);
    mJobRecyclerView.setAdapter(mHistoryJobAdapter);

    // Reads the saved intention city, falling back to a fixed default when none is stored, and
    // puts it into the reminder line.
    String intentionCityName =
        AppConfigHelper.getValue(App.getContext(), "intentionCityName", "汕头");
    mTvReminder.setText(String.format(
        "提示：搜索结果仅显示【%s】记录，如需切换城市请返回[首页]，点击左上角进行切换",
        intentionCityName));
  }

  @Override protected void initListener() {
    super.initListener();

    mEditSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // The text is trimmed first, so text of only spaces hides the delete icon.
        if (editable.toString().trim().length() > 0) {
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

    mToSearch.setOnClickListener(v -> {
      String keyWord = mEditSearch.getText().toString();
      // Only an empty string stops here; a keyword made of spaces is still saved and searched.
      if (TextUtils.isEmpty(keyWord)) {
        return;
      }
      // Saved before the branch, so both a link and a plain keyword go into the history.
      mPresenter.saveSearchJobHistory(keyWord);
      // Text starting with "http" is opened as a page in the in-app web view instead of running a
      // resume search.
      if (keyWord.startsWith("http")) {
          PublicWebviewLoadPageActivity.show(mContext, keyWord);
      } else {
        ResumeSearchDetailActivity.show(getActivity(), mEditSearch.getText().toString());
      }
    });

    mJobFooterView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        MaterialDialog.getConfirmDialog(getActivity(), "确定要清空记录吗", true,
            new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                // Runs only when the dialog's confirm button is pressed; the list itself is
                // emptied later, in deleteAllSearchJobHistorySuccess.
                mPresenter.deleteAllSearchJobHistory();
              }
            }).show();
      }
    });

    mHistoryJobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<ResumeHistoryKeyWord> list = adapter.getData();
        // Searches again with the stored keyword, without saving it a second time or checking it
        // for a link.
        ResumeHistoryKeyWord resumeHistoryKeyWord = list.get(position);
        ResumeSearchDetailActivity.show(getActivity(), resumeHistoryKeyWord.getName());
      }
    });

    mBack.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        SystemHelper.hideSoftKeyboard(getActivity());
        getActivity().finish();
      }
    });
  }

  @Override protected void initData() {
    mPresenter.getHistorySearchJobKeyword();
  }

  @Override protected void initInjector() {
    getEnterpriseFragmentComponent().inject(this);
  }

  @Override protected int getContentLayoutId() {
    return R.layout.search_resume_fragment;
  }

  @Override protected int getTitleId() {
    return 0;
  }

  @Override public void setContentType(RequestType requestType) {

  }

  @BindView(R.id.edit_search) EditText mEditSearch;
  @BindView(R.id.to_search) TextView mToSearch;
  @BindView(R.id.iv_delete) ImageView mIvDelete;
  @BindView(R.id.img_back) ImageView mBack;
  @BindView(R.id.tv_reminder) TextView mTvReminder;
  @BindView(R.id.job_recyclerView) RecyclerView mJobRecyclerView;

  @Override
  public void onResume() {
    super.onResume();
    // Opens the soft keyboard on the search box each time the fragment resumes.
    SystemHelper.showSoftKeyboard(getActivity(), mEditSearch);
  }

  @Override
  public void setHistoryJobSearchKeyword(ArrayList<ResumeHistoryKeyWord> resumeHistoryKeyWords) {
    // A null or empty result leaves the current rows in place and only makes the footer invisible,
    // so it still takes up its space.
    if (resumeHistoryKeyWords != null && resumeHistoryKeyWords.size() > 0) {
      // Cleared first, so a reload replaces the rows instead of appending duplicates.
      mHistoryJobAdapter.getData().clear();
      mHistoryJobAdapter.addData(resumeHistoryKeyWords);
      mJobFooterView.setVisibility(View.VISIBLE);
    } else {
      mJobFooterView.setVisibility(View.INVISIBLE);
    }
  }

  @Override public void deleteAllSearchJobHistorySuccess() {
    mHistoryJobAdapter.getData().clear();
    mHistoryJobAdapter.notifyDataSetChanged();
    // GONE here rather than INVISIBLE, so the footer takes no space after a clear.
    mJobFooterView.setVisibility(View.GONE);
  }

}
