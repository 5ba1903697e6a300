/*
 * Serves a prepared list of GridView pages to a ViewPager. The stored GridView itself is added to
 * the container as the page and also serves as that page's key.
 */
package cn.valnoro.app.employee.job.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

public class JobViewPageAdapter extends PagerAdapter{
    private List<GridView> gridlist = new ArrayList<>();

    /**
     * Replaces the whole page list rather than appending to it, then notifies the pager.
     */
    public void add(List<GridView> addList){
        if (gridlist.size()>0){
            gridlist.clear();
        }
        gridlist.addAll(addList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return gridlist.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(gridlist.get(position));
        return gridlist.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the pager drop and re-create every page after
        // notifyDataSetChanged, so the GridViews passed to add replace any stale pages.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view==o;
    }
}
