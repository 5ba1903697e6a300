/*
 * Binds each AlbumFolder to a row of the item_list_folder layout: Glide loads the folder's cover
 * path into the image view, and the row shows the folder's display name followed by its count in
 * parentheses.
 */
package cn.valnoro.app.widget.album.adapter;

import android.widget.ImageView;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.album.bean.AlbumFolder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AlbumFolderAdapter extends BaseQuickAdapter<AlbumFolder, BaseViewHolder> {

    public AlbumFolderAdapter(List<AlbumFolder> data) {
        super(R.layout.item_list_folder, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumFolder item) {
        ImageView imageView = helper.getView(R.id.iv_folder);
        Glide.with(mContext).load(item.getCoverPath()).into(imageView);
        helper.setText(R.id.tv_folder_name, item.getDisplayName(mContext));
        // The %s specifier prints the count in its string form, so a count of 12 shows as "(12)".
        helper.setText(R.id.tv_size, String.format("(%s)", item.getCount()));
    }
}
