/*
 * Finds the rating screen's title bar, review text box, length counter, send button and label grid
 * by id in the inflated layout. It stores them on the fragment and clears them again on unbind.
 */
package cn.valnoro.app.enterprise.resume.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.view.TitleBar;

public class ReviewResumeFragment_ViewBinding<T extends ReviewResumeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ReviewResumeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The fragment's initTitleBar looks up title_bar again and overwrites this field with the view
    // it finds for that id.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mEtReviewContent = Utils.findRequiredViewAsType(source, R.id.et_review_content, "field 'mEtReviewContent'", EditText.class);
    target.mCurrentLength = Utils.findRequiredViewAsType(source, R.id.current_length, "field 'mCurrentLength'", TextView.class);
    target.mTvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'mTvSend'", TextView.class);
    target.mRvRatingLabel = Utils.findRequiredViewAsType(source, R.id.rv_ratingLabel, "field 'mRvRatingLabel'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mEtReviewContent = null;
    target.mCurrentLength = null;
    target.mTvSend = null;
    target.mRvRatingLabel = null;

    this.target = null;
  }
}
