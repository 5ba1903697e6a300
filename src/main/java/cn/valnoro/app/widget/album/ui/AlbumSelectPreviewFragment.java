/*
 * Pages through only the items passed in as selected and lets the user untick and retick them,
 * with no cap, then returns what remains selected. The pager list stays fixed while
 * mSelectedCollection changes, so an unticked item stays visible and can be ticked again. The
 * count label's denominator is the size of the list that was passed in. Done and back both return
 * the current selection under "album_select_medias" and finish the activity.
 */
package cn.valnoro.app.widget.album.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.base.BaseFragment;
import cn.valnoro.app.base.listener.OnTurnBackListener;
import cn.valnoro.app.widget.album.adapter.AlbumFilePreviewAdapter;
import cn.valnoro.app.widget.album.bean.AlbumMedia;
import cn.valnoro.app.widget.album.collection.AlbumMediaSelectedCollection;

import java.util.ArrayList;

/**
 * 选中图片预览
 */

public class AlbumSelectPreviewFragment extends BaseFragment {


    @BindView(R.id.tip1)
    TextView mTip1;
    @BindView(R.id.tip2)
    TextView mTip2;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.cb_album_check)
    AppCompatCheckBox mCheckBox;

    /**
     * The fixed list that backs the pager; unticking an item removes it from mSelectedCollection
     * but not from here.
     */
    ArrayList<AlbumMedia> mSelectImageMedias;
    /**
     * The live selection, which starts as every passed item and shrinks or grows as boxes are
     * clicked.
     */
    protected final AlbumMediaSelectedCollection mSelectedCollection = new AlbumMediaSelectedCollection(getContext());


    public static AlbumSelectPreviewFragment newInstance(Bundle bundle) {
        AlbumSelectPreviewFragment fragment = new AlbumSelectPreviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        mSelectImageMedias = bundle.getParcelableArrayList("album_select_medias");
        mSelectedCollection.overwrite(mSelectImageMedias);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.album_fragment_preview;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        initializeWidget();
        initializeViewPager();
        // Every passed item starts selected, so the list size is the initial count.
        setCheckedCountUI(mSelectImageMedias.size());
    }


    /**
     * 初始化ViewPager
     */
    private void initializeViewPager() {
        if (mSelectImageMedias != null) {
            // With more than three items, three pages are kept on each side; with exactly three,
            // two are kept; otherwise the ViewPager default stays.
            if (mSelectImageMedias.size() > 3) {
                mViewPager.setOffscreenPageLimit(3);
            } else if (mSelectImageMedias.size() > 2) {
                mViewPager.setOffscreenPageLimit(2);
            }
        }

        final AlbumFilePreviewAdapter adapter = new AlbumFilePreviewAdapter(getContext(), mSelectImageMedias);
        mViewPager.setAdapter(adapter);

        ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                AlbumMedia albumMedia = mSelectImageMedias.get(position);
                mCheckBox.setChecked(mSelectedCollection.isSelected(albumMedia));
                mTip1.setText((position + 1) + "/ " + mSelectImageMedias.size());
            }
        };

        mViewPager.addOnPageChangeListener(pageChangeListener);
        // Always opens on the first selected item.
        mViewPager.setCurrentItem(0);
        // Called directly because the pager may report no change when it is already on page 0,
        // which would leave the checkbox and label unset.
        pageChangeListener.onPageSelected(0);
    }

    private void initializeWidget() {
        mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled when onClick runs, so this is the state the
                // user wants for the current page.
                boolean isChecked = mCheckBox.isChecked();
                AlbumMedia albumMedia = mSelectImageMedias.get(mViewPager.getCurrentItem());
                if (isChecked) {
                    // No cap is checked here, because at most the items already passed in can be
                    // reticked.
                    mSelectedCollection.add(albumMedia);
                    mCheckBox.setChecked(true);
                } else {
                    mSelectedCollection.remove(albumMedia);
                    mCheckBox.setChecked(false);
                }
                setCheckedCountUI(mSelectedCollection.count());
            }
        });
    }

    private void setCheckedCountUI(int count) {
        // For example, 5 items passed in with 2 unticked reads "完成 (3/5)".
        String str = "完成 (" + count + "/" + mSelectImageMedias.size() + ")";
        mTip2.setText(str);
    }


    @Override
    protected void initListener() {
        super.initListener();
        mTip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The result holds only the items still ticked, not the whole pager list.
                bundle.putParcelableArrayList("album_select_medias", mSelectedCollection.getAlbumMedias());
                intent.putExtras(bundle);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        ((BaseActivity) getActivity()).addOnTurnBackListener(new OnTurnBackListener() {
            @Override
            public boolean onTurnBack() {
                // Leaving by the back action returns the same result as the done label.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("album_select_medias", mSelectedCollection.getAlbumMedias());
                intent.putExtras(bundle);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                return false;
            }
        });
    }


}
