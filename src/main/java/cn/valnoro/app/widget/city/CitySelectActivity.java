/*
 * Walks the user through three tabs, province, city and district, each listing the regions
 * CityUtils returns for the code picked on the tab before. A tap fills the shared City, clears the
 * levels below it when the pick changes, and moves to the next tab; on the district tab a tap only
 * records the pick. Each tab switch slides an indicator under the tab texts and reloads the list,
 * and a sequence number lets only the newest load fill the list. Submit returns the City as it
 * stands, whether or not all three levels are filled.
 */
package cn.valnoro.app.widget.city;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.utils.AppOperatorHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.TitleBar;

/**
 * Picks the place of residence: a province, then one of its cities, then one of that city's
 * districts, from the city database. The pick goes back under CityConstant.CITY_CODE with
 * CityConstant.RESULT_CITY.
 */
public class CitySelectActivity extends BaseActivity implements View.OnClickListener {

    private static final int PROVINCE = 0;
    private static final int CITY = 1;
    private static final int DISTRICT = 2;
    private static final long DURATION = 300;

    private final int[] ids = {R.id.rb_province, R.id.rb_city, R.id.rb_district};
    private final TextView[] tvs = new TextView[3];
    private View mIndicator;
    private ListView lv_city;
    private ArrayAdapter<Region> adapter;
    private ArrayList<Region> regions = new ArrayList<>();
    /**
     * The pick in progress; it starts as the City passed in and is the same object returned on
     * submit.
     */
    private City city;
    private int current = PROVINCE;
    /**
     * Raised by each load; a result whose number no longer matches was overtaken by a later load
     * and is dropped.
     */
    private int loadId;

    /**
     * Started through the fragment so the result arrives in that fragment's onActivityResult with
     * REQUEST_CITY.
     */
    public static void show(Fragment fragment, City city) {
        Intent intent = new Intent(fragment.getActivity(), CitySelectActivity.class);
        intent.putExtra(CityConstant.CITY_CODE, city);
        fragment.startActivityForResult(intent, CityConstant.REQUEST_CITY);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.city_select_activity;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.BOTTOM;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        city = getIntent().getParcelableExtra(CityConstant.CITY_CODE);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setTitle("请选择居住地");
        // Without a passed City the names start empty, so the tab texts keep their layout text and
        // no list row is highlighted.
        if (city == null) {
            city = new City();
            city.setProvince("");
            city.setCity("");
            city.setDistrict("");
        }
        String[] names = {city.getProvince(), city.getCity(), city.getDistrict()};
        for (int i = 0; i < tvs.length; i++) {
            tvs[i] = findViewById(ids[i]);
            tvs[i].setOnClickListener(this);
            if (names[i] != null && !names[i].isEmpty()) {
                tvs[i].setText(names[i]);
            }
        }
        mIndicator = findViewById(R.id.indicator);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIndicator.getLayoutParams();
        // The indicator spans one third of the screen, one tab's width; switchTab moves it in
        // steps of that same width.
        layoutParams.width = (int) (UIHelper.getScreenWidth() / 3F);
        mIndicator.setLayoutParams(layoutParams);
        lv_city = findViewById(R.id.lv_city);
        adapter = new ArrayAdapter<Region>(this, R.layout.item_city_select, R.id.tv_city) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = view.findViewById(R.id.tv_city);
                String name = getItem(position).getName();
                tv.setText(name);
                // A row is highlighted when its name equals the pick on the open tab, e.g. the row
                // whose name equals city.getCity() while the city tab is open.
                boolean picked = name.equals(current == PROVINCE ? city.getProvince()
                        : current == CITY ? city.getCity() : city.getDistrict());
                tv.setTextColor(ContextCompat.getColor(getContext(), picked ? R.color.color_f02a4b : R.color.color_666666));
                return view;
            }
        };
        lv_city.setAdapter(adapter);
        lv_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // regions is the list the adapter was filled from, so position indexes the same
                // Region that is shown.
                Region region = regions.get(position);
                if (current == PROVINCE) {
                    // Re-tapping the picked province keeps the city and district below it; a
                    // different one clears both, names and codes, and resets their tab texts.
                    if (!region.getName().equals(city.getProvince())) {
                        city.setProvince(region.getName());
                        city.setProvinceCode(region.getId());
                        city.setCity("");
                        city.setCityCode("");
                        city.setDistrict("");
                        city.setDistrictCode("");
                        tvs[PROVINCE].setText(region.getName());
                        tvs[CITY].setText("市");
                        tvs[DISTRICT].setText("区");
                    }
                    switchTab(CITY);
                } else if (current == CITY) {
                    if (!region.getName().equals(city.getCity())) {
                        city.setCity(region.getName());
                        city.setCityCode(region.getId());
                        city.setDistrict("");
                        city.setDistrictCode("");
                        tvs[CITY].setText(region.getName());
                        tvs[DISTRICT].setText("区");
                    }
                    switchTab(DISTRICT);
                } else {
                    city.setDistrict(region.getName());
                    city.setDistrictCode(region.getId());
                    tvs[DISTRICT].setText(region.getName());
                    // The district tab stays open, so the rows are redrawn to move the highlight
                    // to the new pick.
                    adapter.notifyDataSetChanged();
                }
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(this);
        tvs[current].setTextColor(Color.RED);
    }

    @Override
    protected void initData() {
        super.initData();
        load(PROVINCE);
    }

    private void switchTab(int tab) {
        int width = (int) (UIHelper.getScreenWidth() / 3F);
        // Slides from the old tab's slot to the new one, e.g. on a 1080 px wide screen from CITY
        // to DISTRICT: 360 to 720.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mIndicator, "translationX", width * current, width * tab);
        animator.setDuration(DURATION);
        animator.start();
        tvs[current].setTextColor(Color.BLACK);
        // current changes before load so the load's result, checked against current, belongs to
        // the tab now open.
        current = tab;
        tvs[current].setTextColor(Color.RED);
        load(tab);
    }

    private void load(final int tab) {
        // Each call gets a new number: initData's load is 1, then quick taps on city and district
        // give 2 and 3; if the city result lands last, 2 != loadId and it is ignored.
        final int seq = ++loadId;
        regions = new ArrayList<>();
        // The old rows go at once, so nothing stale can be tapped while the query runs.
        adapter.clear();
        adapter.notifyDataSetChanged();
        AppOperatorHelper.runOnThread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<Region> list = tab == PROVINCE ? CityUtils.initProvince()
                        : tab == CITY ? CityUtils.initCities(city.getProvinceCode())
                        : CityUtils.initDistricts(city.getCityCode());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Dropped if a newer load began or the tab changed since this one started.
                        if (seq != loadId || tab != current) {
                            return;
                        }
                        regions = list == null ? new ArrayList<Region>() : list;
                        adapter.clear();
                        adapter.addAll(regions);
                        adapter.notifyDataSetChanged();
                        lv_city.setSelection(0);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Submit hands back the City in whatever state it is, even with city or district still
        // empty.
        if (id == R.id.btn_submit) {
            Intent i = new Intent();
            i.putExtra(CityConstant.CITY_CODE, city);
            setResult(CityConstant.RESULT_CITY, i);
            finish();
            // Called after finish so the closing screen slides out to the right.
            overridePendingTransition(0, R.anim.slide_out_right);
        } else if (id == ids[PROVINCE]) {
            switchTab(PROVINCE);
        } else if (id == ids[CITY]) {
            // A tab opens only once the level above has a code, since its list is loaded by that
            // code.
            if (city.getProvinceCode() == null || city.getProvinceCode().isEmpty()) {
                Toast.makeText(this, "您还没有选择省份", Toast.LENGTH_SHORT).show();
                return;
            }
            switchTab(CITY);
        } else if (id == ids[DISTRICT]) {
            if (city.getCityCode() == null || city.getCityCode().isEmpty()) {
                Toast.makeText(this, "您还没有选择城市", Toast.LENGTH_SHORT).show();
                return;
            }
            switchTab(DISTRICT);
        }
    }
}
