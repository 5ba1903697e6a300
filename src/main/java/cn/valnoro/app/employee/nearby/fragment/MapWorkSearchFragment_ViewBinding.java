/*
 * Extends the base list binding to link four more views of a MapWorkSearchFragment: the search
 * field, search button, clear icon and back icon. The superclass binds its own fields first, and
 * unbind clears these four after the superclass has run.
 */
package cn.valnoro.app.employee.nearby.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment_ViewBinding;

public class MapWorkSearchFragment_ViewBinding<T extends MapWorkSearchFragment> extends BaseRvListNoMoreFragment_ViewBinding<T> {
  @UiThread
  public MapWorkSearchFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    target.mToSearch = Utils.findRequiredViewAsType(source, R.id.to_search, "field 'mToSearch'", TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind(), so these four fields can still be
    // cleared even if the superclass drops its stored reference.
    T target = this.target;

    super.unbind();

    target.mEditSearch = null;
    target.mToSearch = null;
    target.mIvDelete = null;
    target.mBack = null;
  }
}
