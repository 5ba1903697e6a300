/*
 * Shows every item of one album folder in a swipeable pager and lets the user tick items into a
 * selection capped at a maximum count, then returns that selection to the calling activity. The
 * arguments supply the folder, the items already selected, the item to open on and the cap, and
 * the selected items seed mSelectedCollection before any view is built. initWidget only starts an
 * asynchronous load of the folder. The checkbox handler, the pager and the count label are set up
 * only once the cursor arrives, because all three index into mAlbumMedias. Both the done label and
 * the back action put the selection into the result intent under "album_select_medias" and finish
 * the activity.
 */
package cn.valnoro.app.widget.album.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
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
import cn.valnoro.app.widget.album.bean.AlbumFolder;
import cn.valnoro.app.widget.album.bean.AlbumMedia;
import cn.valnoro.app.widget.album.collection.AlbumMediaCollection;
import cn.valnoro.app.widget.album.collection.AlbumMediaSelectedCollection;
import cn.valnoro.app.widget.toast.ToastHelper;

import java.util.ArrayList;

/**
 * 图片预览
 */

public class AlbumPreviewFragment extends BaseFragment {

    @BindView(R.id.tip1)
    TextView mTip1;
    @BindView(R.id.tip2)
    TextView mTip2;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.cb_album_check)
    AppCompatCheckBox mCheckBox;

    /**
     * Loads the folder's items and hands them back as a cursor through the callbacks registered in
     * initWidget.
     */
    private AlbumMediaCollection mCollection = new AlbumMediaCollection();
    /**
     * Every item of the folder in cursor order; pager positions index straight into this list, so
     * position n is always mAlbumMedias.get(n).
     */
    private ArrayList<AlbumMedia> mAlbumMedias = new ArrayList<>();
    AlbumFolder mAlbumFolder;
    AlbumMedia mAlbumMedia;
    /**
     * The live selection, seeded from the arguments, changed by the checkbox and read back when
     * the screen finishes.
     */
    protected final AlbumMediaSelectedCollection mSelectedCollection = new AlbumMediaSelectedCollection(getContext());
    ArrayList<AlbumMedia> mSelectedAlbumMedias;
    /**
     * Selection cap; Bundle.getInt gives 0 for a missing key, and with 0 every attempt to check an
     * item is turned back, since count() >= 0 always holds.
     */
    int mMaxCount;

    public static AlbumPreviewFragment newInstance(Bundle bundle) {
        AlbumPreviewFragment fragment = new AlbumPreviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // These keys must match the ones the launching code puts in the bundle.
        mAlbumFolder = bundle.getParcelable("album");
        mSelectedAlbumMedias = bundle.getParcelableArrayList("album_select_medias");
        // Done before any view exists, so isSelected already reflects earlier choices when the
        // first page is shown.
        mSelectedCollection.overwrite(mSelectedAlbumMedias);
        mAlbumMedia = bundle.getParcelable("album_media");
        mMaxCount = bundle.getInt("max_count");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.album_fragment_preview;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        mCollection.onCreate(getActivity(), new AlbumMediaCollection.AlbumMediaCallbacks() {
            @Override
            public void onAlbumMediaLoad(Cursor cursor) {
                // Cleared so that a second delivery of the cursor replaces the list instead of
                // appending duplicates.
                mAlbumMedias.clear();
                while (cursor.moveToNext()) {
                    mAlbumMedias.add(AlbumMedia.valueOf(cursor));
                }
                // The cursor is closed only after every row has been copied into AlbumMedia
                // objects, so nothing reads it afterwards.
                cursor.close();
                // The list must be filled first: both the click handler and the pager read
                // mAlbumMedias by position.
                initializeWidget();
                initializeViewPager();
                setCheckedCountUI(mSelectedCollection.count());
            }

            @Override
            public void onAlbumMediaReset() {

            }
        });

        mCollection.loadMedias(mAlbumFolder);
    }


    /**
     * 初始化ViewPager
     */
    private void initializeViewPager() {
        if (mAlbumMedias != null) {
            // With more than three items, three pages are kept on each side; with exactly three,
            // two are kept; with one or two, the ViewPager default stays; for example, 10 items
            // give a limit of 3.
            if (mAlbumMedias.size() > 3) {
                mViewPager.setOffscreenPageLimit(3);
            } else if (mAlbumMedias.size() > 2) {
                mViewPager.setOffscreenPageLimit(2);
            }
        }

        final AlbumFilePreviewAdapter adapter = new AlbumFilePreviewAdapter(getContext(), mAlbumMedias);
        mViewPager.setAdapter(adapter);

        ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                AlbumMedia albumMedia = mAlbumMedias.get(position);
                mCheckBox.setChecked(mSelectedCollection.isSelected(albumMedia));
                mTip1.setText((position + 1) + "/ " + mAlbumMedias.size());
            }
        };

        mViewPager.addOnPageChangeListener(pageChangeListener);
        // Opens on the item that was tapped, found through indexOf and so through AlbumMedia
        // equality.
        mViewPager.setCurrentItem(mAlbumMedias.indexOf(mAlbumMedia));
        // Called directly so the checkbox and the position label are set for the opening page even
        // if the pager reports no page change, for example when opening on position 0; opening on
        // the 5th of 12 items shows "5/ 12".
        pageChangeListener.onPageSelected(mAlbumMedias.indexOf(mAlbumMedia));
    }

    private void initializeWidget() {
        mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled before onClick runs, so this is the new state
                // the user asked for.
                boolean isChecked = mCheckBox.isChecked();
                AlbumMedia albumMedia = mAlbumMedias.get(mViewPager.getCurrentItem());
                if (isChecked) {
                    // 校验最大限制
                    if (mSelectedCollection.count() >= mMaxCount) {
                        ToastHelper.show(String.format("您最多只能选择%1$d张图片", mSelectedCollection.count()));
                        mCheckBox.setChecked(false);
                    } else {
                        mSelectedCollection.add(albumMedia);
                        mCheckBox.setChecked(true);
                    }
                } else {
                    mSelectedCollection.remove(albumMedia);
                    mCheckBox.setChecked(false);
                }
                // Refreshed after every click, accepted or rejected, so the label always matches
                // count().
                setCheckedCountUI(mSelectedCollection.count());
            }
        });
    }

    private void setCheckedCountUI(int count) {
        // For example, 3 selected with a cap of 9 reads "完成 (3/9)"; this label also works as the
        // done button.
        String str = "完成 (" + count + "/" + mMaxCount + ")";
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
                bundle.putParcelableArrayList("album_select_medias", mSelectedCollection.getAlbumMedias());
                intent.putExtras(bundle);
                // The result is set before finish so that the caller receives the selection in
                // onActivityResult.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        ((BaseActivity) getActivity()).addOnTurnBackListener(new OnTurnBackListener() {
            @Override
            public boolean onTurnBack() {
                // The back action returns the same result as the done label, so leaving by either
                // path keeps the user's changes.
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
