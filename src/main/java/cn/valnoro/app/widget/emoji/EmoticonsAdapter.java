/*
 * Adapts a list of emoticon beans for one grid page, adding one extra delete cell after the data
 * when asked. Each cell is built in code once and then recycled through a ViewHolder stored in its
 * tag. What the icon shows is left entirely to the display listener, which receives the position,
 * holder, bean and delete flag.
 */
package cn.valnoro.app.widget.emoji;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

/**
 * The cells of one emoticon page, with an optional delete key as the last cell. The display
 * listener binds each cell (bean is null for the delete key).
 */
public class EmoticonsAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private final List<T> mData;
    private final boolean mShowDelBtn;
    private final int mItemHeight;
    private final int mIconSize;
    private final EmoticonDisplayListener<T> mDisplayListener;

    public EmoticonsAdapter(Context context, List<T> data, boolean showDelBtn, int itemHeight, int iconSize,
                            EmoticonDisplayListener<T> displayListener) {
        mContext = context;
        mData = data;
        mShowDelBtn = showDelBtn;
        mItemHeight = itemHeight;
        mIconSize = iconSize;
        mDisplayListener = displayListener;
    }

    @Override
    public int getCount() {
        // For example, 20 beans with the delete key give 21 cells, and the delete key sits at
        // position 20.
        return mData.size() + (mShowDelBtn ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        // Returns null for the delete cell, which is the value the display listener receives as
        // its bean.
        return isDelBtn(position) ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean isDelBtn(int position) {
        // Only the single position just after the data is the delete key, and only when it is
        // enabled.
        return mShowDelBtn && position == mData.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new cell is a FrameLayout of the fixed item height with a square icon centred in it; a
        // recycled cell reuses the holder from its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            FrameLayout root = new FrameLayout(mContext);
            root.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
            ImageView icon = new ImageView(mContext);
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mIconSize, mIconSize);
            params.gravity = android.view.Gravity.CENTER;
            root.addView(icon, params);
            viewHolder.rootView = root;
            viewHolder.ivEmoticon = icon;
            root.setTag(viewHolder);
            convertView = root;
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        boolean isDelBtn = isDelBtn(position);
        if (mDisplayListener != null) {
            // The cast is unchecked because getItem returns Object. Without a listener nothing is
            // bound, so a recycled cell keeps its previous image.
            mDisplayListener.onBindView(position, parent, viewHolder, (T) getItem(position), isDelBtn);
        }
        return convertView;
    }

    public static class ViewHolder {
        public View rootView;
        public ImageView ivEmoticon;
    }
}
