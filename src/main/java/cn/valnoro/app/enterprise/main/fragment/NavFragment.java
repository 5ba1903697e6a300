/*
 * The enterprise side's bottom tab bar: initWidget binds the four tab buttons to their icon, title
 * and fragment class and collects them in a list. setup must come after initWidget, because it
 * needs that list and supplies the FragmentManager and container that doSelect uses. It clears
 * fragments left under the tabs' tags, then selects the default tab. Each selection hides the old
 * tab's fragment and shows the new one's, creating it on first use. The publish button opens
 * PublishTabActivity instead of switching tabs.
 */
package cn.valnoro.app.enterprise.main.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseFragment;
import cn.valnoro.app.base.listener.OnTabReselectListener;
import cn.valnoro.app.common.square.activity.PublishTabActivity;
import cn.valnoro.app.common.square.fragment.PlazaFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseAccountFragment;
import cn.valnoro.app.enterprise.hotnews.HotNewsFragment;
import cn.valnoro.app.enterprise.resume.fragment.EnterpriseResumeListFragment;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;

/**
 * The enterprise side's bottom tab bar (new resumes, square, hot news, me, and the publish button),
 * working as the job seeker's NavFragment does.
 */
public class NavFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Null until the first doSelect; doSelect compares against it to tell a reselect from a
     * switch.
     */
    private NavigationButton mCurrentNavButton;
    private FragmentManager mFragmentManager;
    private int mContainerId;
    /**
     * removeAllFragment reads the tags from this list, so it removes nothing if setup runs before
     * initWidget.
     */
    private ArrayList<NavigationButton> mNavigationButtonList;
    private Context mContext;

    @BindView(R.id.nav_item_me)
    NavigationButton mNavMe;
    @BindView(R.id.nav_item_jobs)
    NavigationButton mNavJob;
    @BindView(R.id.nav_item_hot_topic)
    NavigationButton mNavHotTopic;
    @BindView(R.id.nav_item_square)
    NavigationButton mNavSquare;

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_main_nav_fragment;
    }

    @Override
    protected void initWidget(View root) {
        Logger.e("执行onCreate方法");
        mNavigationButtonList = new ArrayList<>();

        // Each tab's fragment is not made here but instantiated from its class the first time the
        // tab is selected.
        mNavJob.init(R.drawable.selector_app_tab_job, R.string.main_tab_name_resume, EnterpriseResumeListFragment.class);
        mNavSquare.init(R.drawable.selector_app_tab_explore, R.string.main_tab_name_square, PlazaFragment.class);
        mNavHotTopic.init(R.drawable.selector_app_tab_near, R.string.main_tab_name_hot_news, HotNewsFragment.class);
        mNavMe.init(R.drawable.selector_app_tab_me, R.string.main_tab_name_my, EnterpriseAccountFragment.class);

        mNavigationButtonList.add(mNavJob);
        mNavigationButtonList.add(mNavSquare);
        mNavigationButtonList.add(mNavHotTopic);
        mNavigationButtonList.add(mNavMe);

    }

    @Override
    @OnClick({R.id.nav_item_jobs, R.id.nav_item_square, R.id.nav_item_hot_topic, R.id.nav_item_me, R.id.nav_item_square_pub})
    public void onClick(View v) {
        // Only the four tabs are NavigationButtons; the publish button falls through to the id
        // check.
        if (v instanceof NavigationButton) {
            NavigationButton nav = (NavigationButton) v;
            doSelect(nav);
        } else if (v.getId() == R.id.nav_item_square_pub) {
            PublishTabActivity.show(getActivity());
            getActivity().overridePendingTransition(0, 0);
        }

    }

    public void setup(Context context, FragmentManager fragmentManager, int fragId, NavigationButton defaultButton) {
        this.mContext = context;
        this.mFragmentManager = fragmentManager;
        this.mContainerId = fragId;

        // Leftover fragments under the tabs' tags, such as ones restored with the activity, are
        // unknown to the buttons, whose getFragment is null. Without this removal, doSelect would
        // add a second copy on top of them.
        removeAllFragment();
        doSelect(defaultButton);

    }

    public void doSelect(NavigationButton tabNav) {

        // Only a tap on the current tab is a reselect; switching back to a tab is not.
        if (tabNav == mCurrentNavButton)
            onReselect(tabNav);
        NavigationButton oldTabNav = null;
        if (mCurrentNavButton != null) {
            oldTabNav = mCurrentNavButton;
            // A tap on the current tab stops here after onReselect, leaving the selection and the
            // fragments unchanged.
            if (oldTabNav == tabNav) {
                return;
            }
            oldTabNav.setSelected(false);
        }

        tabNav.setSelected(true);
        doTabChanged(oldTabNav, tabNav);
        // Updated only after doTabChanged, which needs the old tab.
        mCurrentNavButton = tabNav;
    }

    private void doTabChanged(NavigationButton oldTab, NavigationButton newTab) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (oldTab != null) {
            if (oldTab.getFragment() != null) {
                ft.hide(oldTab.getFragment());
            }
        }
        if (newTab != null) {
            // Created with no arguments and added under the button's tag, so removeAllFragment can
            // find it later. Switching away only hides it, so its state survives.
            if (newTab.getFragment() == null) {
                Fragment fragment = Fragment.instantiate(mContext,
                        newTab.getClx().getName(), null);
                ft.add(mContainerId, fragment, newTab.getTag());
                newTab.setFragment(fragment);
            } else {
                ft.show(newTab.getFragment());
            }
        }
        // The commit runs at once, so the new fragment is attached before this returns. It also
        // does not throw if the activity's state was already saved.
        ft.commitNowAllowingStateLoss();
    }

    private void onReselect(NavigationButton navigationButton) {
        Fragment fragment = navigationButton.getFragment();
        if (fragment != null) {
            // Fragments that don't implement OnTabReselectListener ignore the reselect.
            if (fragment instanceof OnTabReselectListener) {
                OnTabReselectListener onTabReselectListener = (OnTabReselectListener) fragment;
                onTabReselectListener.onTabReselect();
            }
        }
    }

    private void removeAllFragment() {

        if (mNavigationButtonList == null || mNavigationButtonList.size() == 0) {
            return;
        }
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        for (NavigationButton navigationButton : mNavigationButtonList) {
            Fragment findFragment = mFragmentManager.findFragmentByTag(navigationButton.getTag());
            if (findFragment != null) {
                Logger.e("找到Tag对应的Fragment并删除");
                fragmentTransaction.remove(findFragment);
            }
        }
        fragmentTransaction.commitNowAllowingStateLoss();

    }


}
