package cn.valnoro.app.base.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of a ViewPager, each made from a fragment class and its arguments; the title of a page
 * is the title of its FragmentInfo (shown by a TabLayout set up with the pager).
 */
public class BaseViewPagerFragmentAdapter extends FragmentPagerAdapter {

    private final Context mContext;
    private final List<FragmentInfo> mFragmentInfos;
    private Fragment mCurFragment;

    public BaseViewPagerFragmentAdapter(FragmentManager fm, List<FragmentInfo> fragmentInfos, Context context) {
        super(fm);
        this.mFragmentInfos = fragmentInfos;
        this.mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        FragmentInfo info = mFragmentInfos.get(position);
        return Fragment.instantiate(mContext, info.getClazz().getName(), info.getArgs());
    }

    @Override
    public int getCount() {
        return mFragmentInfos.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentInfos.get(position).getTitle();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (object instanceof Fragment) {
            mCurFragment = (Fragment) object;
        }
        super.setPrimaryItem(container, position, object);
    }

    /**
     * The page the pager shows now, or null before the first page is shown.
     */
    public Fragment getCurFragment() {
        return mCurFragment;
    }

    public static class FragmentInfo {
        private final String title;
        private final Class<?> clazz;
        private final Bundle args;

        public FragmentInfo(String title, Class<?> clazz, Bundle args) {
            this.title = title;
            this.clazz = clazz;
            this.args = args;
        }

        public String getTitle() {
            return title;
        }

        public Class<?> getClazz() {
            return clazz;
        }

        public Bundle getArgs() {
            return args;
        }
    }
}
