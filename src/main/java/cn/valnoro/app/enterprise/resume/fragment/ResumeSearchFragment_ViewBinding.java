/*
 * Looks up the search screen's six views by id in the inflated layout and stores them in the
 * fragment's fields. On unbind it sets them all to null, so the fragment no longer holds views of
 * the old layout.
 */
package cn.valnoro.app.enterprise.resume.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;

public class ResumeSearchFragment_ViewBinding<T extends ResumeSearchFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ResumeSearchFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout or the view found has a
    // different type.
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    target.mToSearch = Utils.findRequiredViewAsType(source, R.id.to_search, "field 'mToSearch'", TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mBack'", ImageView.class);
    target.mTvReminder = Utils.findRequiredViewAsType(source, R.id.tv_reminder, "field 'mTvReminder'", TextView.class);
    target.mJobRecyclerView = Utils.findRequiredViewAsType(source, R.id.job_recyclerView, "field 'mJobRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditSearch = null;
    target.mToSearch = null;
    target.mIvDelete = null;
    target.mBack = null;
    target.mTvReminder = null;
    target.mJobRecyclerView = null;

    this.target = null;
  }
}
