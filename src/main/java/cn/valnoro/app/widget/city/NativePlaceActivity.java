/*
 * Lets the user pick a province and then a city for a City passed in by a fragment, and hands the
 * choice back through setResult. show starts the screen for a result with the City as a Parcelable
 * extra; initArguments reads it, initWidget binds the two tab labels and the list, and initData
 * loads the provinces. List loads run CityUtils queries on a worker thread and post the rows to
 * the UI thread, where regions and the adapter get the same rows. current and last hold the active
 * tab index (0 province, 1 city) and drive the indicator slide, the tab colours and row
 * highlighting.
 */
package cn.valnoro.app.widget.city;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.utils.AppOperatorHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.view.TitleBarContainer;

import java.util.ArrayList;

/**
 * 籍贯的选择Activity
 */

public class NativePlaceActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.title_bar_container)
    TitleBarContainer mTitleBarContainer;
    @BindView(R.id.indicator)
    View mIndicator;
    @BindView(R.id.btn_submit)
    FrameLayout btn_submit;
    @BindView(R.id.lv_city)
    ListView lv_city;
    /**
     * Length in milliseconds of the indicator slide in moveIndicator.
     */
    private final long duration = 300;
    // 入参对象
    private City city;
    /**
     * Rows now shown, indexed by list position in onItemClickListener; it holds the same rows in
     * the same order as the adapter, so a tapped position maps to the right Region.
     */
    private ArrayList<Region> regions = new ArrayList<>();
    /**
     * Tab labels, filled in initWidget from ids in the same order, so index 0 is the province tab
     * and index 1 the city tab.
     */
    private TextView[] tvs = new TextView[2];
    private int[] ids = {R.id.rb_province, R.id.rb_city};
    //省和城市
    private static int PROVINCE = 0;
    private static int CITY = 1;
    /**
     * last is the tab whose label is red until the next switch; each switch paints tvs[last] black
     * and tvs[current] red, then copies current into last.
     */
    int last = PROVINCE;
    int current = PROVINCE;
    private CityAdapter adapter;
    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // On the province tab a tap selects that province and moves to the city tab; tapping
            // the province already selected keeps the chosen city but still reloads the city list.
            if (current == PROVINCE) {
                String provinceName = regions.get(position).getName();
                if (!provinceName.equals(city.getProvince())) {
                    city.setProvince(provinceName);
                    city.setCity("");
                    city.setDistrict("");
                    tvs[0].setText(regions.get(position).getName());
                    city.setProvinceCode(regions.get(position).getId());
                    city.setCityCode("");
                    // A different province makes the previous city invalid, so the city label goes
                    // back to its placeholder text.
                    tvs[1].setText("市");
                }
                // moveIndicator reads current as its start position, so it has to run before
                // current changes.
                moveIndicator(CITY);
                current = CITY;
                initCities(city.getProvinceCode());
            } else if (current == CITY) {
                String cityName = regions.get(position).getName();
                // On the city tab a tap records the city and clears the district code but stays on
                // this tab; update repaints the rows so the new choice is highlighted, and scrolls
                // back to the top.
                if (!cityName.equals(city.getCity())) {
                    city.setCity(cityName);
                    tvs[1].setText(regions.get(position).getName());
                    city.setCityCode(regions.get(position).getId());
                    city.setDistrictCode("");
                    adapter.update();
                }
            }
            tvs[last].setTextColor(Color.BLACK);
            tvs[current].setTextColor(Color.RED);
            last = current;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.native_place_select_activity;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.BOTTOM;
    }

    /**
     * The result comes back to the fragment's onActivityResult with request code
     * REQUEST_NATIVE_PLACE; the City travels as a Parcelable extra under NATIVE_PLACE_CODE.
     */
    public static void show(Fragment fragment, City city) {
        Intent intent = new Intent(fragment.getActivity(), NativePlaceActivity.class);
        intent.putExtra(CityConstant.NATIVE_PLACE_CODE, city);
        fragment.startActivityForResult(intent, CityConstant.REQUEST_NATIVE_PLACE);
    }

    @Override
    protected void initArguments(Bundle argument) {
        super.initArguments(argument);
        // Null when no City extra was sent; initWidget replaces a null city with a blank one.
        city = getIntent().getParcelableExtra(CityConstant.NATIVE_PLACE_CODE);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mTitleBar.setLeftImageResource(R.drawable.ic_header_back);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NativePlaceActivity.this.finish();
            }
        });
        mTitleBar.setTitle("请选择籍贯");
        for (int i = 0; i < tvs.length; i++) {
            tvs[i] = (TextView) findViewById(ids[i]);
            tvs[i].setOnClickListener(this);
        }
        // A blank City with empty names lets later code read city's fields without a null check; a
        // passed-in City overwrites only the tab labels whose names are non-empty.
        if (city == null) {
            city = new City();
            city.setProvince("");
            city.setCity("");
            city.setDistrict("");
        } else {
            if (city.getProvince() != null && !city.getProvince().equals("")) {
                tvs[0].setText(city.getProvince());
            }
            if (city.getCity() != null && !city.getCity().equals("")) {
                tvs[1].setText(city.getCity());
            }
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIndicator.getLayoutParams();
        // Two tabs share the screen width, so the indicator is half the screen wide; on a
        // 1080-pixel screen it is 540 pixels.
        layoutParams.width = (int) (UIHelper.getScreenWidth() / 2F);
        mIndicator.setLayoutParams(layoutParams);
        tvs[current].setTextColor(Color.RED);
        adapter = new CityAdapter(this);
        lv_city.setAdapter(adapter);
        lv_city.setOnItemClickListener(onItemClickListener);
        btn_submit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        initProvinces();
    }

    private void moveIndicator(int tab) {
        int width = (int) (UIHelper.getScreenWidth() / 2F);
        // Slides from the current tab's offset to the target tab's: with a 540-pixel half width,
        // going from province (0) to city (1) animates translationX from 0 to 540.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mIndicator, "translationX",
                new float[]{width *  current , width * tab});
        animator.setDuration(duration);
        animator.start();
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Submit hands back the City as edited so far, even if no city was chosen, with
        // RESULT_NATIVE_PLACE as the result code.
        if(id == R.id.btn_submit){
            Intent i = new Intent();
            i.putExtra(CityConstant.NATIVE_PLACE_CODE,city);
            this.setResult(CityConstant.RESULT_NATIVE_PLACE,i);
            finish();
            overridePendingTransition(0, R.anim.slide_out_right);
        }
        // Tapping the province tab reloads the province list every time, even when it is already
        // shown.
        if (ids[0] == v.getId()) {
            moveIndicator(PROVINCE);
            current = PROVINCE;
            initProvinces();
            tvs[last].setTextColor(Color.BLACK);
            tvs[current].setTextColor(Color.RED);
            last = current;
        } else if (ids[1] == v.getId()) {
            // The city tab needs a province code to query; without one a toast is shown, current
            // is held at the province tab, and the indicator and colours stay as they are.
            if (city.getProvinceCode() == null || city.getProvinceCode().equals("")) {
                current = PROVINCE;
                Toast.makeText(this, "您还没有选择省份", Toast.LENGTH_SHORT).show();
                return;
            } else {
                initCities(city.getProvinceCode());
            }
            moveIndicator(CITY);
            current = CITY;
            tvs[last].setTextColor(Color.BLACK);
            tvs[current].setTextColor(Color.RED);
            last = current;
        }
    }

    public void initProvinces(){
        AppOperatorHelper.runOnThread(new Runnable() {
            @Override
            public void run() {
                ArrayList<Region> found = CityUtils.initProvince();
                // A failed query returns null; it is shown as an empty list.
                final ArrayList<Region> provinces = found == null ? new ArrayList<Region>() : found;
                // Assigned on the worker thread before the UI update is posted; it holds the rows
                // the adapter receives, so item clicks index the rows being shown.
                regions = provinces;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing and then adding replaces the rows instead of appending; update
                        // notifies the list and scrolls to the top.
                        adapter.clear();
                        adapter.addAll(provinces);
                        adapter.update();
                    }
                });
            }
        });
    }

    public void  initCities(final String provinceCode) {
        AppOperatorHelper.runOnThread(new Runnable() {
            @Override
            public void run() {
                ArrayList<Region> found = CityUtils.initCities(provinceCode);
                // A failed query returns null; it is shown as an empty list.
                final ArrayList<Region> cities = found == null ? new ArrayList<Region>() : found;
                regions = cities;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.clear();
                        adapter.addAll(cities);
                        adapter.update();
                    }
                });
            }
        });
    }



    /**
     * Cached per row view through setTag, so getView can skip findViewById on recycled rows.
     */
    static class ViewHolder {
        TextView tv_city;
    }

    class CityAdapter extends ArrayAdapter<Region> {

        LayoutInflater inflater = LayoutInflater.from(NativePlaceActivity.this);

        public CityAdapter(Context context) {
            // Resource id 0 is never inflated, because getView is overridden to inflate
            // item_city_select itself.
            super(context, 0);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_city_select, null);
                holder = new ViewHolder();
                holder.tv_city = (TextView) convertView.findViewById(R.id.tv_city);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_city.setText(getItem(position).getName());
            // Highlights the row whose name matches the selection for the active tab, comparing by
            // name, not id; every other row is reset to the normal colour, which recycled views
            // need to undo an earlier highlight.
            if (current == PROVINCE && getItem(position).getName().equals(city.getProvince())) {
                holder.tv_city.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
            } else if (current == CITY && getItem(position).getName().equals(city.getCity())) {
                holder.tv_city.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
            } else {
                holder.tv_city.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            }
            return convertView;
        }

        public void update() {
            notifyDataSetChanged();
            // setSelection(0) scrolls the list back to its first row after each data change.
            lv_city.setSelection(0);
        }

    }
}
