/*
 * Shows album media in a RecyclerView, giving a clickable camera cell to entries whose id marks
 * the camera and an image cell to every other entry. The adapter keeps no selection state of its
 * own. Image cells read the shared AlbumMediaSelectedCollection to draw their checkbox and mask.
 * Clicks are only forwarded to listeners along with the adapter position. Listeners are copied
 * into view holders when the holders are created, so setting a listener later does not reach
 * holders that already exist.
 */
package cn.valnoro.app.widget.album.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.album.bean.AlbumMedia;
import cn.valnoro.app.widget.album.collection.AlbumMediaSelectedCollection;
import cn.valnoro.app.widget.album.listener.OnAddImageClickListener;
import cn.valnoro.app.widget.album.listener.OnMultiImageClickListener;
import cn.valnoro.app.widget.album.listener.OnSingleImageClickListener;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class AlbumMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_BUTTON = 1;
    private static final int TYPE_IMAGE = 2;
    private final LayoutInflater mInflater;
    /**
     * Starts empty rather than null, so getItemCount works before setData is called. setData
     * stores the caller's list itself, so the caller's later changes show up on the next bind.
     */
    private List<AlbumMedia> mAlbumFiles = new ArrayList<>();
    private OnAddImageClickListener mAddPhotoClickListener;
    private OnSingleImageClickListener mItemClickListener;
    private OnMultiImageClickListener mOnMultiImageClickListener;
    public Context mContext;
    private AlbumMediaSelectedCollection mSelectedItemCollection;
    /**
     * In single mode, image cells hide their checkbox, so only whole-cell clicks can reach a
     * listener.
     */
    private boolean mIsSingle;

    /**
     * The Boolean argument is unboxed into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public AlbumMediaAdapter(Context context, AlbumMediaSelectedCollection selectedItemCollection, Boolean mIsSingle) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mSelectedItemCollection = selectedItemCollection;
        this.mIsSingle = mIsSingle;
    }

    /**
     * Swaps the list without notifying RecyclerView, so the caller has to trigger a refresh
     * itself.
     */
    public void setData(List<AlbumMedia> data) {
        mAlbumFiles = data;
    }

    public void setAddImageClickListener(OnAddImageClickListener listener) {
        this.mAddPhotoClickListener = listener;
    }

    public void setItemClickListener(OnSingleImageClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setOnMultiImageClickListener(OnMultiImageClickListener listener) {
        this.mOnMultiImageClickListener = listener;
    }

    @Override public int getItemCount() {
        return mAlbumFiles.size();
    }

    /**
     * Camera placeholder entries (id equal to AlbumMedia.ITEM_ID_CAMERA) map to TYPE_BUTTON and
     * all other entries to TYPE_IMAGE. This choice drives both holder creation and binding.
     */
    @Override public int getItemViewType(int position) {
        return mAlbumFiles.get(position).isCamera() ? TYPE_BUTTON : TYPE_IMAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        switch (viewType) {
            case TYPE_BUTTON:
                // The listener field is read here and kept in the holder for the holder's
                // lifetime.
                vh = new ButtonViewHolder(mInflater.inflate(R.layout.item_list_cam, parent, false), mAddPhotoClickListener);
                break;
            default:
                // Any view type other than TYPE_BUTTON gets an ImageHolder, and so does the
                // matching cast in onBindViewHolder.
                vh = new ImageHolder(mInflater.inflate(R.layout.item_list_image, parent, false), mIsSingle, mItemClickListener, mOnMultiImageClickListener);
                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_BUTTON:
                // Camera cells carry no per-item data, so there is nothing to bind.
                break;
            case TYPE_IMAGE:
                ImageHolder imageHolder = (ImageHolder) holder;
                imageHolder.setData(mAlbumFiles.get(position));
                break;
        }

    }

    /**
     * Declared static so it holds no adapter reference; it only forwards clicks on its root view.
     */
    private static class ButtonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final OnAddImageClickListener mItemClickListener;

        ButtonViewHolder(View itemView, OnAddImageClickListener itemClickListener) {
            super(itemView);
            this.mItemClickListener = itemClickListener;
            itemView.setOnClickListener(this);
        }

        @Override public void onClick(View view) {
            if (mItemClickListener != null && view == itemView) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a removal is
                // pending, and that value is passed on unchanged.
                mItemClickListener.onAddImageClick(view, getAdapterPosition());
            }
        }
    }

    /**
     * Declared as an inner (non-static) class so that setData can read the adapter's
     * mSelectedItemCollection.
     */
    private class ImageHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final OnSingleImageClickListener mOnSingleImageClickListener;
        private final OnMultiImageClickListener mOnMultiImageClickListener;
        private ImageView mIvImage, mCheckBox;
        private View mMaskView;
        private final Boolean mIsSingle;

        ImageHolder(View itemView, Boolean isSingle, OnSingleImageClickListener singleListener, OnMultiImageClickListener multiListener) {
            super(itemView);
            mIsSingle = isSingle;
            this.mOnSingleImageClickListener = singleListener;
            this.mOnMultiImageClickListener = multiListener;
            mIvImage = (ImageView) itemView.findViewById(R.id.iv_image);
            mCheckBox = (ImageView) itemView.findViewById(R.id.cb_selected);
            mMaskView = itemView.findViewById(R.id.mask_view);
            itemView.setOnClickListener(this);
            // The root view and the checkbox share one onClick, which tells them apart by the
            // clicked view.
            mCheckBox.setOnClickListener(this);

            if (mIsSingle) {
                mCheckBox.setVisibility(View.GONE);
            } else {
                mCheckBox.setVisibility(View.VISIBLE);
            }
        }

        void setData(AlbumMedia albumMedia) {
            // Mask and checkbox are both reset from the collection on every bind, so a recycled
            // cell never keeps the previous item's state. Membership uses AlbumMedia.equals, which
            // compares paths.
            mMaskView.setVisibility(mSelectedItemCollection.isSelected(albumMedia) ? View.VISIBLE : View.GONE);
            mCheckBox.setSelected(mSelectedItemCollection.isSelected(albumMedia));
            Glide.with(mIvImage.getContext())
                    .load(albumMedia.getPath())
                    .centerCrop()
                    .error(R.mipmap.ic_split_graph)
                    .into(mIvImage);
        }

        @Override
        public void onClick(View v) {
            if (v == itemView) {
                if (mOnSingleImageClickListener != null) {
                    mOnSingleImageClickListener.onItemClick(v, getAdapterPosition());
                }
            } else if (v == mCheckBox) {
                if (mOnMultiImageClickListener != null) {
                    // The holder never toggles the checkbox itself, so this passes its selected
                    // state from before the click. The listener receives the checkbox and mask
                    // views so it can update them.
                    mOnMultiImageClickListener.onCheckedChanged(mCheckBox, mMaskView, getAdapterPosition(), mCheckBox.isSelected());
                }
            }
        }
    }


}
