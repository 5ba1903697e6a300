/*
 * Binds the navigation views of an EmployeeMainActivity layout into the activity's fields and
 * clears them again. The constructor looks up four views by id in the given root and assigns them;
 * unbind nulls those fields and drops the target, so each binding can be unbound only once.
 */
package cn.valnoro.app.employee.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.employee.main.fragment.NavigationButton;

public class EmployeeMainActivity_ViewBinding<T extends EmployeeMainActivity> implements Unbinder {
    protected T target;

    @UiThread
    public EmployeeMainActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing or the view has another
        // type, so the layout must hold all four views.
        target.mShadow = Utils.findRequiredViewAsType(source, R.id.fag_nav_shadow, "field 'mShadow'", ImageView.class);
        target.mNavigationMeButtton = Utils.findRequiredViewAsType(source, R.id.nav_item_me, "field 'mNavigationMeButtton'", NavigationButton.class);
        target.mNavigationJobButton = Utils.findRequiredViewAsType(source, R.id.nav_item_jobs, "field 'mNavigationJobButton'", NavigationButton.class);
        target.mNavigationSquareButton = Utils.findRequiredViewAsType(source, R.id.nav_item_square, "field 'mNavigationSquareButton'", NavigationButton.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mShadow = null;
        target.mNavigationMeButtton = null;
        target.mNavigationJobButton = null;
        target.mNavigationSquareButton = null;

        this.target = null;
    }
}
