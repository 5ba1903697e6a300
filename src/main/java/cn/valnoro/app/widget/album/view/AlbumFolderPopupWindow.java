/*
 * Wraps a full-width RecyclerView in a PopupWindow; setAdapter wires the adapter's item clicks to
 * Callback.onSelect with the clicked folder and position, showAsDropDown reports onShow, and the
 * dismiss listener reports onDismiss. The callback may be null, in which case nothing is reported.
 */
package cn.valnoro.app.widget.album.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.valnoro.app.widget.album.adapter.AlbumFolderAdapter;
import cn.valnoro.app.widget.album.bean.AlbumFolder;

/**
 * 相册文件夹列表的下拉弹窗：点一个文件夹交给 Callback.onSelect，显示/消失也通知 Callback
 */
public class AlbumFolderPopupWindow extends PopupWindow {

    public interface Callback {
        void onSelect(AlbumFolderPopupWindow window, AlbumFolder folder, int position);

        void onDismiss();

        void onShow();
    }

    private final Callback mCallback;
    private final RecyclerView mFolderList;

    public AlbumFolderPopupWindow(Activity activity, Callback callback) {
        super(activity);
        this.mCallback = callback;
        mFolderList = new RecyclerView(activity);
        mFolderList.setLayoutManager(new LinearLayoutManager(activity));
        mFolderList.setBackgroundColor(Color.WHITE);
        setContentView(mFolderList);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 最多占屏幕高度的 60%
        setHeight(activity.getResources().getDisplayMetrics().heightPixels * 3 / 5);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable and outside-touchable let the back key and taps outside close the popup, which
        // then runs the dismiss listener below.
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mCallback != null) {
                    mCallback.onDismiss();
                }
            }
        });
    }

    public void setAdapter(final AlbumFolderAdapter adapter) {
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            if (mCallback != null) {
                mCallback.onSelect(AlbumFolderPopupWindow.this, adapter.getItem(position), position);
            }
        });
        mFolderList.setAdapter(adapter);
    }

    /**
     * Only this overload notifies onShow; the other show methods inherited from PopupWindow do
     * not.
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        if (mCallback != null) {
            mCallback.onShow();
        }
    }
}
