/*
 * Lists Rating options as resume_review_item rows, each with its name and a checkbox icon whose
 * state, along with the text color, follows the item's flag.
 */
package cn.valnoro.app.enterprise.resume.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.Rating;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReviewResumeAdapter extends BaseQuickAdapter<Rating, BaseViewHolder> {
    public ReviewResumeAdapter(Context context, List<Rating> ratings) {
        super(R.layout.resume_review_item, ratings);
    }

    @Override
    protected void convert(BaseViewHolder holder, Rating item) {
        holder.setText(R.id.tv_rating, item.getRatingName());
        // Both the icon and the color are reset in each branch so recycled rows never carry
        // another option's checked look: flagged rows get the filled checkbox and color_f02a4b,
        // and the others get the empty one and color_666666.
        if (item.getIsFlag()) {
            holder.setImageResource(R.id.iv_satisfied, R.drawable.ic_checkbox_20_on);
            holder.setTextColor(R.id.tv_rating, ContextCompat.getColor(mContext, R.color.color_f02a4b));
        } else {
            holder.setImageResource(R.id.iv_satisfied, R.drawable.ic_checkbox_20_empty);
            holder.setTextColor(R.id.tv_rating, ContextCompat.getColor(mContext, R.color.color_666666));
        }
    }
}
