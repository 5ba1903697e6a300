/*
 * Connects EnterpriseAccountFragment's account page: twenty view fields are filled by id, and
 * eighteen views get butterknife debounced click listeners. Sixteen of those call
 * onViewClicked(View) and two, system_setting and about_zdzp, call onViewClick(View), so both
 * methods must exist on the fragment. Six click views are also bound fields, found twice by the
 * same id. unbind nulls the fields, detaches every listener and drops the target, and may run only
 * once.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
 * Binds the views and clicks that EnterpriseAccountFragment declares; a missing id or a view of another type
 * throws when the screen is created.
 */
public class EnterpriseAccountFragment_ViewBinding<T extends EnterpriseAccountFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; the null check at unbind's start
   * relies on that.
   */
  protected T target;

  /**
   * One field per click view, kept only so unbind can detach its listener; none of these are
   * visible to the fragment.
   */
  private View view_iv_portrait;
  private View view_receptionMailsContainer;
  private View view_tv_username;
  private View view_account_square;
  private View view_ll_zhiliao_main;
  private View view_ll_new_resume;
  private View view_ll_seen_resume;
  private View view_ll_resume_library;
  private View view_sv_invite_resume;
  private View view_opera_recruit;
  private View view_sv_who_watch_me;
  private View view_tv_review_result;
  private View view_account_setting;
  private View view_sv_resumes_read;
  private View view_enterprise_album;
  private View view_enterprise_info;
  private View view_system_setting;
  private View view_about_zdzp;

  @UiThread
  public EnterpriseAccountFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The portrait is a Fresco SimpleDraweeView, and the same view is also a click target below.
    target.mPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mPortrait'", SimpleDraweeView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    // Count texts for the new, seen and library resume rows; the rows themselves are bound next
    // and are click targets too.
    target.mNewResumeCount = Utils.findRequiredViewAsType(source, R.id.new_resume_count, "field 'mNewResumeCount'", TextView.class);
    target.mSeenResumeCount = Utils.findRequiredViewAsType(source, R.id.seen_resume_count, "field 'mSeenResumeCount'", TextView.class);
    target.mResumeLibraryCount = Utils.findRequiredViewAsType(source, R.id.resume_library_count, "field 'mResumeLibraryCount'", TextView.class);
    target.mLLNewResume = Utils.findRequiredViewAsType(source, R.id.ll_new_resume, "field 'mLLNewResume'", LinearLayout.class);
    target.mLLSeenResume = Utils.findRequiredViewAsType(source, R.id.ll_seen_resume, "field 'mLLSeenResume'", LinearLayout.class);
    target.mLLResumeLibrary = Utils.findRequiredViewAsType(source, R.id.ll_resume_library, "field 'mLLResumeLibrary'", LinearLayout.class);
    target.mReceptionMailsCount = Utils.findRequiredViewAsType(source, R.id.receptionMails_count, "field 'mReceptionMailsCount'", TextView.class);
    // Only the field is filled; no adapter or layout manager is set here.
    target.mRvZhiliao = Utils.findRequiredViewAsType(source, R.id.rv_zhiliao, "field 'mRvZhiliao'", RecyclerView.class);
    target.mTvAllUnReadMessage = Utils.findRequiredViewAsType(source, R.id.all_unread_message, "field 'mTvAllUnReadMessage'", TextView.class);
    // Three separate WaveLoadingView fields, from ids waveLoadingView, waveLoadingView2 and
    // waveLoadingView3.
    target.mWaveLoadingView = Utils.findRequiredViewAsType(source, R.id.waveLoadingView, "field 'mWaveLoadingView'", WaveLoadingView.class);
    target.mWaveLoadingView2 = Utils.findRequiredViewAsType(source, R.id.waveLoadingView2, "field 'mWaveLoadingView2'", WaveLoadingView.class);
    target.mWaveLoadingView3 = Utils.findRequiredViewAsType(source, R.id.waveLoadingView3, "field 'mWaveLoadingView3'", WaveLoadingView.class);
    target.mChangeIndentity = Utils.findRequiredViewAsType(source, R.id.change_identity, "field 'mChangeIndentity'", SettingView.class);
    // No refresh listener is attached here; the binding only fills the field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mTvReviewResult = Utils.findRequiredViewAsType(source, R.id.tv_review_result, "field 'mTvReviewResult'", TextView.class);
    target.mSystemRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_system_notification_red_point, "field 'mSystemRedPoint'", TextView.class);
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
    target.mSvLaboratory = Utils.findRequiredViewAsType(source, R.id.sv_laboratory, "field 'mSvLaboratory'", SettingView.class);
    // Same view as mPortrait; the description names the method for the exception thrown if the id
    // is missing.
    View view_iv_portrait = Utils.findRequiredView(source, R.id.iv_portrait, "method 'onViewClicked'");
    this.view_iv_portrait = view_iv_portrait;
    // butterknife's debouncing listener drops a tap that arrives while an earlier one is still
    // pending, so a quick double tap reaches the fragment once.
    view_iv_portrait.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the constructor's parameter captured by this listener, so clearing this.target
        // in unbind does not cut the link; only detaching the listener does.
        target.onViewClicked(p0);
      }
    });
    // The container is bound for clicks only; its count text is the separate field
    // mReceptionMailsCount.
    View view_receptionMailsContainer = Utils.findRequiredView(source, R.id.receptionMailsContainer, "method 'onViewClicked'");
    this.view_receptionMailsContainer = view_receptionMailsContainer;
    view_receptionMailsContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same view as mTvUsername, so tapping the name or the portrait both reach onViewClicked,
    // which gets the tapped view as p0 to tell them apart.
    View view_tv_username = Utils.findRequiredView(source, R.id.tv_username, "method 'onViewClicked'");
    this.view_tv_username = view_tv_username;
    view_tv_username.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click only: no field holds the account_square view.
    View view_account_square = Utils.findRequiredView(source, R.id.account_square, "method 'onViewClicked'");
    this.view_account_square = view_account_square;
    view_account_square.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click only; the RecyclerView mRvZhiliao has its own id, rv_zhiliao.
    View view_ll_zhiliao_main = Utils.findRequiredView(source, R.id.ll_zhiliao_main, "method 'onViewClicked'");
    this.view_ll_zhiliao_main = view_ll_zhiliao_main;
    view_ll_zhiliao_main.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three resume rows are both fields and click views; each is looked up twice by the same
    // id and gets a single listener.
    View view_ll_new_resume = Utils.findRequiredView(source, R.id.ll_new_resume, "method 'onViewClicked'");
    this.view_ll_new_resume = view_ll_new_resume;
    view_ll_new_resume.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view_ll_seen_resume = Utils.findRequiredView(source, R.id.ll_seen_resume, "method 'onViewClicked'");
    this.view_ll_seen_resume = view_ll_seen_resume;
    view_ll_seen_resume.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view_ll_resume_library = Utils.findRequiredView(source, R.id.ll_resume_library, "method 'onViewClicked'");
    this.view_ll_resume_library = view_ll_resume_library;
    view_ll_resume_library.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here sv_invite_resume, opera_recruit, sv_who_watch_me, account_setting,
    // sv_resumes_read, enterprise_album and enterprise_info are click-only views.
    View view_sv_invite_resume = Utils.findRequiredView(source, R.id.sv_invite_resume, "method 'onViewClicked'");
    this.view_sv_invite_resume = view_sv_invite_resume;
    view_sv_invite_resume.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view_opera_recruit = Utils.findRequiredView(source, R.id.opera_recruit, "method 'onViewClicked'");
    this.view_opera_recruit = view_opera_recruit;
    view_opera_recruit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view_sv_who_watch_me = Utils.findRequiredView(source, R.id.sv_who_watch_me, "method 'onViewClicked'");
    this.view_sv_who_watch_me = view_sv_who_watch_me;
    view_sv_who_watch_me.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same view as mTvReviewResult, so the review result text takes taps as well.
    View view_tv_review_result = Utils.findRequiredView(source, R.id.tv_review_result, "method 'onViewClicked'");
    this.view_tv_review_result = view_tv_review_result;
    view_tv_review_result.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view_account_setting = Utils.findRequiredView(source, R.id.account_setting, "method 'onViewClicked'");
    this.view_account_setting = view_account_setting;
    view_account_setting.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view_sv_resumes_read = Utils.findRequiredView(source, R.id.sv_resumes_read, "method 'onViewClicked'");
    this.view_sv_resumes_read = view_sv_resumes_read;
    view_sv_resumes_read.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view_enterprise_album = Utils.findRequiredView(source, R.id.enterprise_album, "method 'onViewClicked'");
    this.view_enterprise_album = view_enterprise_album;
    view_enterprise_album.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view_enterprise_info = Utils.findRequiredView(source, R.id.enterprise_info, "method 'onViewClicked'");
    this.view_enterprise_info = view_enterprise_info;
    view_enterprise_info.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Routed to onViewClick, not onViewClicked; this class only compiles while the fragment has a
    // method of that name taking a View.
    View view_system_setting = Utils.findRequiredView(source, R.id.system_setting, "method 'onViewClick'");
    this.view_system_setting = view_system_setting;
    view_system_setting.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The second and last view routed to onViewClick.
    View view_about_zdzp = Utils.findRequiredView(source, R.id.about_zdzp, "method 'onViewClick'");
    this.view_about_zdzp = view_about_zdzp;
    view_about_zdzp.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After the fields are nulled, any fragment code that reads them gets null.
    target.mPortrait = null;
    target.mTvUsername = null;
    target.mNewResumeCount = null;
    target.mSeenResumeCount = null;
    target.mResumeLibraryCount = null;
    target.mLLNewResume = null;
    target.mLLSeenResume = null;
    target.mLLResumeLibrary = null;
    target.mReceptionMailsCount = null;
    target.mRvZhiliao = null;
    target.mTvAllUnReadMessage = null;
    target.mWaveLoadingView = null;
    target.mWaveLoadingView2 = null;
    target.mWaveLoadingView3 = null;
    target.mChangeIndentity = null;
    target.mRefreshLayout = null;
    target.mTvReviewResult = null;
    target.mSystemRedPoint = null;
    target.mIvVip = null;
    target.mSvLaboratory = null;
    // Detaching each listener removes the reference the view held to the fragment through its
    // anonymous listener.
    view_iv_portrait.setOnClickListener(null);
    view_iv_portrait = null;
    view_receptionMailsContainer.setOnClickListener(null);
    view_receptionMailsContainer = null;
    view_tv_username.setOnClickListener(null);
    view_tv_username = null;
    view_account_square.setOnClickListener(null);
    view_account_square = null;
    view_ll_zhiliao_main.setOnClickListener(null);
    view_ll_zhiliao_main = null;
    view_ll_new_resume.setOnClickListener(null);
    view_ll_new_resume = null;
    view_ll_seen_resume.setOnClickListener(null);
    view_ll_seen_resume = null;
    view_ll_resume_library.setOnClickListener(null);
    view_ll_resume_library = null;
    view_sv_invite_resume.setOnClickListener(null);
    view_sv_invite_resume = null;
    view_opera_recruit.setOnClickListener(null);
    view_opera_recruit = null;
    view_sv_who_watch_me.setOnClickListener(null);
    view_sv_who_watch_me = null;
    view_tv_review_result.setOnClickListener(null);
    view_tv_review_result = null;
    view_account_setting.setOnClickListener(null);
    view_account_setting = null;
    view_sv_resumes_read.setOnClickListener(null);
    view_sv_resumes_read = null;
    view_enterprise_album.setOnClickListener(null);
    view_enterprise_album = null;
    view_enterprise_info.setOnClickListener(null);
    view_enterprise_info = null;
    // The two onViewClick views are released the same way as the others; the order of these pairs
    // has no effect.
    view_system_setting.setOnClickListener(null);
    view_system_setting = null;
    view_about_zdzp.setOnClickListener(null);
    view_about_zdzp = null;

    // Cleared last so the check above fails on any later call.
    this.target = null;
  }
}
