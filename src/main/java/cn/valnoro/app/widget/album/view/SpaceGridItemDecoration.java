package cn.valnoro.app.widget.album.view;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格间距：相邻格子之间留 space 像素，外边缘不留，各列宽度相同
 */
public class SpaceGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public SpaceGridItemDecoration(int space) {
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) manager).getSpanCount();
        }
        int column = position % spanCount;
        // 每格分到 space * (spanCount - 1) / spanCount 的水平间距，使各列等宽
        outRect.left = column * mSpace / spanCount;
        outRect.right = mSpace - (column + 1) * mSpace / spanCount;
        if (position >= spanCount) {
            outRect.top = mSpace;
        }
    }
}
