/*
 * Connects the views of a map-and-list search layout to fields of a RoutePainingSearchFragment.
 * The constructor lets the superclass bind its views first, then looks up seven more by resource
 * id and assigns them to the target. unbind lets the superclass release its bindings before
 * setting those seven fields back to null, so the target's fields are valid only between
 * construction and unbind.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment_ViewBinding;

import com.baidu.mapapi.map.MapView;

public class RoutePainingSearchFragment_ViewBinding<T extends RoutePainingSearchFragment> extends BaseRvListNoMoreFragment_ViewBinding<T> {
    @UiThread
    public RoutePainingSearchFragment_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup fails with an exception naming the quoted field if the id is missing from
        // the source view or the view has another type, so the layout and the field types must
        // stay in step.
        target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
        target.mABaiduMapView = Utils.findRequiredViewAsType(source, R.id.nearby_baiduMap, "field 'mABaiduMapView'", MapView.class);
        target.mCvRelocation= Utils.findRequiredViewAsType(source,R.id.cv_relocation,"field 'mCvRelocation'",CardView.class);
        target.mMapToUp=Utils.findRequiredViewAsType(source,R.id.ll_map_up,"field 'mMapToUp'",LinearLayout.class);
        target.mMapToLow=Utils.findRequiredViewAsType(source,R.id.ll_map_low,"field 'mMapToLow'",LinearLayout.class);
        target.mIvCenterPot=Utils.findRequiredViewAsType(source,R.id.iv_centerPot,"field 'mIvCenterPot'",ImageView.class);
        target.mRecyclerView2=Utils.findRequiredViewAsType(source,R.id.recyclerView2,"field 'mRecyclerView2'",RecyclerView.class);

    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind() runs, and the fields below are
        // cleared through that local.
        RoutePainingSearchFragment target = (RoutePainingSearchFragment) this.target;

        super.unbind();

        target.mEditSearch = null;
        target.mABaiduMapView = null;
        target.mCvRelocation=null;
        target.mMapToUp=null;
        target.mMapToLow=null;
        target.mIvCenterPot=null;
        target.mRecyclerView2=null;
    }
}
