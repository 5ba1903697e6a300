/*
 * Binds the account screen's views into an EmployeeAccountFragment using Butter Knife's helpers,
 * and routes their clicks back to the fragment. The constructor looks up each view in the given
 * root by id and stores it in the fragment's matching field. For each clickable view it also keeps
 * a reference in a private field and attaches a debouncing listener that forwards the clicked view
 * to the fragment's onViewClicked or onViewClick. unbind reverses this: it nulls the fragment's
 * fields, detaches every listener it attached and drops the target. The constructor must run
 * before unbind, and unbind may run only once.
 */
package cn.valnoro.app.employee.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.view.SettingView;
import cn.valnoro.app.view.WaveLoadingView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * T is the fragment type whose view fields and click handlers are filled in; the binding holds it
 * from construction until unbind.
 */
public class EmployeeAccountFragment_ViewBinding<T extends EmployeeAccountFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value is what marks the
   * bindings as already cleared.
   */
  protected T target;

  /**
   * Each of these private View fields holds one view that received a click listener, kept only so
   * unbind can remove that listener; views bound without a click method get no such field.
   */
  private View view2131755740;

  private View view2131755741;

  private View view2131755743;

  private View view2131755746;

  private View view2131755749;

  private View view2131755752;

  private View view2131755753;

  private View view2131755756;

  private View view2131755576;

  private View view2131755759;

  private View view2131755762;

  private View view2131755765;

  private View view2131755768;

  private View view2131755769;

  private View view2131755761;

  private View view2131755770;

  private View view2131755772;

  private View view2131755771;

  /**
   * Must run on the UI thread with the inflated root as source. Lookups run top to bottom, so if a
   * required id is missing, Butter Knife throws and every field after that point stays unassigned.
   */
  @UiThread
  public EmployeeAccountFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description in its message when the id is absent;
    // castView then checks that the view really is a SimpleDraweeView before storing it.
    view = Utils.findRequiredView(source, R.id.iv_portrait, "field 'mPortrait' and method 'onViewClicked'");
    target.mPortrait = Utils.castView(view, R.id.iv_portrait, "field 'mPortrait'", SimpleDraweeView.class);
    // Kept so unbind can clear this view's listener.
    view2131755740 = view;
    // Butter Knife's debouncing listener drops a click that arrives before an earlier click's
    // re-enable post has run, and this holds across all such listeners; a double tap therefore
    // calls onViewClicked once, with the tapped view so the fragment can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_username, "field 'mTvUsername' and method 'onViewClicked'");
    target.mTvUsername = Utils.castView(view, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    view2131755741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A count label only displays data, so findRequiredViewAsType looks it up and type-checks it
    // in one call, and no listener or retained reference is needed.
    target.mjobCollectsCount = Utils.findRequiredViewAsType(source, R.id.jobCollectsCount, "field 'mjobCollectsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jobCollectsContainer, "field 'mJobCollectContainer' and method 'onViewClicked'");
    target.mJobCollectContainer = Utils.castView(view, R.id.jobCollectsContainer, "field 'mJobCollectContainer'", LinearLayout.class);
    view2131755743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same display-only pattern as the job collects count, paired with the clickable container
    // below it.
    target.mEnterPriseCollectsCount = Utils.findRequiredViewAsType(source, R.id.enterpriseCollectsCount, "field 'mEnterPriseCollectsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enterpriseCollectsContainer, "field 'mEnterPriseCollectsContainer' and method 'onViewClicked'");
    target.mEnterPriseCollectsContainer = Utils.castView(view, R.id.enterpriseCollectsContainer, "field 'mEnterPriseCollectsContainer'", LinearLayout.class);
    view2131755746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mReceptionMailsCount = Utils.findRequiredViewAsType(source, R.id.receptionMailsCount, "field 'mReceptionMailsCount'", TextView.class);
    // The red-point label is bound as a field only; it has no click handler.
    target.mSystemRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_system_notification_red_point, "field 'mSystemRedPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.receptionMailsContainer, "field 'mReceptionMailsContainer' and method 'onViewClicked'");
    target.mReceptionMailsContainer = Utils.castView(view, R.id.receptionMailsContainer, "field 'mReceptionMailsContainer'", LinearLayout.class);
    view2131755749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mApplyJobCount = Utils.findRequiredViewAsType(source, R.id.applyJobCount, "field 'mApplyJobCount'", TextView.class);
    // The view with id ll_apply_job is stored in mInformContainer; the field name and the id
    // differ, so search by id when tracing it in the layout.
    view = Utils.findRequiredView(source, R.id.ll_apply_job, "field 'mInformContainer' and method 'onViewClicked'");
    target.mInformContainer = Utils.castView(view, R.id.ll_apply_job, "field 'mInformContainer'", LinearLayout.class);
    view2131755752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three wave views are bound for display only and get no listeners.
    target.mWaveLoadingView = Utils.findRequiredViewAsType(source, R.id.waveLoadingView, "field 'mWaveLoadingView'", WaveLoadingView.class);
    target.mWaveLoadingView2 = Utils.findRequiredViewAsType(source, R.id.waveLoadingView2, "field 'mWaveLoadingView2'", WaveLoadingView.class);
    target.mWaveLoadingView3 = Utils.findRequiredViewAsType(source, R.id.waveLoadingView3, "field 'mWaveLoadingView3'", WaveLoadingView.class);
    // SettingView rows use the same find, cast and listen steps as the plain layouts above.
    view = Utils.findRequiredView(source, R.id.manager_resume, "field 'mManagerResume' and method 'onViewClicked'");
    target.mManagerResume = Utils.castView(view, R.id.manager_resume, "field 'mManagerResume'", SettingView.class);
    view2131755753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_certificate, "field 'mMyCertificate' and method 'onViewClicked'");
    target.mMyCertificate = Utils.castView(view, R.id.my_certificate, "field 'mMyCertificate'", SettingView.class);
    view2131755756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the SettingView rows around it, mSvLaboratory receives no click listener here, so
    // taps on it reach the fragment only if the fragment attaches its own.
    target.mSvLaboratory = Utils.findRequiredViewAsType(source, R.id.sv_check_for_laboratory, "field 'mSvLaboratory'", SettingView.class);
    view = Utils.findRequiredView(source, R.id.security_set, "field 'mSecuritySet' and method 'onViewClicked'");
    target.mSecuritySet = Utils.castView(view, R.id.security_set, "field 'mSecuritySet'", SettingView.class);
    view2131755576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout, the list and the unread-message label are display-only bindings.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRvZhiliao = Utils.findRequiredViewAsType(source, R.id.rv_zhiliao, "field 'mRvZhiliao'", RecyclerView.class);
    target.mAllUnreadMessage = Utils.findRequiredViewAsType(source, R.id.all_unread_message, "field 'mAllUnreadMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_identity, "field 'mChangeIndentity' and method 'onViewClicked'");
    target.mChangeIndentity = Utils.castView(view, R.id.change_identity, "field 'mChangeIndentity'", SettingView.class);
    view2131755759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are bound for clicks only; the fragment has no field for them, so the
    // private reference here is the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.account_square, "method 'onViewClicked'");
    view2131755762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhiliao_main, "method 'onViewClicked'");
    view2131755765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_setting, "method 'onViewClicked'");
    view2131755768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sv_job_watched, "method 'onViewClicked'");
    view2131755769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sv_who_watch_me, "method 'onViewClicked'");
    view2131755761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.interview_invitation, "method 'onViewClicked'");
    view2131755770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // about_zdzp and system_setting forward to onViewClick, a separate handler from the
    // onViewClicked used by every other view, so changes to click routing must cover both methods.
    view = Utils.findRequiredView(source, R.id.about_zdzp, "method 'onViewClick'");
    view2131755772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.system_setting, "method 'onViewClick'");
    view2131755771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version. It must follow the
   * constructor, and a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails rather than clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view fields stops the fragment from holding views after they are
    // destroyed; fragment code that touches these fields after unbind will see null.
    target.mPortrait = null;
    target.mTvUsername = null;
    target.mjobCollectsCount = null;
    target.mJobCollectContainer = null;
    target.mEnterPriseCollectsCount = null;
    target.mEnterPriseCollectsContainer = null;
    target.mReceptionMailsCount = null;
    target.mSystemRedPoint = null;
    target.mReceptionMailsContainer = null;
    target.mApplyJobCount = null;
    target.mInformContainer = null;
    target.mWaveLoadingView = null;
    target.mWaveLoadingView2 = null;
    target.mWaveLoadingView3 = null;
    target.mManagerResume = null;
    target.mMyCertificate = null;
    target.mSvLaboratory = null;
    target.mSecuritySet = null;
    target.mRefreshLayout = null;
    target.mRvZhiliao = null;
    target.mAllUnreadMessage = null;
    target.mChangeIndentity = null;

    // Each anonymous listener captures target, so removing it breaks the path from a still-living
    // view back to the fragment; the private reference is then dropped as well.
    view2131755740.setOnClickListener(null);
    view2131755740 = null;
    view2131755741.setOnClickListener(null);
    view2131755741 = null;
    view2131755743.setOnClickListener(null);
    view2131755743 = null;
    view2131755746.setOnClickListener(null);
    view2131755746 = null;
    view2131755749.setOnClickListener(null);
    view2131755749 = null;
    view2131755752.setOnClickListener(null);
    view2131755752 = null;
    view2131755753.setOnClickListener(null);
    view2131755753 = null;
    view2131755756.setOnClickListener(null);
    view2131755756 = null;
    view2131755576.setOnClickListener(null);
    view2131755576 = null;
    view2131755759.setOnClickListener(null);
    view2131755759 = null;
    view2131755762.setOnClickListener(null);
    view2131755762 = null;
    view2131755765.setOnClickListener(null);
    view2131755765 = null;
    view2131755768.setOnClickListener(null);
    view2131755768 = null;
    view2131755769.setOnClickListener(null);
    view2131755769 = null;
    view2131755761.setOnClickListener(null);
    view2131755761 = null;
    view2131755770.setOnClickListener(null);
    view2131755770 = null;
    view2131755772.setOnClickListener(null);
    view2131755772 = null;
    view2131755771.setOnClickListener(null);
    view2131755771 = null;

    // Clearing target last arms the guard above against a repeat unbind.
    this.target = null;
  }
}
