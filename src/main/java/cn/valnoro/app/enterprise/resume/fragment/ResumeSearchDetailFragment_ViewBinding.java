/*
 * Binds the search-detail fragment's drop-down menu, search text, back icon and search bar to
 * views found by id in the inflated layout, on top of the views the parent binding attaches. It
 * clears those same four fields again when unbinding.
 */
package cn.valnoro.app.enterprise.resume.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoRefreshFragment_ViewBinding;
import cn.valnoro.app.widget.dropmenu.DropDownMenu;

public class ResumeSearchDetailFragment_ViewBinding<T extends ResumeSearchDetailFragment>
    extends BaseRvListNoRefreshFragment_ViewBinding<T> {

  @UiThread
  public ResumeSearchDetailFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mBack'", ImageView.class);
    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'mSearchBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Held locally so the four fields below can still be cleared after super.unbind() has run its
    // own cleanup.
    T target = this.target;

    super.unbind();

    target.mDropDownMenu = null;
    target.mEditSearch = null;
    target.mBack = null;
    target.mSearchBar = null;
  }
}
