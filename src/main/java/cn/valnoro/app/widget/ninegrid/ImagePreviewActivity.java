/*
 * Shows a list of GridImageInfo full screen in a ViewPager, one SimpleDraweeView per page loaded
 * from its thumbnailUrl, with a counter text such as 2/5. initArguments takes the list and start
 * index from the bundle, and initWidget builds the pager from them, clamps the start index and
 * shows the first counter. A page-change listener keeps the counter in step as the user swipes.
 */
package cn.valnoro.app.widget.ninegrid;

import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;

/**
 * Pages through images full screen: the list comes under "IMAGE_INFO", the first one shown under
 * "CURRENT_ITEM". A tap on an image closes the screen.
 */
public class ImagePreviewActivity extends BaseActivity {

    public static final String IMAGE_INFO = "IMAGE_INFO";
    public static final String CURRENT_ITEM = "CURRENT_ITEM";

    /**
     * Starts as an empty list, so a bundle without IMAGE_INFO gives zero pages instead of a null
     * list in getCount.
     */
    private List<GridImageInfo> mImageInfo = new ArrayList<>();
    private int mCurrentItem;
    private ViewPager mViewPager;
    private TextView mTvPager;

    @Override
    protected int getLayoutId() {
        return R.layout.image_preview_activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initArguments(android.os.Bundle bundle) {
        super.initArguments(bundle);
        // The unchecked cast relies on the sender storing a List of GridImageInfo, as
        // NineGridViewClickAdapter does.
        List<GridImageInfo> info = (List<GridImageInfo>) bundle.getSerializable(IMAGE_INFO);
        if (info != null) {
            mImageInfo = info;
        }
        // Defaults to the first image; out-of-range values are corrected in initWidget.
        mCurrentItem = bundle.getInt(CURRENT_ITEM, 0);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mViewPager = findViewById(R.id.viewPager);
        mTvPager = findViewById(R.id.tv_pager);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImageInfo.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new view is built each time the pager asks for a page and removed in
                // destroyItem, so only the pages the pager keeps alive exist.
                SimpleDraweeView imageView = new SimpleDraweeView(container.getContext());
                imageView.setImageURI(Uri.parse(mImageInfo.get(position).getThumbnailUrl()));
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The view itself is returned as the page key, which is why isViewFromObject
                // compares by identity.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPager(position);
            }
        });
        // An index outside the list, e.g. 7 with 5 images, falls back to 0 so the pager and
        // counter agree.
        if (mCurrentItem < 0 || mCurrentItem >= mImageInfo.size()) {
            mCurrentItem = 0;
        }
        mViewPager.setCurrentItem(mCurrentItem);
        showPager(mCurrentItem);
    }

    private void showPager(int position) {
        // Shows a 1-based position: page 0 of 3 reads 1/3; an empty list shows empty text.
        mTvPager.setText(mImageInfo.isEmpty() ? "" : (position + 1) + "/" + mImageInfo.size());
    }
}
