/*
 * Looks up each bound view in the fragment's layout and assigns it to the matching field. unbind
 * clears those fields so the fragment holds no views after it lets them go.
 */
package cn.valnoro.app.employee.search.fragment;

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

public class JobSearchFragment_ViewBinding<T extends JobSearchFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
   * name is used in that error.
   */
  @UiThread
  public JobSearchFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    target.mToSearch = Utils.findRequiredViewAsType(source, R.id.to_search, "field 'mToSearch'", TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mBack'", ImageView.class);
    target.mJobRecyclerView = Utils.findRequiredViewAsType(source, R.id.job_recyclerView, "field 'mJobRecyclerView'", RecyclerView.class);
    target.mCompanyRecyclerView = Utils.findRequiredViewAsType(source, R.id.company_recyclerView, "field 'mCompanyRecyclerView'", RecyclerView.class);
    target.mChangeSearchType = Utils.findRequiredViewAsType(source, R.id.change_search_type, "field 'mChangeSearchType'", TextView.class);
  }

  /**
   * A second call throws, because the first call has already cleared target. Subclasses that
   * override it must call this version.
   */
  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditSearch = null;
    target.mToSearch = null;
    target.mIvDelete = null;
    target.mBack = null;
    target.mJobRecyclerView = null;
    target.mCompanyRecyclerView = null;
    target.mChangeSearchType = null;

    this.target = null;
  }
}
