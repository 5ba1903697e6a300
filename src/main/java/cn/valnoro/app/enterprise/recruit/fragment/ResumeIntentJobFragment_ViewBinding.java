/*
 * Binds the fragment's search field, right-hand list, label area and tip text by id when its
 * layout is created, and clears them on unbind. This sits on top of the base list fragment's
 * binding.
 */
package cn.valnoro.app.enterprise.recruit.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment_ViewBinding;
import cn.valnoro.app.view.FlowLayout;

public class ResumeIntentJobFragment_ViewBinding<T extends ResumeIntentJobFragment> extends BaseRvListNoMoreFragment_ViewBinding<T> {
  @UiThread
  public ResumeIntentJobFragment_ViewBinding(T target, View source) {
    // The base binding runs first, so the inherited list views are bound before these four.
    super(target, source);

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.mRvIntentJobRight = Utils.findRequiredViewAsType(source, R.id.rv_intentjob_right, "field 'mRvIntentJobRight'", RecyclerView.class);
    target.mSelectLables = Utils.findRequiredViewAsType(source, R.id.select_lables, "field 'mSelectLables'", FlowLayout.class);
    target.mIntentionJobTip = Utils.findRequiredViewAsType(source, R.id.intention_job_tip, "field 'mIntentionJobTip'", TextView.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before the base unbind runs. Then this class's four fields are
    // set to null so that the fragment keeps no views after it is unbound.
    ResumeIntentJobFragment target = (ResumeIntentJobFragment) this.target;
    super.unbind();

    target.mRvIntentJobRight = null;
    target.mSelectLables = null;
    target.mIntentionJobTip = null;
    target.mEditSearch = null;
  }
}
