/*
 * Binds the search results fragment's views from its layout. The superclass binds the list views
 * first, then this class looks up the drop-down menu, the search bar parts and the buttons, and
 * unbind clears them again.
 */
package cn.valnoro.app.employee.search.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoRefreshFragment_ViewBinding;
import cn.valnoro.app.widget.dropmenu.DropDownMenu;

public class JobSearchDetailFragment_ViewBinding<T extends JobSearchDetailFragment> extends BaseRvListNoRefreshFragment_ViewBinding<T> {
  @UiThread
  public JobSearchDetailFragment_ViewBinding(T target, View source) {
    // The base binding runs first, so the inherited views are in place before these lookups.
    super(target, source);

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mBack'", ImageView.class);
    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'mSearchBar'", LinearLayout.class);
    target.mSearchType = Utils.findRequiredViewAsType(source, R.id.search_type, "field 'mSearchType'", TextView.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind, which clears this.target, so the local copy stays
    // usable for nulling the fields below.
    JobSearchDetailFragment target = this.target;
    super.unbind();

    // Clearing these references lets the detached views be collected while the fragment object
    // lives on.
    target.mDropDownMenu = null;
    target.mEditSearch = null;
    target.mBack = null;
    target.mSearchBar = null;
    target.mSearchType = null;
    target.mCancel = null;
  }
}
