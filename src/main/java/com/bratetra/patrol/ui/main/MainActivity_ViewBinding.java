/*
 * Connects MainActivity to its inflated layout. The constructor looks up seventeen views by id and
 * stores them in the activity's fields. It then finds eight clickable views and forwards each of
 * their clicks to the activity's single onClick handler. The constructor needs the layout to exist
 * already. unbind undoes the work: it nulls the activity's view fields, then detaches and drops
 * the eight click listeners. The target field doubles as the bound flag, so unbind can succeed
 * only once per binding.
 */
package com.bratetra.patrol.ui.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bratetra.patrol.common.view.MapScaleView;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

import uni.UNI9AFA6E4.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null and later checks it to reject a second call.
     */
    public MainActivity target;

    /**
     * The eight click views are kept in fields only so that unbind can remove their listeners.
     * Each listener holds a reference to the activity.
     */
    public View peopleView;
    public View recordView;
    public View baseMapView;
    public View layerView;
    public View alarmView;
    public View zoomLargeView;
    public View zoomSmallView;
    public View locationView;

    /**
     * source must be the root of the inflated layout that holds every id used below. Otherwise
     * construction fails on the first missing view.
     */
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // has a different type. The quoted text names the field in that error message.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawDl, "field 'mDrawerLayout'", DrawerLayout.class);
        target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
        target.vRecordList = Utils.findRequiredViewAsType(source, R.id.v_record_list, "field 'vRecordList'", RecyclerView.class);
        target.vMore = Utils.findRequiredViewAsType(source, R.id.v_more, "field 'vMore'", TextView.class);
        target.tvLat = Utils.findRequiredViewAsType(source, R.id.tv_lat, "field 'tvLat'", TextView.class);
        target.tvLng = Utils.findRequiredViewAsType(source, R.id.tv_lng, "field 'tvLng'", TextView.class);
        target.tvAltitude = Utils.findRequiredViewAsType(source, R.id.tv_altitude, "field 'tvAltitude'", TextView.class);
        target.managementPointSb = Utils.findRequiredViewAsType(source, R.id.managementPointSb, "field 'managementPointSb'", SwitchButton.class);
        target.patrolRouteSb = Utils.findRequiredViewAsType(source, R.id.patrolRouteSb, "field 'patrolRouteSb'", SwitchButton.class);
        target.functionalPartitionSb = Utils.findRequiredViewAsType(source, R.id.functionalPartitionSb, "field 'functionalPartitionSb'", SwitchButton.class);
        target.reserveBoundarySb = Utils.findRequiredViewAsType(source, R.id.reserveBoundarySb, "field 'reserveBoundarySb'", SwitchButton.class);
        target.stationScopeSb = Utils.findRequiredViewAsType(source, R.id.stationScopeSb, "field 'stationScopeSb'", SwitchButton.class);
        target.locationDataSwitch = Utils.findRequiredViewAsType(source, R.id.iv_location_data_switch, "field 'locationDataSwitch'", ImageView.class);
        target.tvAlarmNum = Utils.findRequiredViewAsType(source, R.id.tv_alarm_num, "field 'tvAlarmNum'", TextView.class);
        target.mapScaleView = Utils.findRequiredViewAsType(source, R.id.map_scale, "field 'mapScaleView'", MapScaleView.class);
        // The click views are found without a type because only setOnClickListener is needed. The
        // description names the handler method for the error message instead of a field.
        peopleView = Utils.findRequiredView(source, R.id.peopleLl, "method 'onClick'");
        // ButterKnife's DebouncingOnClickListener ignores a repeat click that arrives while an
        // earlier click is still being handled. A quick double tap therefore reaches onClick once.
        peopleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight listeners call the same target.onClick. The activity has to tell them
                // apart by the id of v.
                target.onClick(v);
            }
        });
        recordView = Utils.findRequiredView(source, R.id.recordLl, "method 'onClick'");
        recordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        baseMapView = Utils.findRequiredView(source, R.id.baseMapLl, "method 'onClick'");
        baseMapView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        layerView = Utils.findRequiredView(source, R.id.layerLl, "method 'onClick'");
        layerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        alarmView = Utils.findRequiredView(source, R.id.alarmLl, "method 'onClick'");
        alarmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        zoomLargeView = Utils.findRequiredView(source, R.id.zoomLargeIv, "method 'onClick'");
        zoomLargeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        zoomSmallView = Utils.findRequiredView(source, R.id.zoomSmallIv, "method 'onClick'");
        zoomSmallView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        locationView = Utils.findRequiredView(source, R.id.locationIv, "method 'onClick'");
        locationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind, or an unbind after the target was cleared, fails here instead of
        // hitting null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the binding counts as unbound even if a later
        // step throws.
        this.target = null;

        // Nulling the activity's view fields lets the views be collected while the activity object
        // lives on. Code in the activity must not use these fields after unbind.
        target.mapView = null;
        target.searchEt = null;
        target.mDrawerLayout = null;
        target.bottomNavigationView = null;
        target.vRecordList = null;
        target.vMore = null;
        target.tvLat = null;
        target.tvLng = null;
        target.tvAltitude = null;
        target.managementPointSb = null;
        target.patrolRouteSb = null;
        target.functionalPartitionSb = null;
        target.reserveBoundarySb = null;
        target.stationScopeSb = null;
        target.locationDataSwitch = null;
        target.tvAlarmNum = null;
        target.mapScaleView = null;

        // Removing each listener drops the view's reference to the anonymous listener, and through
        // it to the activity.
        peopleView.setOnClickListener(null);
        peopleView = null;
        recordView.setOnClickListener(null);
        recordView = null;
        baseMapView.setOnClickListener(null);
        baseMapView = null;
        layerView.setOnClickListener(null);
        layerView = null;
        alarmView.setOnClickListener(null);
        alarmView = null;
        zoomLargeView.setOnClickListener(null);
        zoomLargeView = null;
        zoomSmallView.setOnClickListener(null);
        zoomSmallView = null;
        locationView.setOnClickListener(null);
        locationView = null;
    }
}
