/*
 * Renders the right-hand panel of a job-category picker: each row shows one category with an
 * optional top-level tag, an "all" tag and one tag per child, and every tag toggles membership in
 * the shared list mSelectJobCategory. Picking a tag first removes any selected entries that are
 * its ancestors or descendants, then adds it only while fewer than MAX_TAG_COUNT entries remain,
 * so a new pick replaces a related one but an unrelated pick is refused with a toast. After each
 * change notifySelectLabelsChanged rebuilds the summary strip and counter text, and
 * notifyDataSetChanged redraws the rows so every tag matches the list. setTopCategory must be
 * called before the top tag is clicked, because its handler walks mTopCategory's children.
 */
package cn.valnoro.app.enterprise.recruit.adapter;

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
     * With a limit of 1, isSelectFill is true as soon as any entry is selected, so the selection
     * holds at most one category.
     */
    public static final int MAX_TAG_COUNT = 1;
    /**
     * Single source of truth for what is selected; getSelectJobCategory hands out this live list
     * and setSelectJobCategory swaps in the caller's list, so both sides see later changes.
     */
    private ArrayList<JobCategory> mSelectJobCategory = new ArrayList<>();
    /**
     * Summary strip of chips, one per selected category, rebuilt by notifySelectLabelsChanged.
     */
    private FlowLayout mSelectLabels;
    /**
     * Counter text showing how many of the allowed categories are selected.
     */
    private TextView mTip;
    private Context mContext;

    /**
     * Category behind the tv_level0 tag; when it is picked, its selected children and
     * grandchildren are cleared first.
     */
    private JobCategory mTopCategory;


    public ArrayList<JobCategory> getSelectJobCategory() {
        return mSelectJobCategory;
    }

    public void setSelectJobCategory(ArrayList<JobCategory> selectJobCategory) {
        mSelectJobCategory = selectJobCategory;
    }


    public IntentJobCategoryRightAdapter(Context context, List<JobCategory> data, FlowLayout selectLabels, TextView tip) {
        super(R.layout.intent_job_category_right_item, data);
        mContext = context;
        mSelectLabels = selectLabels;
        mTip = tip;
    }

    @Override
    protected void convert(BaseViewHolder helper, JobCategory item) {
        helper.setText(R.id.tv_level1, item.getName());

        // Selection state is reapplied on every bind because views are recycled; the tag is shown
        // only on the first row, so it appears once above the list.
        final TextView tv_level0 = helper.getView(R.id.tv_level0);
        if (mSelectJobCategory.contains(mTopCategory)) {
            tv_level0.setTextColor(Color.WHITE);
            tv_level0.setSelected(true);
        } else {
            tv_level0.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            tv_level0.setSelected(false);
        }

        if (helper.getLayoutPosition() == 0) {
            tv_level0.setVisibility(View.VISIBLE);
        } else {
            tv_level0.setVisibility(View.GONE);
        }

        tv_level0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Deselecting only restyles this tag and rebuilds the summary, without a full
                // notifyDataSetChanged.
                if (mSelectJobCategory.contains(mTopCategory)) {
                    mSelectJobCategory.remove(mTopCategory);
                    tv_level0.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                    tv_level0.setSelected(false);
                    notifySelectLabelsChanged();
                } else {
                    /**
                     * 如果点击了高级选项，则必先remove
                     * 与此高级修改有关联的项
                     */
                    Iterator iterator = mSelectJobCategory.iterator();
                    // Drops selected direct children of the top category; the explicit Iterator is
                    // needed because removing from an ArrayList inside a for-each loop throws
                    // ConcurrentModificationException.
                    while (iterator.hasNext()){
                        JobCategory temp = (JobCategory) iterator.next();
                        if (mTopCategory.getChild().contains(temp)){
                            iterator.remove();
                        }
                    }

                    // 2,遍历容器，移除子选项中所对应的三级菜单
                    iterator = mSelectJobCategory.iterator();
                    // Drops selected grandchildren. Example: with [x] selected, where x is a child
                    // of a child of the top category, this loop empties the list so the top
                    // category can be added despite the limit of one.
                    while (iterator.hasNext()){
                        JobCategory temp = (JobCategory) iterator.next();
                        for (JobCategory category: mTopCategory.getChild()){
                            if (category.getChild() != null && category.getChild().contains(temp)){
                                iterator.remove();
                            }
                        }
                    }

                    // The list can still be non-empty here only when the selected entry is
                    // unrelated to the top category; then the pick is refused.
                    if (!isSelectFill()) {
                        mSelectJobCategory.add(mTopCategory);
                        notifySelectLabelsChanged();
                        notifyDataSetChanged();
                    } else {
                        ToastHelper.show("最多选择1个职位分类");
                    }
                }
            }
        });

        FlowLayout tagLayout = helper.getView(R.id.flow_job_category);
        // The FlowLayout is recycled with the row, so it is cleared first; the "all" tag for the
        // row's own category goes first, then one tag per child, each appended at the current end.
        tagLayout.removeAllViews();
        tagLayout.addView(getFirstLabel(item), tagLayout.getChildCount(),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        for (JobCategory category : item.getChild()) {
            tagLayout.addView(getLabel(category), tagLayout.getChildCount(),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Builds the "all" tag, which selects the row's category itself rather than one of its
     * children; styling matches getLabel apart from the fixed text.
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
        label.setPadding(UIHelper.dpToPx(10), UIHelper.dpToPx(6), UIHelper.dpToPx(10), UIHelper.dpToPx(6));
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
                    // Removes selected entries that list this category among their children, such
                    // as the top category.
                    Iterator iterator = mSelectJobCategory.iterator();
                    while (iterator.hasNext()){
                        JobCategory temp = (JobCategory) iterator.next();

                        if (temp.getChild() != null && temp.getChild().contains(jobCategory)){
                            iterator.remove();
                        }
                    }

                    // Removes selected children of this category. Example: selected [c], with c a
                    // child of this row's category R; clicking R's "all" tag removes c, leaves the
                    // list empty and then adds R.
                    iterator = mSelectJobCategory.iterator();
                    while (iterator.hasNext()){
                        JobCategory temp = (JobCategory) iterator.next();
                        if (jobCategory.getChild().contains(temp)){
                            iterator.remove();
                        }
                    }

                    if (!isSelectFill()) {
                        mSelectJobCategory.add(jobCategory);
                        // The tag is restyled directly so it looks selected at once, and
                        // notifyDataSetChanged then rebinds the other tags so those of removed
                        // entries turn grey.
                        label.setSelected(true);
                        label.setTextColor(Color.WHITE);
                        notifySelectLabelsChanged();
                        notifyDataSetChanged();
                    } else {
                        ToastHelper.show("最多选择1个职位分类");
                    }
                }
            }
        });

        return label;
    }

    /**
     * Builds a tag for one child category; clicking toggles it, clearing any selected parent or
     * grandparent first.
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
        label.setPadding(UIHelper.dpToPx(10), UIHelper.dpToPx(6), UIHelper.dpToPx(10), UIHelper.dpToPx(6));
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
                    /**
                     * 如果点击了低级options，则必先检查容器中是否有与它相关的全局选项
                     * 如果有，则
                     * 1,删除二级选项
                     * 2,遍历容器，移除所对应的三级菜单
                     */
                    // 1
                    Iterator iterator = mSelectJobCategory.iterator();
                    // Removes a selected parent whose children include the clicked category, for
                    // example the row category chosen through its "all" tag.
                    while (iterator.hasNext()){
                        JobCategory temp = (JobCategory) iterator.next();
                        if (temp.getChild() != null && temp.getChild().contains(jobCategory)){
                            iterator.remove();
                        }
                    }

                    // 2,遍历容器，移除子选项中所对应的三级菜单
                    iterator = mSelectJobCategory.iterator();
                    // Removes a selected entry two levels up, such as the top category when the
                    // clicked category is one of its grandchildren. Example: selected [T], T's
                    // child R contains c; clicking c removes T here and then adds c.
                    while (iterator.hasNext()){
                        JobCategory temp = (JobCategory) iterator.next();
                        if (temp.getChild() != null){
                            for (JobCategory category: temp.getChild()){
                                if (category.getChild() != null && category.getChild().contains(jobCategory)){
                                    iterator.remove();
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
                        ToastHelper.show("最多选择1个职位分类");
                    }
                }
            }
        });
        return label;
    }

    /**
     * Rebuilds the summary from scratch in list order, hides the strip when nothing is selected,
     * and always refreshes the counter.
     */
    public void notifySelectLabelsChanged() {
        mSelectLabels.removeAllViews();
        if (mSelectJobCategory.isEmpty()) {
            mSelectLabels.setVisibility(View.GONE);
        } else {
            mSelectLabels.setVisibility(View.VISIBLE);
            for (JobCategory category : mSelectJobCategory) {
                mSelectLabels.addView(getSelectLabelView(category),
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        // The format has a seven-character prefix before the count, so colouring indices 7 to 8
        // highlights the count digit, e.g. "0" or "1".
        mTip.setText(String.format("最多可以选择(%s/1)个意向分类", mSelectJobCategory.size()));
        TextViewHelper.setPartialColor(mTip, 7, 8, ContextCompat.getColor(mContext, R.color.color_f02a4b));
    }

    /**
     * Each chip removes its category on click and refreshes both the summary and the rows, so the
     * matching tag turns grey again.
     */
    protected View getSelectLabelView(final JobCategory jobCategory) {
        Logger.e(jobCategory.getId());
        TextView label = (TextView) LayoutInflater.from(mContext).inflate(R.layout.intent_job_select_label_item, null);
        label.setText(jobCategory.getName());
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectJobCategory.remove(jobCategory);
                notifySelectLabelsChanged();
                notifyDataSetChanged();
            }
        });
        return label;
    }

    /**
     * 判断已选中选项是否已满
     */
    private boolean isSelectFill() {
        return mSelectJobCategory.size() >= MAX_TAG_COUNT;
    }

    public void setTopCategory(JobCategory topCategory) {
        mTopCategory = topCategory;
    }
}
