/*
 * Binds the detail fragment's views to its fields and its click handler, on top of the base list
 * binding. The constructor lets the superclass bind first. It then looks up five required views by
 * id and casts each to FrameLayout or TextView. Three of them also get a debounced click listener
 * that passes the clicked view to target.onViewClicked. Those three are kept in private fields so
 * that unbind can detach their listeners after clearing the target's fields.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment_ViewBinding;

public class EnterpriseDetailFragment_ViewBinding<T extends EnterpriseDetailFragment> extends BaseRvListNoMoreFragment_ViewBinding<T> {
    /**
     * Holds the send-private-message view only so unbind can remove its click listener.
     */
    private View view2131296652;
    private View view2131297616;
    private View view2131296644;

    @UiThread
    public EnterpriseDetailFragment_ViewBinding(final T target, View source) {
        // The base binding's views are set up before this class's own views.
        super(target, source);

        View view;
        // findRequiredView throws if the id is absent from source, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.fl_send_private_message, "field 'mFlSendPrivateMessage' and method 'onViewClicked'");
        target.mFlSendPrivateMessage = Utils.castView(view, R.id.fl_send_private_message, "field 'mFlSendPrivateMessage'", FrameLayout.class);
        view2131296652 = view;
        // The debouncing listener drops a second click that arrives while an earlier click is
        // still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three clickable views share onViewClicked, so that method has to tell them
                // apart by the view it receives.
                target.onViewClicked(clicked);
            }
        });
        // This view has no click binding, so no private reference to it is kept.
        target.mFlZhiliao = Utils.findRequiredViewAsType(source, R.id.fl_zhiliao, "field 'mFlZhiliao'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_collect_company, "field 'mTvCollectCompany' and method 'onViewClicked'");
        target.mTvCollectCompany = Utils.castView(view, R.id.tv_collect_company, "field 'mTvCollectCompany'", TextView.class);
        view2131297616 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mFlCollectContainer = Utils.findRequiredViewAsType(source, R.id.fl_collect_Container, "field 'mFlCollectContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.fl_contact_me, "field 'mFlContactMe' and method 'onViewClicked'");
        target.mFlContactMe = Utils.castView(view, R.id.fl_contact_me, "field 'mFlContactMe'", FrameLayout.class);
        view2131296644 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Read before super.unbind(), which may clear the inherited target reference.
        T target = this.target;
        super.unbind();

        target.mFlSendPrivateMessage = null;
        target.mFlZhiliao = null;
        target.mTvCollectCompany = null;
        target.mFlCollectContainer = null;
        target.mFlContactMe = null;

        // Removing the listener also drops the anonymous listener's captured reference to the
        // fragment.
        view2131296652.setOnClickListener(null);
        view2131296652 = null;
        view2131297616.setOnClickListener(null);
        view2131297616 = null;
        view2131296644.setOnClickListener(null);
        view2131296644 = null;
    }
}
