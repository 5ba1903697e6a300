/*
 * Profile screen for another user. The user id is read from the arguments in initArguments, and
 * initWidget then needs it both to request user info and to build the two pager tabs. Each tab
 * gets a bundle carrying that same id: one shows the user's posts and one shows a video list. A
 * collapsing app bar listener shows a compact portrait and nickname only while the bar is fully
 * collapsed. initData loads a blurred background image from a bundled drawable.
 */
package cn.valnoro.app.common.square.fragment;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterNoTitleFragment;
import cn.valnoro.app.base.adapter.BaseViewPagerFragmentAdapter;
import cn.valnoro.app.base.listener.OnTabReselectListener;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.square.activity.OtherUserActivity;
import cn.valnoro.app.common.square.contract.OtherUserContract;
import cn.valnoro.app.common.square.persenter.OtherUserPersenter;
import cn.valnoro.app.data.bean.RongIMUserInfo;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.fresco.processors.BlurPostprocessor;

public class OtherUserFragment extends BasePresenterNoTitleFragment<OtherUserPersenter>
        implements OtherUserContract.View<RongIMUserInfo>, OnTabReselectListener {

    /**
     * Filled from the arguments and copied into every page's bundle, so it must be set before
     * initWidget runs.
     */
    private String userId;//发帖人的user id

    @BindView(R.id.base_viewPager)
    protected ViewPager mBaseViewPager;

    @BindView(R.id.tab_nav)
    protected TabLayout mTabNav;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.private_chat)
    TextView mPrivateChar;

    @BindView(R.id.iv_other_user_home_bg)
    SimpleDraweeView mOtherUserBg;

    @BindView(R.id.iv_portrait)
    SimpleDraweeView mPortrait;

    @BindView(R.id.tv_nick)
    TextView mNick;

    @BindView(R.id.img_back)
    ImageView mIvBack;

    @BindView(R.id.layout_appbar)
    AppBarLayout mLayoutAppBar;

    @BindView(R.id.iv_logo_portrait)
    SimpleDraweeView mLogoPortrait;

    @BindView(R.id.tv_logo_nick)
    TextView mLogoNick;

    @BindView(R.id.view_divider)
    View mDivider;

    /**
     * Kept as a field so the same listener instance stays registered on the app bar.
     */
    private TabLayoutOffsetChangeListener mOffsetChangerListener;

    /**
     * Refreshed from the adapter on every tab reselect before being used.
     */
    private Fragment mCurFragment;
    private BaseViewPagerFragmentAdapter mAdapter;


    /**
     * The bundle is expected to carry the user id under OtherUserActivity.USERID.
     */
    public static OtherUserFragment newInstance(Bundle bundle) {

        OtherUserFragment fragment = new OtherUserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_user;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // Bundle.getString returns null when the key is absent, and the null id would then flow
        // into getUserInfo and the page bundles.
        userId = bundle.getString(OtherUserActivity.USERID);
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        // Requests user info before the pages are built; the result comes back through
        // setUserInfo.
        mPresenter.getUserInfo(userId);


        // Uses the child fragment manager, so the pages belong to this fragment and not to the
        // activity.
        mAdapter = new BaseViewPagerFragmentAdapter(getChildFragmentManager(), getPagers(), getContext());
        mBaseViewPager.setAdapter(mAdapter);
        mBaseViewPager.setCurrentItem(0, true);
        // 缓存 另外两个 fragment
        mBaseViewPager.setOffscreenPageLimit(getScreenPageLimit());
        // Builds the tabs from the pager's adapter and keeps the tab selection and the swipes in
        // step.
        mTabNav.setupWithViewPager(mBaseViewPager);

        // Empty title and subtitle stop the toolbar from showing any text of its own.
        mToolbar.setTitle("");//内容标题
        mToolbar.setSubtitle("");//标题
        ((OtherUserActivity) getActivity()).setSupportActionBar(mToolbar);
        // The toolbar is installed as the host's action bar through a cast, so the host must be an
        // OtherUserActivity. The navigation button then closes that activity.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                getActivity().finish();
            }
        });

        // The listener calls back on every app bar offset change and toggles the compact header.
        mOffsetChangerListener = new TabLayoutOffsetChangeListener();
        mLayoutAppBar.addOnOffsetChangedListener(mOffsetChangerListener);

    }

    @Override
    protected void initData() {
        super.initData();
        // Loads the bundled background drawable through Fresco with a blur postprocessor of radius
        // 15 applied.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithResourceId(R.drawable.bg_other_user_home)
                .setPostprocessor(new BlurPostprocessor(getContext(), 15))
                .build();
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .build();
        mOtherUserBg.setController(controller);
    }

    @Override
    protected void initListener() {

        // The back image closes the host activity, like the toolbar navigation button does.
        mIvBack.setOnClickListener(v -> getActivity().finish());

        mPrivateChar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    protected List<BaseViewPagerFragmentAdapter.FragmentInfo> getPagers() {
        // The string array must hold at least two titles, since indexes 0 and 1 are read below.
        String[] titles = getResources().getStringArray(R.array.otherUser_arrays);

        List<BaseViewPagerFragmentAdapter.FragmentInfo> pagers = new ArrayList<>();
        //大牛圈 帖子
        pagers.add(new BaseViewPagerFragmentAdapter.FragmentInfo(titles[0], OtherUserHomeFragment2.class, getBundle(0)));
        // The video tab gets its own bundle with the same user id as the posts tab.
        pagers.add(new BaseViewPagerFragmentAdapter.FragmentInfo(titles[1], MyVideoFragment.class, getBundle(0)));
        return pagers;
    }


    private Bundle getBundle(int type) {
        // Each page gets a fresh bundle containing only the user id.
        Bundle bundle = new Bundle();
        bundle.putString(OtherUserActivity.USERID, userId);
        return bundle;
    }

    @Override
    public void onTabReselect() {
        // 通知 子 FRAGMENT 回到顶端
        mCurFragment = mAdapter.getCurFragment();
        // Passes the reselect on to the visible page only when that page handles reselects itself.
        if (mCurFragment != null && mCurFragment instanceof OnTabReselectListener) {
            ((OnTabReselectListener) mCurFragment).onTabReselect();
        }
    }


    @Override
    protected void initInjector() {
        // The presenter is injected here, and the injection must happen before initWidget calls
        // getUserInfo.
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    public void setContentType(RequestType type) {

    }

    @Override
    public void setUserInfo(RongIMUserInfo bean) {

    }

    /**
     * Shows the compact portrait and nickname and hides the divider once the app bar is fully
     * collapsed, and reverses this when it expands again.
     */
    private class TabLayoutOffsetChangeListener implements AppBarLayout.OnOffsetChangedListener {

        /**
         * A value of -1 means the scroll range has not been measured yet.
         */
        int mScrollRange = -1;
        boolean isShow = false;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

            // The range is measured on the first callback, after layout has given the app bar its
            // size.
            if (mScrollRange == -1) {
                mScrollRange = appBarLayout.getTotalScrollRange();
            }

            // verticalOffset runs from 0 down to minus the range, so the sum is 0 only when fully
            // collapsed. With a range of 300, an offset of -300 shows the compact header and -299
            // does not.
            if (mScrollRange + verticalOffset == 0) {
                mLogoNick.setVisibility(View.VISIBLE);
                mLogoPortrait.setVisibility(View.VISIBLE);
                mDivider.setVisibility(View.GONE);
                isShow = true;
            } else {
                // isShow makes the views switch back only once on leaving the collapsed state, not
                // on every scroll step.
                if (isShow) {
                    mLogoNick.setVisibility(View.GONE);
                    mLogoPortrait.setVisibility(View.GONE);
                    mDivider.setVisibility(View.VISIBLE);
                    isShow = false;
                }
            }
        }

        /**
         * Makes the next callback measure the scroll range again.
         */
        public void resetRange(){
            mScrollRange =-1;
        }
    }

    public int getScreenPageLimit() {
        // Keeps up to two pages on each side of the current one alive. With two tabs, both stay in
        // memory.
        return 2;
    }
}
