/*
 * Groups AMap job markers into one cluster. The constructor takes a seed marker and its job,
 * converts its position to screen pixels, and fixes a square LatLngBounds reaching width pixels
 * from it on each side. It also keeps a copy of the seed's title, position and icon. addMarker
 * appends more marker/job pairs without checking them against the bounds. setPositionAndIcon then
 * averages every member position and builds a marker whose icon shows the member count.
 */
package cn.valnoro.app.employee.nearby.map;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.JobInfo;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Map;

public class MarkerCluster {
    private MarkerOptions options = new MarkerOptions();
    private MarkerOptions clusterOption;
    private ArrayList<MarkerOptions> clusterOptions;//聚合中所有marker点的信息
    private LatLngBounds bounds;
    private ArrayList<JobInfo> works = new ArrayList<>();
    public ArrayList<JobInfo> getWorks() {
        return works;
    }
    public void setWorks(ArrayList<JobInfo> works) {
        this.works = works;
    }
    public double clusterLat;//聚合中所有点的中点经纬度信息
    public double clusterLng;
    private Context mContext;

    //这里初始化的时候原始的点为参考点
    public MarkerCluster(Context context, Map.Entry<MarkerOptions, JobInfo> work, Projection projection, int width) {
        mContext = context;
        Point p = projection.toScreenLocation(work.getKey().getPosition());//转换为屏幕坐标
        // Screen y grows downward, so adding width moves south; a seed at (500,800) with width 100
        // gives corners (400,900) and (600,700).
        Point p1 = new Point(p.x - width, p.y + width);//原始点为聚合的范围的左下角坐标
        Point p2 = new Point(p.x + width, p.y - width);//原始点为聚合的范围的右上角坐标
        // The bounds come from the projection at construction time and are not recomputed if the
        // map is later zoomed or moved.
        bounds = new LatLngBounds(projection.fromScreenLocation(p1), projection.fromScreenLocation(p2));//左下角，右上角确定面积bounds  //屏幕坐标转换为经纬度
        // The seed's fields are copied into this object, so the first list entry is not the
        // caller's MarkerOptions instance.
        options.title(work.getKey().getTitle()).position(work.getKey().getPosition()).icon(work.getKey().getIcon());
        clusterOptions = new ArrayList<>();
        clusterOptions.add(options);
        works.add(work.getValue());
        Log.d("works", "MarkerCluster: " + work.getValue().getReleaseTime());
    }

    public void addMarker(Map.Entry<MarkerOptions, JobInfo> info) {
        clusterOptions.add(info.getKey());
        works.add(info.getValue());
    }

    public double getClusterLat() {
        return clusterLat;
    }

    public void setClusterLat(double clusterLat) {
        this.clusterLat = clusterLat;
    }

    public double getClusterLng() {
        return clusterLng;
    }

    public void setClusterLng(double clusterLng) {
        this.clusterLng = clusterLng;
    }

    //以聚合中所有点的平均位置为中心点，图标显示点的数量
    public MarkerOptions setPositionAndIcon() {
        //*****重新计算中心点
        int mClusterSize = clusterOptions.size();
        double lat = 0.0;
        double lng = 0.0;
        for (MarkerOptions option : clusterOptions) {
            lat += option.getPosition().latitude;
            lng += option.getPosition().longitude;
        }
        // The list always holds at least the seed, so the divisor is never zero; members at
        // (30,120) and (32,122) give a centre of (31,121).
        LatLng latLng = new LatLng(lat / (double) mClusterSize, lng / (double) mClusterSize);
        clusterLat = latLng.latitude;
        clusterLng = latLng.longitude;
        clusterOption = new MarkerOptions();
        clusterOption.position(latLng);
        clusterOption.icon(BitmapDescriptorFactory.fromView(getView(mClusterSize,R.drawable.stable_cluster_marker_normal)));
        return clusterOption;
    }

    public ArrayList<MarkerOptions> clusterOptinos() {
        return clusterOptions;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    /**
     * Returns null until setPositionAndIcon has run at least once.
     */
    public MarkerOptions getOptions() {
        return clusterOption;
    }

    /**
     * Only replaces the options field; the list entry and getOptions are unaffected.
     */
    public void setOptions(MarkerOptions options) {
        this.options = options;
    }

    /**
     * Inflated with no parent; size becomes the label text and mBitmapId the background resource.
     */
    public View getView(int size, int mBitmapId) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.map_monitor_cluster_view, null);
        TextView mCarNum = (TextView) view.findViewById(R.id.my_car_num);
        RelativeLayout mBg = (RelativeLayout) view.findViewById(R.id.my_car_bg);
        mBg.setBackgroundResource(mBitmapId);
        mCarNum.setText(String.valueOf(size));
        return view;
    }
}
