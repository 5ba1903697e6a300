/*
 * Lets the user browse device images in a grid, folder by folder, and pick one (single mode) or
 * several (multi mode), optionally adding a camera photo or cropping the pick. The picks are
 * compressed on a worker thread and returned to the host activity as its result. Options arrive
 * through newInstance in a static field that onCreate, initWidget and every listener read.
 * initData and initAlbumMediaFromFolder fill mAlbumFolders and mAlbumMedias from loader callbacks,
 * and grid clicks index mAlbumMedias by adapter position. The selection lives in
 * mAlbumMediaSelectedCollection and survives state saving; camera, crop and preview results come
 * back through onActivityResult, which either completes via onSelectComplete or refreshes the
 * button state.
 */
package cn.valnoro.app.widget.album.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseFragment;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.utils.file.FileType;
import cn.valnoro.app.utils.file.FileUtil;
import cn.valnoro.app.view.TitleBarContainer;
import cn.valnoro.app.widget.album.adapter.AlbumFolderAdapter;
import cn.valnoro.app.widget.album.adapter.AlbumMediaAdapter;
import cn.valnoro.app.widget.album.bean.AlbumFolder;
import cn.valnoro.app.widget.album.bean.AlbumMedia;
import cn.valnoro.app.widget.album.collection.AlbumFolderCollection;
import cn.valnoro.app.widget.album.collection.AlbumMediaCollection;
import cn.valnoro.app.widget.album.collection.AlbumMediaSelectedCollection;
import cn.valnoro.app.widget.album.config.AlbumOptions;
import cn.valnoro.app.widget.album.listener.OnAddImageClickListener;
import cn.valnoro.app.widget.album.listener.OnMultiImageClickListener;
import cn.valnoro.app.widget.album.listener.OnSingleImageClickListener;
import cn.valnoro.app.widget.album.loader.MediaStoreCompat;
import cn.valnoro.app.widget.album.utils.AlbumCompressor;
import cn.valnoro.app.widget.album.utils.AlbumExecutor;
import cn.valnoro.app.widget.album.utils.MediaScanner;
import cn.valnoro.app.widget.album.view.AlbumFolderPopupWindow;
import cn.valnoro.app.widget.album.view.SpaceGridItemDecoration;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.yalantis.ucrop.UCrop;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment to display albums and the images in each album
 * and also support image selecting operations.
 */
public class AlbumFragment extends BaseFragment {
    /**
     * These request codes tell apart the three activities whose results onActivityResult handles;
     * the crop code is UCrop's own so the result of UCrop.start arrives under it.
     */
    private static final int REQUEST_CODE_PREVIEW = 3096;
    private static final int REQUEST_CODE_CROP = UCrop.REQUEST_CROP;
    private static final int REQUEST_CODE_CAPTURE = 0x0400;
    /**
     * Number of columns in the media grid.
     */
    private static final int SPAN_COUNT = 4;
    /**
     * Loads the folder list and keeps the index of the current folder, which the grid preview
     * reads through getCurrentSelection; that index is saved and restored with the fragment state.
     */
    private final AlbumFolderCollection mAlbumFolderCollection = new AlbumFolderCollection();
    /**
     * Static, so every instance shares it: newInstance sets it and onDestroy clears it unless a
     * configuration change is under way. onCreate, initWidget and the listeners dereference it, so
     * it must be set before the fragment is created.
     */
    private static AlbumOptions mAlbumOption;
    /**
     * Created on the first camera result and reused after that.
     */
    private MediaScanner mMediaScanner;
    /**
     * The bound views are filled by AlbumFragment_ViewBinding and set back to null by its unbind,
     * which is why the button update methods check mBtnPreview and mBtnDoneView for null.
     */
    @BindView(R.id.titleContainer)
    TitleBarContainer mTitleContainer;
    @BindView(R.id.album_media_list)
    RecyclerView mAlbumMediaList;
    @BindView(R.id.operate_contrainer)
    FrameLayout mOperateContrainer;
    @BindView(R.id.btn_done)
    Button mBtnDoneView;
    @BindView(R.id.btn_preview)
    Button mBtnPreview;
    @BindView(R.id.ll_select_folder)
    LinearLayout mSelectFolder;
    @BindView(R.id.tv_title_select)
    TextView mSelectFolderView;
    @BindView(R.id.iv_title_select)
    ImageView mSelectFolderIcon;
    @BindView(R.id.ib_navigation_back)
    ImageView mback;
    private ProgressDialog mCompressImageProgressDialog;
    private AlbumFolderPopupWindow mAlbumFolderPopupWindow;
    /**
     * Exists only when the options allow the camera; toOpenCamera and the capture result depend on
     * it.
     */
    private MediaStoreCompat mMediaStoreCompat;
    /**
     * Created empty in initWidget; the folder load callback fills it, and the popup shows it.
     */
    private AlbumFolderAdapter mAlbumFolderAdapter;
    /**
     * Folders in cursor order; a popup position and the folder collection's current selection both
     * index this list.
     */
    private ArrayList<AlbumFolder> mAlbumFolders = new ArrayList<>();
    private final AlbumMediaCollection mAlbumMediaCollection = new AlbumMediaCollection();
    /**
     * Media shown in the grid. Adapter positions index this list, and every reload clears it
     * before refilling it.
     */
    private ArrayList<AlbumMedia> mAlbumMedias = new ArrayList<>();
    private AlbumMediaAdapter mAlbumMediaAdapter;
    /**
     * The current picks, shared with the media adapter so it can draw check marks; onCreate
     * restores it from saved state or seeds it from the options.
     */
    private AlbumMediaSelectedCollection mAlbumMediaSelectedCollection = new AlbumMediaSelectedCollection(getContext());

    /**
     * Passes the options through the static field rather than through fragment arguments, so it
     * must be called before each new fragment is created.
     */
    public static AlbumFragment newInstance(AlbumOptions albumOption) {
        mAlbumOption = albumOption;
        return new AlbumFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the options' initial selection, so picks made before
        // recreation are kept.
        if (savedInstanceState != null) {
            mAlbumMediaSelectedCollection.onRestoreInstanceState(savedInstanceState);
        } else {
            if (mAlbumOption.getSelectedImages() != null) {
                mAlbumMediaSelectedCollection.overwrite(mAlbumOption.getSelectedImages());
            }
        }
        if (mAlbumOption.isHasCam()) {
            mMediaStoreCompat = new MediaStoreCompat(getActivity(), this);
        }
        // Runs on first creation too, when the bundle is null.
        mAlbumFolderCollection.onRestoreInstanceState(savedInstanceState);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mAlbumMediaSelectedCollection.onSaveInstanceState(outState);
        mAlbumFolderCollection.onSaveInstanceState(outState);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.tweet_select_image_fragment;
    }

    @Override
    protected void initWidget(View root) {
        // Single mode hides the done and preview bar because tapping a tile finishes the pick
        // directly.
        mOperateContrainer.setVisibility(mAlbumOption.isSinglMode() ? View.GONE : View.VISIBLE);
        mAlbumMediaList.setLayoutManager(new GridLayoutManager(getActivity(), SPAN_COUNT));
        mAlbumMediaList.addItemDecoration(new SpaceGridItemDecoration(UIHelper.dpToPx(1)));
        mAlbumMediaAdapter = new AlbumMediaAdapter(getContext(), mAlbumMediaSelectedCollection, mAlbumOption.isSinglMode());
        mAlbumMediaList.setAdapter(mAlbumMediaAdapter);
        mAlbumFolderAdapter = new AlbumFolderAdapter(null);
        // Sets the buttons for whatever selection onCreate restored or seeded.
        updateMultiPickerLayoutState(mAlbumMediaSelectedCollection.getAlbumMedias());
    }

    @Override
    protected void initListener() {
        super.initListener();
        mAlbumMediaAdapter.setOnMultiImageClickListener(new OnMultiImageClickListener() {
            @Override
            public void onCheckedChanged(View albumCheckConatiner, View albumCheckView, int position, boolean checkState) {
                AlbumMedia item = mAlbumMedias.get(position);
                // checkState is the state before the tap, so false means the user is checking the
                // item. For example, with a maximum of 9 and 9 already picked, the item is refused
                // with a toast and the check mark is left off.
                if (!checkState) {// 选中
                    if (mAlbumMediaSelectedCollection.count() >= mAlbumOption.getMaxCount()) {
                        ToastHelper.show(String.format("您最多只能选择%1$d张图片", mAlbumMediaSelectedCollection.count()));
                    } else {
                        mAlbumMediaSelectedCollection.add(item);
                        albumCheckConatiner.setSelected(true);
                        albumCheckView.setVisibility(View.VISIBLE);
                    }
                } else {
                    mAlbumMediaSelectedCollection.remove(item);
                    albumCheckConatiner.setSelected(false);
                    albumCheckView.setVisibility(View.GONE);
                }
                // Runs after every tap, refused ones included, so the count on the done button
                // stays current.
                updateMultiPickerLayoutState(mAlbumMediaSelectedCollection.getAlbumMedias());
            }

        });
        mback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("onClick", "onClick: aaa");
                getActivity().finish();
            }
        });
        mAlbumMediaAdapter.setAddImageClickListener(new OnAddImageClickListener() {
            @Override
            public void onAddImageClick(View view, int position) {
                // Single mode drops the previous pick, so the count becomes 0 and the limit check
                // below passes for any maximum of at least 1.
                if (mAlbumOption.isSinglMode()) {
                    mAlbumMediaSelectedCollection.getAlbumMedias().clear();
                }
                if (mAlbumMediaSelectedCollection.count() >= mAlbumOption.getMaxCount()) {
                    ToastHelper.show(String.format("您只能选择%1$d张图片，请反选后再操作", mAlbumMediaSelectedCollection.count()));
                } else {
                    // Asks for the camera permission at runtime. On success the camera opens; on
                    // denial a dialog offers to open the app settings, using request code 400.
                    AndPermission
                            .with(getActivity())
                            .permission(Manifest.permission.CAMERA)
                            .callback(new PermissionListener() {
                                @Override
                                public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                                    //请求成功
                                    toOpenCamera();
                                }

                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                    //请求失败
                                    AndPermission.defaultSettingDialog(getActivity(), 400)
                                            .setTitle("权限申请失败")
                                            .setMessage("您拒绝了我们必要的一些权限，已经没法愉快的玩耍了，请在设置中授权！")
                                            .setPositiveButton("好，去设置")
                                            .show();
                                }
                            })
                            .start();
                }
            }
        });
        mAlbumMediaAdapter.setItemClickListener(new OnSingleImageClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // In single mode a tap picks the image and either crops it or finishes. In multi
                // mode it opens the preview at the tapped item, inside the folder at the current
                // selection index.
                if (mAlbumOption.isSinglMode()) {
                    AlbumMedia albumMedia = mAlbumMedias.get(position);
                    mAlbumMediaSelectedCollection.add(albumMedia);
                    if (mAlbumOption.isCrop()) {
                        // The crop output file is named from the current time in whole seconds
                        // plus ".png", inside the image directory that FileUtil gives.
                        File cropFile = new File(FileUtil.getFilePath(System.currentTimeMillis() / 1000 + ".png", FileType.img));
                        // Passing this fragment makes the crop result arrive in onActivityResult
                        // under REQUEST_CODE_CROP.
                        UCrop.of(Uri.fromFile(new File(albumMedia.getPath())), Uri.fromFile(cropFile))
                                .withAspectRatio(mAlbumOption.getAspectRatioX(), mAlbumOption.getAspectRatioY())
                                .start(getActivity(), AlbumFragment.this);
                    } else {
                        onSelectComplete();
                    }
                } else {
                    AlbumPreviewActivity.show(AlbumFragment.this, mAlbumFolders.get(mAlbumFolderCollection.getCurrentSelection()), mAlbumMediaSelectedCollection.getAlbumMedias(), mAlbumMedias.get(position), mAlbumOption.getMaxCount(), REQUEST_CODE_PREVIEW);
                }
            }
        });
        mBtnPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previews only the selected items, under the same request code as the grid
                // preview, so onActivityResult handles both results the same way.
                AlbumSelectPreviewActivity.show(AlbumFragment.this, mAlbumMediaSelectedCollection.getAlbumMedias(), REQUEST_CODE_PREVIEW);
            }
        });
        mSelectFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupFolderList();
            }
        });
        mBtnDoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectComplete();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mAlbumFolderCollection.onCreate(getActivity(), new AlbumFolderCollection.AlbumCallbacks() {
            @Override
            public void onAlbumLoad(Cursor cursor) {
                // Appends every row to mAlbumFolders without clearing it first, then hands the
                // list to the popup adapter.
                while (cursor.moveToNext()) {
                    mAlbumFolders.add(AlbumFolder.valueOf(cursor));
                }
                mAlbumFolderAdapter.addData(mAlbumFolders);
            }

            @Override
            public void onAlbumReset() {

            }
        }).loadAlbums();
        // The first load shows the pseudo-folder with ALBUM_ID_ALL; the camera flag goes to the
        // loader along with it.
        mAlbumMediaCollection.onCreate(getActivity(), new AlbumMediaCollection.AlbumMediaCallbacks() {
            @Override
            public void onAlbumMediaLoad(Cursor cursor) {
                // Clearing first makes a reload replace the grid contents instead of adding to
                // them.
                mAlbumMedias.clear();
                while (cursor.moveToNext()) {
                    mAlbumMedias.add(AlbumMedia.valueOf(cursor));
                }
                mAlbumMediaAdapter.setData(mAlbumMedias);
                mAlbumMediaAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAlbumMediaReset() {

            }
        }).loadMedias(new AlbumFolder(AlbumFolder.ALBUM_ID_ALL, AlbumFolder.ALBUM_ID_ALL, "All", 0), mAlbumOption.isHasCam());
    }

    /**
     * Shows a progress dialog and compresses each selected item on a worker thread. Then, on the
     * UI thread, it dismisses the dialog and finishes the activity with RESULT_OK, putting the
     * selected list under "albummedias".
     */
    protected void onSelectComplete() {
        mCompressImageProgressDialog = MaterialDialog.getProgressDialog(getActivity(), "正在压缩图片");
        mCompressImageProgressDialog.show();
        AlbumExecutor.getInstance().runWorker(new Runnable() {
            @Override
            public void run() {
                // Compression runs one item at a time over the collection's own list, and the same
                // list is what gets returned.
                for (AlbumMedia albumMedia : mAlbumMediaSelectedCollection.getAlbumMedias()) {
                    albumMedia.compress(new AlbumCompressor(getContext()));
                }
                // The dialog and activity calls are posted back to the UI thread.
                AlbumExecutor.getInstance().runUI(new Runnable() {
                    @Override
                    public void run() {
                        mCompressImageProgressDialog.dismiss();
                        Intent result = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("albummedias", mAlbumMediaSelectedCollection.getAlbumMedias());
                        result.putExtras(bundle);
                        getActivity().setResult(Activity.RESULT_OK, result);
                        getActivity().finish();
                    }
                });
            }
        });

    }

    /**
     * The popup is built once and reused; it shares mAlbumFolderAdapter, which the folder load
     * fills.
     */
    private void showPopupFolderList() {
        if (mAlbumFolderPopupWindow == null) {
            mAlbumFolderPopupWindow = new AlbumFolderPopupWindow(getActivity(), new AlbumFolderPopupWindow.Callback() {
                @Override
                public void onSelect(AlbumFolderPopupWindow window, AlbumFolder albumMediaFolder, int position) {
                    // Records the chosen index so the grid preview and the saved state refer to
                    // the new folder.
                    mAlbumFolderCollection.setStateCurrentSelection(position);
                    initAlbumMediaFromFolder(position);
                    window.dismiss();
                }

                @Override
                public void onDismiss() {
                    mSelectFolderIcon.setImageResource(R.drawable.ic_header_arrow_down);
                }

                @Override
                public void onShow() {
                    mSelectFolderIcon.setImageResource(R.drawable.ic_header_arrow_top);

                }
            });
            mAlbumFolderPopupWindow.setAdapter(mAlbumFolderAdapter);
        }
        mAlbumFolderPopupWindow.showAsDropDown(mTitleContainer);
    }

    /**
     * @param position 文件夹位置
     */
    private void initAlbumMediaFromFolder(int position) {
        // The media loader is destroyed and created again for this folder, and its callback fills
        // the grid the same way as in initData.
        final AlbumFolder albumMediaFolder = mAlbumFolders.get(position);
        mSelectFolderView.setText(albumMediaFolder.getDisplayName(mContext));
        mAlbumMediaCollection.onDestroy();
        mAlbumMediaCollection.onCreate(getActivity(), new AlbumMediaCollection.AlbumMediaCallbacks() {
            @Override
            public void onAlbumMediaLoad(Cursor cursor) {
                mAlbumMedias.clear();
                while (cursor.moveToNext()) {
                    mAlbumMedias.add(AlbumMedia.valueOf(cursor));
                }
                mAlbumMediaAdapter.setData(mAlbumMedias);
                mAlbumMediaAdapter.notifyDataSetChanged();

            }

            @Override
            public void onAlbumMediaReset() {

            }
        }).loadMedias(albumMediaFolder, mAlbumOption.isHasCam());
    }

    /**
     * 开始相机意图
     */
    private void toOpenCamera() {
        // Does nothing when the camera option was off in onCreate, because only then is
        // mMediaStoreCompat left null.
        if (mMediaStoreCompat != null) {
            mMediaStoreCompat.dispatchCaptureIntent(getContext(), REQUEST_CODE_CAPTURE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; a cancelled camera, crop or preview leaves the
        // selection as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CAPTURE:
                    // The capture intent wrote to this path; scanning it lets the media store
                    // index the new photo.
                    String photoPath = mMediaStoreCompat.getCurrentPhotoPath();
                    if (mMediaScanner == null) {
                        mMediaScanner = new MediaScanner(getContext());
                    }
                    mMediaScanner.scan(photoPath);
                    AlbumMedia albumMedia = new AlbumMedia(0, photoPath);
                    // In single mode the photo is cropped, or picked and the screen finishes. In
                    // multi mode it goes to the front of the selection and into the grid.
                    if (mAlbumOption.isSinglMode()) {
                        if (mAlbumOption.isCrop()) {
                            File cropFile = new File(FileUtil.getFilePath(System.currentTimeMillis() / 1000 + ".png", FileType.img));
                            UCrop.of(Uri.fromFile(new File(albumMedia.getPath())), Uri.fromFile(cropFile))
                                    .withAspectRatio(mAlbumOption.getAspectRatioX(), mAlbumOption.getAspectRatioY())
                                    .start(getActivity(), this);
                        } else {
                            mAlbumMediaSelectedCollection.addFirst(albumMedia);
                            onSelectComplete();
                        }
                    } else {
                        mAlbumMediaSelectedCollection.addFirst(albumMedia);
                        // With the camera option on, the photo is inserted at index 1 so the item
                        // at index 0 stays first; otherwise it goes to index 0.
                        if (mAlbumOption.isHasCam()) {
                            mAlbumMedias.add(1, albumMedia);
                            mAlbumMediaAdapter.notifyItemInserted(1);
                        } else {
                            mAlbumMedias.add(0, albumMedia);
                            mAlbumMediaAdapter.notifyItemInserted(0);
                        }
                        updateMultiPickerLayoutState(mAlbumMediaSelectedCollection.getAlbumMedias());
                    }
                    break;
                case REQUEST_CODE_CROP:
                    // The cropped file replaces the whole selection as its only item before
                    // completing.
                    String tempPath = UCrop.getOutput(data).getPath();
                    mAlbumMediaSelectedCollection.getAlbumMedias().clear();
                    mAlbumMediaSelectedCollection.add(new AlbumMedia(0, tempPath));
                    onSelectComplete();
                    break;
                case REQUEST_CODE_PREVIEW:
                    // 预览返回
                    Bundle bundle = data.getExtras();
                    // The preview returns the full selection list under ALBUM_SELECT_MEDIAS; it
                    // overwrites the current picks and the whole grid is redrawn so every check
                    // mark matches.
                    ArrayList<AlbumMedia> albumMedias = bundle.getParcelableArrayList(AlbumPreviewActivity.ALBUM_SELECT_MEDIAS);
                    mAlbumMediaSelectedCollection.overwrite(albumMedias);
                    mAlbumMediaAdapter.notifyDataSetChanged();
                    updateMultiPickerLayoutState(mAlbumMediaSelectedCollection.getAlbumMedias());

            }
        }
    }

    /**
     * Keeps the done and preview buttons consistent with one selection list.
     */
    private void updateMultiPickerLayoutState(List<AlbumMedia> albumMedias) {
        updateBtnDoneState(albumMedias);
        updateBtnPreviewState(albumMedias);
    }

    private void updateBtnPreviewState(List<AlbumMedia> albumMedias) {
        if (mBtnPreview == null || albumMedias == null) {
            return;
        }

        // Enabled for 1 up to the maximum. For example, with a maximum of 9: 0 picks disables it,
        // 3 enables it, and 10 disables it.
        boolean enable = !(albumMedias.size() <= 0 || albumMedias.size() > mAlbumOption.getMaxCount());
        mBtnPreview.setEnabled(enable);
    }

    private void updateBtnDoneState(List<AlbumMedia> albumMedias) {
        if (mBtnDoneView == null || albumMedias == null) {
            return;
        }

        boolean enable = !(albumMedias.size() <= 0 || albumMedias.size() > mAlbumOption.getMaxCount());
        mBtnDoneView.setEnabled(enable);
        // When enabled, the label is filled with the count and the maximum, for example "3" and
        // "9"; otherwise it shows the plain done text.
        String ok = (enable) ? getString(R.string.album_image_select_ok_fmt, String.valueOf(albumMedias.size()), String.valueOf(mAlbumOption.getMaxCount())) : getString(R.string.album_ok);
        mBtnDoneView.setText(ok);
    }

    @Override
    public void onDestroy() {
        // Clears the static options unless the activity is being recreated for a configuration
        // change, so each other new fragment needs newInstance again.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            mAlbumOption = null;
        }
        super.onDestroy();
    }

}
