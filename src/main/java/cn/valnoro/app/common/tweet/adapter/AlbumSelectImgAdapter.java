/*
 * Feeds a RecyclerView with picked images awaiting upload, each shown in a circular loading view
 * that reflects its upload state and progress. Each holder passes long press, tap and delete-icon
 * taps through a HolderListener made by the adapter, and that listener forwards them to the
 * optional Callback. Drag reordering arrives through onItemMove, which moves the item within the
 * list. During bind, each UploadInfo's listener is given the holder that currently shows it.
 */
package cn.valnoro.app.common.tweet.adapter;

import android.content.Context;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.valnoro.app.R;
import cn.valnoro.app.utils.CollectionHelper;
import cn.valnoro.app.view.CircleLoadingView;
import cn.valnoro.app.widget.album.view.AlbumItemTouchCallback;

import com.bumptech.glide.Glide;
import com.lzy.okserver.upload.UploadInfo;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class AlbumSelectImgAdapter extends RecyclerView.Adapter<AlbumSelectImgAdapter.TweetSelectImageHolder>
        implements AlbumItemTouchCallback.ItemTouchHelperAdapter{


    private Context mContext;
    private Callback mCallback;

    /**
     * List order is display order; setMedias swaps in the caller's list by reference without
     * notifying, so drags reorder that same list.
     */
    private List<UploadInfo> mUploadInfos = new ArrayList<>();

    /**
     * Returns the live list the adapter reads and reorders, not a copy.
     */
    public List<UploadInfo> getMedias() {
        return mUploadInfos;
    }

    public void setMedias(List<UploadInfo> medias) {
        mUploadInfos = medias;
    }

    public interface Callback {
        void onDelete(UploadInfo media);

        void onDrag(RecyclerView.ViewHolder viewHolder);

        void onClick(UploadInfo media);
    }

    public AlbumSelectImgAdapter(Context context) {
        mContext = context;
    }

    public class TweetSelectImageHolder extends RecyclerView.ViewHolder implements AlbumItemTouchCallback.ItemTouchHelperViewHolder {
        private ImageView mDelete;
        private CircleLoadingView mCircleLoadingView;
        private UploadInfo mUploadInfo;
        private HolderListener mListener;

        private TweetSelectImageHolder(View itemView, HolderListener listener) {
            super(itemView);
            mListener = listener;
            mCircleLoadingView = (CircleLoadingView) itemView.findViewById(R.id.iv_loading);
            mDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
            mCircleLoadingView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mListener != null)
                        mListener.onDrag(TweetSelectImageHolder.this);
                    // Returning true consumes the long press, so no click also fires for it.
                    return true;
                }
            });

            mCircleLoadingView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The item comes from the delete icon's tag, which bind sets, so a tap
                        // before the first bind does nothing.
                        Object object = mDelete.getTag();
                        if (mListener != null && object != null && object instanceof UploadInfo)
                            mListener.onClick((UploadInfo) object);
                    }

                }
            });

            mDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object object = mDelete.getTag();
                    if (mListener != null && object != null && object instanceof UploadInfo)
                        mListener.onDelete((UploadInfo) object);
                }
            });

        }

        public void bind(int position) {
            mUploadInfo = mUploadInfos.get(position);
            // Holders are reused, so the tag rather than a captured position tells the click
            // handlers which item is shown now.
            mDelete.setTag(mUploadInfo);

            Glide.with(mContext).load(mUploadInfo.getPath()).asBitmap().centerCrop().into(mCircleLoadingView);
            // The holder is handed to the item's listener again on every bind, including when a
            // recycled holder takes a new item.
            mUploadInfo.getListener().setViewHolder(this);
        }

        @Override
        public void onItemSelected() {

            // A 20 ms buzz marks drag selection; any failure, such as a missing service, is only
            // printed, so selection still goes on.
            try {
                Vibrator vib = (Vibrator) itemView.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onItemClear() {

        }

        // Maps the upload state code to the loading view's animation state
        public void refresh() {
            Logger.e(String.valueOf(mUploadInfo.getState()));
            // States 0 and 1 share STATE_WAITING. Any other code leaves the view unchanged.
            if (mUploadInfo.getState() == 0) {
                mCircleLoadingView.setAnimationState(CircleLoadingView.STATE_WAITING);
            } else if (mUploadInfo.getState() == 4) {
                mCircleLoadingView.setAnimationState(CircleLoadingView.STATE_FAILED);
            } else if (mUploadInfo.getState() == 1) {
                mCircleLoadingView.setAnimationState(CircleLoadingView.STATE_WAITING);
            } else if (mUploadInfo.getState() == 3) {
                Logger.e("END");
                mCircleLoadingView.setAnimationState(CircleLoadingView.STATE_DONE);
            } else if (mUploadInfo.getState() == 2) {
                // Progress is multiplied by 100 and truncated to an int, so 0.375 gives 37, and
                // the percent is set before the loading animation starts.
                mCircleLoadingView.setPercent((int) (mUploadInfo.getProgress() * 100));
                mCircleLoadingView.setAnimationState(CircleLoadingView.STATE_LOADING);
            }
        }
    }

    @Override
    public TweetSelectImageHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tweet_publish_item_select, parent, false);
        // Each holder gets its own listener that reads mCallback at event time, so a callback set
        // after holders exist still receives events, and events are dropped while it is null.
        return new TweetSelectImageHolder(view, new HolderListener() {
            @Override
            public void onDelete(UploadInfo object) {
                if (mCallback != null)
                    mCallback.onDelete(object);
            }

            @Override
            public void onDrag(TweetSelectImageHolder object) {
                if (mCallback != null)
                    mCallback.onDrag(object);
            }

            @Override
            public void onClick(UploadInfo object) {
                if (mCallback != null)
                    mCallback.onClick(object);
            }
        });
    }

    /**
     * Mirrors Callback for holders, except that onDrag takes the concrete holder type.
     */
    interface HolderListener {
        void onDelete(UploadInfo object);

        void onDrag(TweetSelectImageHolder object);

        void onClick(UploadInfo object);
    }

    @Override
    public void onBindViewHolder(TweetSelectImageHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mUploadInfos.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Equal positions count as no move and return false without notifying.
        if (fromPosition == toPosition) return false;
        // The list is reordered before notifyItemMoved, so rebinding reads the new order; moving 0
        // to 2 puts the first image last of three.
        CollectionHelper.move(mUploadInfos, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {

    }

    public Callback getCallback() {
        return mCallback;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}
