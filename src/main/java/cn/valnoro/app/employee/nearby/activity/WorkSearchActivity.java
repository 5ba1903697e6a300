/*
 * Hosts the map-based work search screen, opened through one of the two show methods, with
 * getFragment supplying a new MapWorkSearchFragment to the BaseDetailActivity base class each time
 * it is called.
 */
package cn.valnoro.app.employee.nearby.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.nearby.fragment.MapWorkSearchFragment;

public class WorkSearchActivity extends BaseDetailActivity {
    public static final int REQUEST_WORK_SEARCH = 20010;
    public static final int RESULT_WORK_SEARCH = 20020;
    public static final String WORK_SEARCH_KEYWORD = "work_search_keyword";


    /**
     * 搜索
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context,WorkSearchActivity.class));
    }

    /**
     * Starts for a result under REQUEST_WORK_SEARCH, so the calling fragment's onActivityResult
     * receives the outcome with that request code.
     */
    public static void show(Fragment fragment) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(),WorkSearchActivity.class),REQUEST_WORK_SEARCH);
    }


    @Override
    public Fragment getFragment() {
        return MapWorkSearchFragment.newInstance();
    }
}
