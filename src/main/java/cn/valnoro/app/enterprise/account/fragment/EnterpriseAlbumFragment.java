/*
 * Shows the enterprise's album as a two-column image grid and lets the user preview, delete or add
 * images through the injected presenter. initData asks the presenter for the images, and the
 * presenter answers through setImages and setContentType. Deleting sends the remaining list
 * through changeImages(true, ...), then removes the row in deleteImageSuccess using the position
 * saved in mPosition. Adding opens AlbumActivity with request code 0x100, uploads the chosen
 * picture as Base64, and appends the returned name in uploadImageSuccess. It then sends
 * changeImages(false, ...), and addImagesSuccess reloads the whole list.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.AppConfig;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.listener.OnClickNetworkListener;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.enterprise.account.adapter.EnterpriseAlbumAdapter;
import cn.valnoro.app.enterprise.account.contract.EnterpriseAlbumAddContract;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseAlbumAddPresenter;
import cn.valnoro.app.utils.BitmapHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.MultiplePageView;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.album.bean.AlbumMedia;
import cn.valnoro.app.widget.album.config.AlbumOptions;
import cn.valnoro.app.widget.album.ui.AlbumActivity;
import cn.valnoro.app.widget.ninegrid.GridImageInfo;
import cn.valnoro.app.widget.ninegrid.ImagePreviewActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;

public class EnterpriseAlbumFragment extends BasePresenterFragment<EnterpriseAlbumAddPresenter> implements EnterpriseAlbumAddContract.View {
    @BindView(R.id.recyclerView)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    protected MultiplePageView mMultiplePageView;
    @BindView(R.id.fab)
    protected FloatingActionButton mFloatingActionButton;
    /**
     * Holds the image URL strings; the click handlers and uploadImageSuccess cast its data to
     * ArrayList<String>, so it must only ever hold strings.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Position of the most recent delete click, kept until deleteImageSuccess removes that row.
     */
    private int mPosition;

    @Override
    protected void initTitleBar(View view) {
        TitleBar titleBar = (TitleBar) ButterKnife.findById(view, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        // Back closes the hosting activity, not only this fragment.
        titleBar.setLeftClickListener(v -> getActivity().finish());
        titleBar.setTitle("企业图集");
        titleBar.setTitleColor(getContext().getResources().getColor(R.color.white));
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter is injected before this runs, so the first load can start here.
        mPresenter.getImages();
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // Starts with no data; setImages later supplies the list.
        mAdapter = new EnterpriseAlbumAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mMultiplePageView.setOnRetryClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View view) {
                mPresenter.getImages();
            }
        });

        //获取状态栏高度
        int statusBarHeight = UIHelper.getStatusBarHeight();
        // The status bar height was read once in initListener and is reused for every click, so
        // tap positions are relative to the window below the status bar.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Every entry of the grid is sent, not just the tapped one, so the preview can page
            // through all images starting at position.
            ArrayList<String> imgThumbUrlWholeList = (ArrayList<String>) adapter.getData();
            ArrayList<GridImageInfo> imageInfos = new ArrayList<>();
            for (String imgUrl : imgThumbUrlWholeList) {
                GridImageInfo gridImageInfo = new GridImageInfo();
                gridImageInfo.setThumbnailUrl(imgUrl);
                // Every entry gets the tapped cell's size and position, so the preview always
                // animates from that one cell.
                gridImageInfo.imageViewWidth = view.getWidth();
                gridImageInfo.imageViewHeight = view.getHeight();
                int[] location = new int[2];
                view.getLocationInWindow(location);
                gridImageInfo.imageViewX = location[0];
                gridImageInfo.imageViewY = location[1] - statusBarHeight;
                imageInfos.add(gridImageInfo);
            }

            Intent intent = new Intent(getActivity(), ImagePreviewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("IMAGE_INFO", imageInfos);
            bundle.putInt("CURRENT_ITEM", position);
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
            // Passing 0, 0 turns off the default activity transition so the preview's own
            // animation is not overlapped.
            getActivity().overridePendingTransition(0, 0);
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            if (viewId == R.id.iv_delete) {
                // Saved so deleteImageSuccess removes the same row once the server confirms.
                mPosition = position;
                showLoadingDialog();
                ArrayList<String> imgThumbUrlWholeList = new ArrayList<>();
                // Works on a copy so the adapter keeps showing the image until the server confirms
                // the delete.
                imgThumbUrlWholeList.addAll((ArrayList<String>) adapter.getData());
                imgThumbUrlWholeList.remove(position);
                for (int i = 0; i < imgThumbUrlWholeList.size(); i++) {
                    // Each entry goes through AppConfig.getImageRelativeName before it is sent.
                    imgThumbUrlWholeList.set(i, AppConfig.getImageRelativeName(imgThumbUrlWholeList.get(i)));
                }
                String string = imgThumbUrlWholeList.toString();
                // ArrayList.toString gives "[a, b, c]", the substring drops the brackets and the
                // replace drops the spaces, giving "a,b,c". Deleting the only image gives "[]" and
                // sends an empty string.
                String substring = string.substring(1, string.length() - 1);
                mPresenter.changeImages(true, substring.replace(" ", ""));
            }
        });

        // The button and the empty-state view both open the same picker through addNewImage.
        mFloatingActionButton.setOnClickListener(v -> {
            addNewImage();
        });
    }

    @Override
    public void setContentType(RequestType type) {
        // Other RequestType values leave the page view unchanged.
        switch (type) {
            case TYPE_LOADING:
                mMultiplePageView.showLoading();
                break;
            case TYPE_SUCCESS:
                mMultiplePageView.showContent();
                break;
            case TYPE_ERROR:
                mMultiplePageView.showError();
                break;
            case TYPE_NET_ERROR:
                mMultiplePageView.showNoNetwork();
                break;
            case TYPE_EMPTY:
                // In the empty state, tapping the page opens the picker instead of retrying the
                // load.
                mMultiplePageView.setEmptyViewClickListener(v -> {
                    addNewImage();
                });
                mMultiplePageView.showEmpty();
                mMultiplePageView.setEmptyViewRetryTip("暂无图片点击添加");
                break;
        }
    }


    @Override
    public void setImages(ArrayList<String> images) {
        // Replaces the whole adapter list with the images from the presenter.
        mAdapter.setNewData(images);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.enterprise_album_add_fragment;
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter through the enterprise fragment component; it must run before initData
        // uses the presenter.
        getEnterpriseFragmentComponent().inject(this);
    }

    @Override
    public void deleteImageSuccess() {
        // Removes the row whose position was saved in mPosition at the last delete click.
        mAdapter.remove(mPosition);
    }

    @Override
    public void addImagesSuccess() {
        // Reloads from the server instead of inserting the new image locally.
        mPresenter.getImages();
    }

    @Override
    public void uploadImageSuccess(String data) {
        // Copies the current list so the adapter is only changed by the reload that follows.
        ArrayList<String> imgThumbUrlWholeList = new ArrayList<>();
        imgThumbUrlWholeList.addAll((ArrayList<String>) mAdapter.getData());
        for (int i = 0; i < imgThumbUrlWholeList.size(); i++) {
            Log.d("imagesssss", "uploadImageSuccess: " + imgThumbUrlWholeList);
            imgThumbUrlWholeList.set(i, AppConfig.getImageRelativeName(imgThumbUrlWholeList.get(i)));
        }
        // The name from the upload is appended after the existing names, so the new image goes
        // last.
        imgThumbUrlWholeList.add(data);
        String string = imgThumbUrlWholeList.toString();
        String substring = string.substring(1, string.length() - 1);
        // Uses the same comma join as delete, for example "a,b" plus "c" gives "a,b,c", with false
        // marking an add.
        mPresenter.changeImages(false, substring.replace(" ", ""));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // 0x100 is the request code that addNewImage passes to AlbumActivity.
            if (requestCode == 0x100) {
                Bundle dataBundle = data.getExtras();
                ArrayList<AlbumMedia> albumMedias = (ArrayList<AlbumMedia>) dataBundle.getSerializable("albummedias");
                // Only the first media is read, which matches the picker's maximum count of one.
                Uri uri = Uri.fromFile(new File(albumMedias.get(0).getCompressPath()));
                // The Base64 text is built from getPath, not from the compressed path.
                String imgBase64 = BitmapHelper.bitmapToString(albumMedias.get(0).getPath());
                mPresenter.uploadImgBase64(imgBase64);
            }
        }
    }

    private void addNewImage() {
        // Opens the picker with the camera allowed, cropping at a 5:3 ratio and one image at most;
        // the result arrives in onActivityResult.
        AlbumActivity.show(EnterpriseAlbumFragment.this
                , new AlbumOptions.Builder()
                        .setHasCam(true)
                        .setCrop(true)
                        .setRatio(5, 3)
                        .setMaxCount(1)
                        .build(), 0x100);
    }
}
