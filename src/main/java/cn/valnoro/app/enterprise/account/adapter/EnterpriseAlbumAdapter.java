/*
 * Binds image URLs to album tiles. Each tile's height is set from the screen width, and Glide
 * loads the image with rounded corners. A delete button on each tile is reported as a child click
 * for the hosting screen to handle.
 */
package cn.valnoro.app.enterprise.account.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.valnoro.app.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class EnterpriseAlbumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public EnterpriseAlbumAdapter(@Nullable List<String> data) {
        super(R.layout.enterprise_album_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        FrameLayout layout = helper.getView(R.id.fl_album_adapter);
        // The tile height is half the screen width scaled by 360/600. On a 1080 px wide screen,
        // half is 540, and 540 * 360 / 600 = 324 px. Multiplying before dividing keeps integer
        // truncation to the final step only.
        int halfScreenWidth = mContext.getResources().getDisplayMetrics().widthPixels/2;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                halfScreenWidth * 360 / 600);
        layout.setLayoutParams(params);
        ImageView imageView = helper.getView(R.id.iv_company);
        // The placeholder shows until Glide finishes loading, and also for a URL that never loads.
        Drawable defaultHeadImage =
                mContext.getResources().getDrawable(R.drawable.iv_default_banner_profile);
        Glide.with(mContext)
                .load(item)
                .asBitmap()
                .placeholder(defaultHeadImage)
                .transform(new RoundedCornersTransformation(mContext, 15, 1))
                .into(imageView);
        // The tap is delivered through the adapter's child-click listener, keyed by this view id.
        helper.addOnClickListener(R.id.iv_delete);
    }
}
