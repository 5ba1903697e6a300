/*
 * Binds the job fair detail fragment's layout. The constructor looks up each required view in
 * source and stores it on the target fragment. It also wires three clickable views to the
 * fragment's onViewClicked. unbind reverses this: it nulls every bound field and detaches the
 * listeners, so the views no longer hold the target through the listener objects. Construct once
 * with a laid-out view tree, then call unbind exactly once, because a second call throws.
 */
package cn.valnoro.app.common.jobfairs.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.view.AutoPollRecyclerView;
import cn.valnoro.app.view.MultiplePageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.roundview.RoundTextView;

public class JobFairDetailFragment_ViewBinding<T extends JobFairDetailFragment> implements Unbinder {
    /**
     * Set only between construction and unbind, and null afterwards; unbind uses this to detect a
     * repeated call.
     */
    protected T target;

    /**
     * Kept so unbind can clear the click listener on ll_talents. The next two fields do the same
     * for ll_stall_count and tv_stall.
     */
    private View view2131296991;
    private View view2131296989;
    private View view2131297743;

    @UiThread
    public JobFairDetailFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, with the quoted field description
        // in its message, if the id is missing from source or the view is not of the given class.
        // A layout change that breaks a binding therefore fails here at bind time rather than
        // later at use.
        target.mMultiplePageView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mMultiplePageView'", MultiplePageView.class);
        target.mApplyCareerFair = Utils.findRequiredViewAsType(source, R.id.apply_careerFair, "field 'mApplyCareerFair'", FrameLayout.class);
        target.mTvApplyCareerFair = Utils.findRequiredViewAsType(source, R.id.tv_apply_careerFair, "field 'mTvApplyCareerFair'", TextView.class);
        target.mJobFairName = Utils.findRequiredViewAsType(source, R.id.jobfair_name, "field 'mJobFairName'", TextView.class);
        target.ivJobFairsAddress = Utils.findRequiredViewAsType(source, R.id.iv_jobfair_address, "field 'ivJobFairsAddress'", ImageView.class);
        target.mJobFairAddressValue = Utils.findRequiredViewAsType(source, R.id.jobfair_address_value, "field 'mJobFairAddressValue'", TextView.class);
        target.ivJobFairsConductTime = Utils.findRequiredViewAsType(source, R.id.iv_jobfair_conductTime, "field 'ivJobFairsConductTime'", ImageView.class);
        target.mConductTimeValue = Utils.findRequiredViewAsType(source, R.id.conduct_time_value, "field 'mConductTimeValue'", TextView.class);
        target.mTvJobFairDetail = Utils.findRequiredViewAsType(source, R.id.jobfair_detail, "field 'mTvJobFairDetail'", TextView.class);

        target.mJobfairStatus = Utils.findRequiredViewAsType(source, R.id.jobfair_status, "field 'mJobfairStatus'", RoundTextView.class);
        target.mTvFlow = Utils.findRequiredViewAsType(source, R.id.tv_flow, "field 'mTvFlow'", TextView.class);
        target.mTvTrafficGuide = Utils.findRequiredViewAsType(source, R.id.tv_TrafficGuide, "field 'mTvTrafficGuide'", TextView.class);
        target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", TextView.class);
        target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_Notice, "field 'mTvNotice'", TextView.class);
        target.mTvMedia = Utils.findRequiredViewAsType(source, R.id.tv_Media, "field 'mTvMedia'", TextView.class);
        target.mStallCount = Utils.findRequiredViewAsType(source, R.id.stall_count, "field 'mStallCount'", TextView.class);
        target.mJobSeekerCount = Utils.findRequiredViewAsType(source, R.id.jobseeker_count, "field 'mJobSeekerCount'", TextView.class);
        // The talents row is both a bound field and a click target. It is found once as a plain
        // View, kept for unbind, and then cast with castView for the typed field.
        view2131296991 = Utils.findRequiredView(source, R.id.ll_talents, "field 'mLLTalents' and method 'onViewClicked'");
        target.mLLTalents = Utils.castView(view2131296991, R.id.ll_talents, "field 'mLLTalents'", LinearLayout.class);

        // DebouncingOnClickListener filters out a rapid repeat click before doClick runs. The
        // listener captures the final target parameter, which is why unbind must detach it.
        view2131296991.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        target.mSdvBooth = Utils.findRequiredViewAsType(source, R.id.sdv_booth, "field 'mSdvBooth'", SimpleDraweeView.class);
        target.mLlSdvBooth = Utils.findRequiredViewAsType(source, R.id.ll_sdv_booth, "field 'mLlSdvBooth'", LinearLayout.class);
        target.mTvAppliedHint = Utils.findRequiredViewAsType(source, R.id.tv_applied_hint, "field 'mTvAppliedHint'", TextView.class);
        target.mSvBanner = Utils.findRequiredViewAsType(source, R.id.sv_banner, "field 'mSvBanner'", SimpleDraweeView.class);
        target.mLlTrafficGuide = Utils.findRequiredViewAsType(source, R.id.ll_TrafficGuide, "field 'mLlTrafficGuide'", LinearLayout.class);
        target.mLlNotive = Utils.findRequiredViewAsType(source, R.id.ll_Notice, "field 'mLlNotive'", LinearLayout.class);
        target.mLlMediaupport = Utils.findRequiredViewAsType(source, R.id.ll_Mediaupport, "field 'mLlMediaupport'", LinearLayout.class);
        target.mLlContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'mLlContact'", LinearLayout.class);
        target.mLlattend = Utils.findRequiredViewAsType(source, R.id.ll_attend, "field 'mLlattend'", LinearLayout.class);
        target.mRvGetSelectJobLog = Utils.findRequiredViewAsType(source, R.id.rv_getSelectJobLog, "field 'mRvGetSelectJobLog'", AutoPollRecyclerView.class);
        // The stall count row is bound only for clicks and is not stored on the fragment. It and
        // tv_stall share onViewClicked with the talents row, and the handler receives the clicked
        // view.
        view2131296989 = Utils.findRequiredView(source, R.id.ll_stall_count, "method 'onViewClicked'");

        view2131296989.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2131297743 = Utils.findRequiredView(source, R.id.tv_stall, "method 'onViewClicked'");

        view2131297743.setOnClickListener(new DebouncingOnClickListener() {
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
        // A second unbind hits this check and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the fragment outlive its view hierarchy without holding on to
        // the old views.
        target.mMultiplePageView = null;
        target.mApplyCareerFair = null;
        target.mTvApplyCareerFair = null;
        target.mJobFairName = null;
        target.ivJobFairsAddress = null;
        target.mJobFairAddressValue = null;
        target.ivJobFairsConductTime = null;
        target.mConductTimeValue = null;
        target.mTvJobFairDetail = null;
        target.mJobfairStatus = null;
        target.mTvFlow = null;
        target.mTvTrafficGuide = null;
        target.mTvContact = null;
        target.mTvNotice = null;
        target.mTvMedia = null;
        target.mStallCount = null;
        target.mJobSeekerCount = null;
        target.mLLTalents = null;
        target.mSdvBooth = null;
        target.mLlSdvBooth = null;
        target.mTvAppliedHint = null;
        target.mSvBanner = null;
        target.mLlTrafficGuide = null;
        target.mLlNotive = null;
        target.mLlMediaupport = null;
        target.mLlContact = null;
        target.mLlattend = null;
        target.mRvGetSelectJobLog = null;

        // Each listener is removed before its view reference is dropped, which breaks the link
        // from that view back to target through the captured listener.
        view2131296991.setOnClickListener(null);
        view2131296991 = null;
        view2131296989.setOnClickListener(null);
        view2131296989 = null;
        view2131297743.setOnClickListener(null);
        view2131297743 = null;

        // Marks the binding as cleared, so any later unbind throws at the check above.
        this.target = null;
    }
}
