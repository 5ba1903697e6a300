/*
 * Shows the second-level categories under one top category as rows of clickable chips, and keeps a
 * shared list of at most three picks. Each row has a "whole top category" chip, which is visible
 * only on the first row, then an "all" chip for the row's own category, then one chip per child.
 * Every click handler edits mSelectJobCategory. Before adding a pick, it removes ancestors or
 * descendants that are already picked. It then calls notifySelectLabelsChanged to rebuild the
 * external strip of picks and the counter. Additions also call notifyDataSetChanged so that every
 * row rebinds its chip states. setTopCategory must run before rows bind.
 */
package cn.valnoro.app.employee.account.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.JobCategory;
import cn.valnoro.app.utils.TextViewHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.FlowLayout;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IntentJobCategoryRightAdapter extends BaseQuickAdapter<JobCategory, BaseViewHolder> {

    /**
     * Cap enforced by isSelectFill; the toast strings and the tip format in
     * notifySelectLabelsChanged also spell out 3, so they must change together with this value.
     */
    public static final int MAX_TAG_COUNT = 3;

    private Context mContext;

    /**
     * Parent of every row; convert and the first-row chip read it, and its click handler
     * dereferences getChild() on it.
     */
    private JobCategory mTopCategory;

    /**
     * Single source of truth for chip states across all rows and the selected strip; the getter
     * returns this live list, so callers see later clicks.
     */
    private ArrayList<JobCategory> mSelectJobCategory = new ArrayList<>();

    public ArrayList<JobCategory> getSelectJobCategory() {
        return mSelectJobCategory;
    }

    /**
     * Replaces the list reference without refreshing anything; call notifySelectLabelsChanged and
     * notifyDataSetChanged afterwards so the strip and the chips match it.
     */
    public void setSelectJobCategory(ArrayList<JobCategory> selectJobCategory) {
        mSelectJobCategory = selectJobCategory;
    }

    /**
     * Strip owned by the host screen; notifySelectLabelsChanged empties and refills it completely
     * on every change.
     */
    private FlowLayout mSelectLabels;

    private TextView mTip;

    public IntentJobCategoryRightAdapter(Context context, List<JobCategory> data, FlowLayout selectLabels, TextView tip) {
        super(R.layout.intent_job_category_right_item, data);
        mContext = context;
        mSelectLabels = selectLabels;
        mTip = tip;
    }

    @Override
    protected void convert(BaseViewHolder helper, JobCategory item) {
        helper.setText(R.id.tv_level1, item.getName());
        final TextView tv_level0 = helper.getView(R.id.tv_level0);
        // State is recomputed on every bind because holders are recycled and may carry a stale
        // selected look.
        if (mSelectJobCategory.contains(mTopCategory)) {
            tv_level0.setTextColor(Color.WHITE);
            tv_level0.setSelected(true);
        } else {
            tv_level0.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            tv_level0.setSelected(false);
        }
        // Only the first row exposes the top-category chip; both branches set visibility so a
        // recycled holder never keeps the wrong one.
        if (helper.getLayoutPosition() == 0) {
            tv_level0.setVisibility(View.VISIBLE);
        } else {
            tv_level0.setVisibility(View.GONE);
        }
        tv_level0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deselect needs only this view and the strip updated, since no other chip's state
                // depends on removing the top category.
                if (mSelectJobCategory.contains(mTopCategory)) {
                    mSelectJobCategory.remove(mTopCategory);
                    tv_level0.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                    tv_level0.setSelected(false);
                    notifySelectLabelsChanged();
                } else {
                    //移除子标签
                    for (Iterator<JobCategory> it = mSelectJobCategory.iterator(); it.hasNext(); ) {
                        JobCategory next = it.next();
                        if (mTopCategory.getChild().contains(next)) {
                            it.remove();
                        }
                    }
                    // Second pass drops grandchildren of the top category; only the grandchild
                    // lists are null-checked, so mTopCategory.getChild() must be non-null.
                    for (Iterator<JobCategory> it = mSelectJobCategory.iterator(); it.hasNext(); ) {
                        JobCategory next = it.next();
                        for (JobCategory childCategory : mTopCategory.getChild()) {
                            if (childCategory.getChild() != null) {
                                if (childCategory.getChild().contains(next)) {
                                    it.remove();
                                }
                            }
                        }
                    }

                    // The cap is checked after pruning, so pruning can make room: with [A, B, C]
                    // where A is a child of the top category, A is removed, the size becomes 2,
                    // and the top category is added.
                    if (!isSelectFill()) {
                        mSelectJobCategory.add(mTopCategory);
                        notifySelectLabelsChanged();
                        // Full rebind repaints chips in other rows whose categories were just
                        // pruned.
                        notifyDataSetChanged();
                    } else {
                        ToastHelper.show("最多选择3个意向职位");
                    }
                }
            }
        });

        //二级标签
        final FlowLayout flowLayout = helper.getView(R.id.flow_job_category);
        // The holder's FlowLayout is reused; without clearing it, chips from earlier binds would
        // pile up.
        flowLayout.removeAllViews();
        flowLayout.addView(getFirstLabel(item), flowLayout.getChildCount(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Requires a non-null child list on every row item.
        for (final JobCategory jobCategory : item.getChild()) {
            TextView tv = getLabel(jobCategory);
            flowLayout.addView(tv, flowLayout.getChildCount(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Builds the "all" chip that selects the row category itself. Selecting it prunes entries
     * whose child list contains this category, which is its parent, and prunes its own children,
     * so a parent and its descendants are never picked together.
     */
    protected TextView getFirstLabel(final JobCategory jobCategory) {
        final TextView label = new TextView(mContext);
        label.setBackgroundResource(R.drawable.selector_tag);
        if (mSelectJobCategory.contains(jobCategory)) {
            label.setTextColor(Color.WHITE);
            label.setSelected(true);
        } else {
            label.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            label.setSelected(false);
        }
        label.setGravity(Gravity.CENTER);
        label.setTextSize(12);
        label.setSingleLine(true);
        label.setIncludeFontPadding(false);
        // Horizontal 10 dp and vertical 6 dp padding, matching getLabel so both chip kinds line up
        // in the FlowLayout.
        label.setPadding(UIHelper.dpToPx(10), UIHelper.dpToPx(6), UIHelper.dpToPx(10),
                UIHelper.dpToPx(6));
        label.setText("全部");
        label.setTypeface(App.getTypeface());

        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectJobCategory.contains(jobCategory)) {
                    mSelectJobCategory.remove(jobCategory);
                    label.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                    label.setSelected(false);
                    notifySelectLabelsChanged();
                } else {
                    for (Iterator<JobCategory> it = mSelectJobCategory.iterator(); it.hasNext(); ) {
                        JobCategory next = it.next();
                        if (next.getChild() != null) {
                            if (next.getChild().contains(jobCategory)) {
                                it.remove();
                            }
                        }
                    }
                    // Unlike the first pass, this dereferences jobCategory.getChild() without a
                    // null check.
                    for (Iterator<JobCategory> it = mSelectJobCategory.iterator(); it.hasNext(); ) {
                        JobCategory next = it.next();
                        if (jobCategory.getChild().contains(next)) {
                            it.remove();
                        }
                    }
                    if (!isSelectFill()) {
                        mSelectJobCategory.add(jobCategory);
                        // This chip is updated directly, and the rebind below then recreates it
                        // with the same state.
                        label.setSelected(true);
                        label.setTextColor(Color.WHITE);
                        notifySelectLabelsChanged();
                        notifyDataSetChanged();
                    } else {
                        ToastHelper.show("最多选择3个意向职位");
                    }
                }
            }
        });
        return label;
    }

    /**
     * Builds a chip for a leaf category under a row. Selecting it prunes its direct parent and its
     * grandparent, so a leaf never coexists with the row or top category that already covers it.
     */
    protected TextView getLabel(final JobCategory jobCategory) {
        final TextView label = new TextView(mContext);
        label.setBackgroundResource(R.drawable.selector_tag);
        if (mSelectJobCategory.contains(jobCategory)) {
            label.setTextColor(Color.WHITE);
            label.setSelected(true);
        } else {
            label.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            label.setSelected(false);
        }
        label.setGravity(Gravity.CENTER);
        label.setTextSize(12);
        label.setSingleLine(true);
        label.setIncludeFontPadding(false);
        label.setPadding(UIHelper.dpToPx(10), UIHelper.dpToPx(6), UIHelper.dpToPx(10),
                UIHelper.dpToPx(6));
        label.setText(jobCategory.getName());
        label.setTypeface(App.getTypeface());

        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectJobCategory.contains(jobCategory)) {
                    mSelectJobCategory.remove(jobCategory);
                    label.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                    label.setSelected(false);
                    notifySelectLabelsChanged();
                } else {
                    for (Iterator<JobCategory> it = mSelectJobCategory.iterator(); it.hasNext(); ) {
                        JobCategory next = it.next();
                        if (next.getChild() != null && next.getChild().contains(jobCategory)) {
                            it.remove();
                        }
                    }
                    // Example: with the top category T selected, clicking leaf X under row R makes
                    // the first pass skip T, since T's children are rows. This pass then finds X
                    // in R's child list inside T and removes T before X is added.
                    for (Iterator<JobCategory> it = mSelectJobCategory.iterator(); it.hasNext(); ) {
                        JobCategory next = it.next();
                        if (next.getChild() != null) {
                            for (JobCategory childCategory : next.getChild()) {
                                if (childCategory.getChild() != null) {
                                    if (childCategory.getChild().contains(jobCategory)) {
                                        it.remove();
                                    }
                                }
                            }
                        }
                    }
                    if (!isSelectFill()) {
                        mSelectJobCategory.add(jobCategory);
                        label.setSelected(true);
                        label.setTextColor(Color.WHITE);
                        notifySelectLabelsChanged();
                        notifyDataSetChanged();
                    } else {
                        ToastHelper.show("最多选择3个意向职位");
                    }
                }
            }
        });
        return label;
    }

    /**
     * 更新最多选择的标签
     */

    public void notifySelectLabelsChanged() {
        // Rebuilds in list order, so the strip always shows picks in the order they were made.
        mSelectLabels.removeAllViews();
        for (final JobCategory jobCategory : mSelectJobCategory) {
            View labelView = getSelectLabelView(jobCategory);
            mSelectLabels.addView(labelView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // For a size of 2 the text becomes "最多可以选择(2/3)个意向职位", and offsets 7 to 8 cover the count
        // digit when the size is a single digit.
        mTip.setText(String.format("最多可以选择(%s/3)个意向职位", mSelectJobCategory.size()));
        TextViewHelper.setPartialColor(mTip, 7, 8, ContextCompat.getColor(mContext, R.color.color_f02a4b));
    }

    /**
     * Makes a strip chip whose click removes that pick. It then refreshes both the strip and every
     * row, because a chip somewhere in the list must lose its selected look.
     */
    protected View getSelectLabelView(final JobCategory jobCategory) {
        Logger.e(jobCategory.getId());
        // Inflated without a parent; the WRAP_CONTENT params passed to addView in
        // notifySelectLabelsChanged supply its layout.
        TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.intent_job_select_label_item, null);
        textView.setText(jobCategory.getName());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectJobCategory.remove(jobCategory);
                notifySelectLabelsChanged();
                notifyDataSetChanged();
            }
        });
        return textView;
    }

    /**
     * Called only after ancestors and descendants are pruned; true at three or more entries, so a
     * list set larger through setSelectJobCategory also blocks additions.
     */
    private boolean isSelectFill() {
        if (mSelectJobCategory.size() >= MAX_TAG_COUNT) {
            return true;
        }
        return false;
    }

    /**
     * Only stores the reference; a rebind is needed before the first-row chip reflects a new top
     * category.
     */
    public void setTopCategory(JobCategory topCategory) {
        mTopCategory = topCategory;
    }
}
