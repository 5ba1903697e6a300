/*
 * Looks up every annotated view of a ResumeShareFragment in the inflated layout, assigns it to the
 * matching field, and routes clicks on the hide, refresh and create views to onViewClicked. The
 * three clickable views are also kept in this object so unbind can detach their listeners. After
 * unbind, target is null and a second call throws IllegalStateException. The constructor must run
 * on the UI thread after inflation, and the fragment's fields are only valid between construction
 * and unbind.
 */
package cn.valnoro.app.employee.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.view.MultiplePageView;

import com.facebook.drawee.view.SimpleDraweeView;

public class ResumeShareFragment_ViewBinding<T extends ResumeShareFragment> implements Unbinder {
    /**
     * Null after unbind; this is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Kept only so unbind can clear the click listener; the target fields alone would be nulled
     * first.
     */
    private View view2131297650;
    private View view2131297720;
    private View view2131297625;

    @UiThread
    public ResumeShareFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The required-view lookups fail at once when an id is absent from source, and the
        // descriptive strings name the field in that failure.
        target.mIvPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mIvPortrait'", SimpleDraweeView.class);
        target.mTvJobseekerName = Utils.findRequiredViewAsType(source, R.id.tv_jobseeker_name, "field 'mTvJobseekerName'", TextView.class);
        target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
        target.mTvTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_time_hint, "field 'mTvTimeHint'", TextView.class);
        target.mTvOperationHint = Utils.findRequiredViewAsType(source, R.id.tv_operation_hint, "field 'mTvOperationHint'", TextView.class);
        // Clickable views are looked up as plain View first, so the same reference serves both the
        // cast into the field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_hide_hint, "field 'mTvHideHint' and method 'onViewClicked'");
        target.mTvHideHint = Utils.castView(view, R.id.tv_hide_hint, "field 'mTvHideHint'", TextView.class);
        view2131297650 = view;
        // A debouncing listener lets fast double taps through only once, so one tap sends at most
        // one share request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_refresh_resume, "field 'mTvRefreshResume' and method 'onViewClicked'");
        target.mTvRefreshResume = Utils.castView(view, R.id.tv_refresh_resume, "field 'mTvRefreshResume'", TextView.class);
        view2131297720 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The status view is bound between the click-wired views; the binding order does not
        // affect behaviour because each lookup is independent.
        target.mMultiplePageView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mMultiplePageView'", MultiplePageView.class);
        view = Utils.findRequiredView(source, R.id.tv_create_share_resume, "field 'mTvCreateShareResume' and method 'onViewClicked'");
        target.mTvCreateShareResume = Utils.castView(view, R.id.tv_create_share_resume, "field 'mTvCreateShareResume'", TextView.class);
        view2131297625 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise dereference the already-cleared
        // view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvPortrait = null;
        target.mTvJobseekerName = null;
        target.mIvQrCode = null;
        target.mTvTimeHint = null;
        target.mTvOperationHint = null;
        target.mTvHideHint = null;
        target.mTvRefreshResume = null;
        target.mMultiplePageView = null;
        target.mTvCreateShareResume = null;

        // Listeners are removed so the views no longer hold the anonymous listeners that reference
        // the fragment.
        view2131297650.setOnClickListener(null);
        view2131297650 = null;
        view2131297720.setOnClickListener(null);
        view2131297720 = null;
        view2131297625.setOnClickListener(null);
        view2131297625 = null;

        this.target = null;
    }
}
