/*
 * Collects an employer's rating of one job application and submits it as a pass or a rejection.
 * The arguments give the application id and whether the review is satisfied. That flag picks which
 * label options the presenter returns for the two-column grid, and which presenter call submit
 * makes. Tapping a label toggles it, and the send button builds the rating text and shows a
 * loading dialog. setPassResume or setRejectResume then closes the dialog, reports success to the
 * calling activity and finishes it.
 */
package cn.valnoro.app.enterprise.resume.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.listener.OnClickNetworkListener;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.bean.Rating;
import cn.valnoro.app.enterprise.resume.adapter.ReviewResumeAdapter;
import cn.valnoro.app.enterprise.resume.contract.ReviewResumeContract;
import cn.valnoro.app.enterprise.resume.presenter.ReviewResumePresenter;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.dialog.dialog.LoadingDialog;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class ReviewResumeFragment extends BasePresenterFragment<ReviewResumePresenter>
    implements ReviewResumeContract.View {
  @BindView(R.id.title_bar) TitleBar   mTitleBar;
  @BindView(R.id.et_review_content) EditText mEtReviewContent;
  @BindView(R.id.current_length) TextView   mCurrentLength;
  @BindView(R.id.tv_send) TextView mTvSend;
  @BindView(R.id.rv_ratingLabel) RecyclerView mRvRatingLabel;
  private BaseQuickAdapter mAdapter;
  /**
   * Label options shown in the grid; initWidget replaces this list with the presenter's list, and
   * item clicks change its entries in place.
   */
  private ArrayList<Rating>   mRatingData = new ArrayList<>();
  private String              mJobApplyId;
  private Boolean             mIsSatisfied;
  private LoadingDialog mLoadingDialog;
  /**
   * Comma-joined names of the chosen labels, rebuilt on every submit.
   */
  private String text  = "";




  public static ReviewResumeFragment newInstance(Bundle args) {

    ReviewResumeFragment fragment = new ReviewResumeFragment();
    fragment.setArguments(args);
    return fragment;
  }


  @Override protected void initArguments(Bundle args) {
    super.initArguments(args);
    mJobApplyId=args.getString("BUNDLE_JOB_APPLY_ID");
    // Bundle.getBoolean yields false when the key is absent, so a missing flag is read as a
    // rejection review.
    mIsSatisfied=args.getBoolean("BUNDLE_ISSATISFIED");
  }

  @Override protected void initTitleBar(View view) {
    mTitleBar = ButterKnife.findById(view, R.id.title_bar);
    mTitleBar.setLeftImageResource(R.drawable.ic_header_back);
    mTitleBar.setLeftClickListener(v -> getActivity().finish());
    mTitleBar.setTitle("简历评分");
    mTitleBar.setActionTextColor(ContextCompat.getColor(getContext(), R.color.white));
  }

  @Override protected void initWidget(View root) {
    super.initWidget(root);
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);

    mRvRatingLabel.setLayoutManager(gridLayoutManager);
    // Needs the injected presenter, since the options come from it; the adapter and the item click
    // handler both use this same list.
    mRatingData = mPresenter.getOptionsData(mIsSatisfied);
    mAdapter = new ReviewResumeAdapter(getContext(), mRatingData);
    mRvRatingLabel.setAdapter(mAdapter);
  }

  @Override protected void initListener() {
    super.initListener();
    mTvSend.setOnClickListener(new OnClickNetworkListener() {
      @Override public void onNetworkClick(View v) {
        submit();
      }
    });
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Sets the item's enabled state to the inverse of its current flag, then redraws the whole
        // grid.
        mRatingData.get(position).setIsenable(!mRatingData.get(position).getIsFlag());
        mAdapter.notifyDataSetChanged();
      }
    });
  }

  private void submit() {
    showLoadingDialog();
    // start from an empty label list so a repeated submit doesn't duplicate labels
    text = "";
    // Only the satisfied branch gathers labels; on rejection text stays empty and only the note is
    // sent.
    if (mIsSatisfied) {
      for (Rating rating : mRatingData) {
        if (rating.getIsFlag()) {
          // Example: with "A" and "B" chosen and the note "ok", the sent text is "A,B,补充说明：ok";
          // with nothing chosen it is "补充说明：ok".
          text += (rating.getRatingName() + ",");
        }
      }
      mPresenter.getPassResume(mJobApplyId,text+"补充说明："+mEtReviewContent.getText().toString());
    } else {
      mPresenter.getRejectResume(mJobApplyId,text+"补充说明："+mEtReviewContent.getText().toString());
    }
  }

  @Override protected void initInjector() {
    getEnterpriseFragmentComponent().inject(this);
  }

  @Override protected int getContentLayoutId() {
    return R.layout.review_resume;
  }

  @Override
  public void setContentData(Object data) {
  }

  @Override
  public void setOptionData() {
  }

  @Override public void setContentType(RequestType requestType) {

  }

  @Override
  public void showLoadingDialog() {
    // A new dialog is created on each call, so mLoadingDialog always refers to the most recently
    // shown one.
    mLoadingDialog = new LoadingDialog(getActivity());
    mLoadingDialog.init("提交中");
    mLoadingDialog.show();
  }

  @Override
  public void dismissLoadingDialog() {
    if (mLoadingDialog.isShowing()) {
      mLoadingDialog.dismiss();
    }
  }

  @Override public void showErrorMsg(String msg) {
    ToastHelper.show(msg);
  }

  @Override
  public void setPassResume() {
    if (mLoadingDialog != null) {
      mLoadingDialog.dismiss();
    }
    ToastHelper.show("简历评分成功");
    // RESULT_OK tells the opening activity that the rating went through, just before this screen
    // closes.
    getActivity().setResult(Activity.RESULT_OK);
    getActivity().finish();
  }

  @Override public void setRejectResume() {
    if (mLoadingDialog.isShowing()) mLoadingDialog.dismiss();
    ToastHelper.show("简历评分成功");
    getActivity().setResult(Activity.RESULT_OK);
    getActivity().finish();
  }
}
