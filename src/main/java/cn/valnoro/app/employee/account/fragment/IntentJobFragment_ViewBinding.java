/*
 * Extends the base list-fragment binding. The superclass binds its own views first, then this
 * class binds four more required views by id. A missing id or a wrong view type makes
 * findRequiredViewAsType throw, with the field name in the message.
 */
package cn.valnoro.app.employee.account.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment_ViewBinding;
import cn.valnoro.app.view.FlowLayout;

public class IntentJobFragment_ViewBinding<T extends IntentJobFragment> extends BaseRvListNoMoreFragment_ViewBinding<T> {
  @UiThread
  public IntentJobFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.mRvIntentJobRight = Utils.findRequiredViewAsType(source, R.id.rv_intentjob_right, "field 'mRvIntentJobRight'", RecyclerView.class);
    target.mSelectLables = Utils.findRequiredViewAsType(source, R.id.select_lables, "field 'mSelectLables'", FlowLayout.class);
    target.mIntentionJobTip = Utils.findRequiredViewAsType(source, R.id.intention_job_tip, "field 'mIntentionJobTip'", TextView.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind(). Clearing the four fields afterwards
    // therefore does not read the inherited target field.
    T target = this.target;
    super.unbind();

    target.mRvIntentJobRight = null;
    target.mSelectLables = null;
    target.mIntentionJobTip = null;
    target.mEditSearch = null;
  }
}
