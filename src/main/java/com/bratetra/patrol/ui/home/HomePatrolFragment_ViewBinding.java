/*
 * Connects HomePatrolFragment's view fields and click handler to an inflated layout, and undoes
 * that again on unbind. The constructor looks up each required view under source, assigns seven
 * fragment fields, and sends clicks on four views (take photo, pause, ewmIv and v_more) to
 * fragment.onClick through debouncing listeners. Those four views are kept in fields of their own
 * so unbind can detach their listeners after it has nulled the fragment fields. unbind can run
 * only once.
 */
package com.bratetra.patrol.ui.home;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uni.UNI9AFA6E4.R;

public class HomePatrolFragment_ViewBinding implements Unbinder {
  public HomePatrolFragment fragment;

  public View takePhotoView;

  public View pauseView;

  public View ewmView;

  public View moreView;

  public HomePatrolFragment_ViewBinding(final HomePatrolFragment fragment, View source) {
    this.fragment = fragment;

    fragment.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", Chronometer.class);
    fragment.lcTv = Utils.findRequiredViewAsType(source, R.id.lcTv, "field 'lcTv'", TextView.class);
    fragment.xxlcLl = Utils.findRequiredViewAsType(source, R.id.xxlcLl, "field 'xxlcLl'", LinearLayout.class);
    View view;
    // The description string is used in the error raised when a required view is missing or has
    // another type, and it names both the field and the click method the view serves.
    view = Utils.findRequiredView(source, R.id.v_take_photo, "field 'vTakePhoto' and method 'onClick'");
    fragment.vTakePhoto = Utils.castView(view, R.id.v_take_photo, "field 'vTakePhoto'", ImageView.class);
    takePhotoView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches fragment.onClick
    // once, with the clicked view passed through so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pauseLl, "field 'pauseLl' and method 'onClick'");
    fragment.pauseLl = Utils.castView(view, R.id.pauseLl, "field 'pauseLl'", ImageView.class);
    pauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onClick(clickedView);
      }
    });
    fragment.vPatrolMenuList = Utils.findRequiredViewAsType(source, R.id.v_patrol_menu_list, "field 'vPatrolMenuList'", RecyclerView.class);
    fragment.xhlcTv = Utils.findRequiredViewAsType(source, R.id.xhlcTv, "field 'xhlcTv'", TextView.class);
    // ewmIv and v_more are looked up only for their clicks; the fragment gets no field for them,
    // so unbind only detaches their listeners.
    view = Utils.findRequiredView(source, R.id.ewmIv, "method 'onClick'");
    ewmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_more, "method 'onClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HomePatrolFragment fragment = this.fragment;
    // A second unbind finds fragment already null and throws, because the fields were cleared by
    // the first call.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.timer = null;
    fragment.lcTv = null;
    fragment.xxlcLl = null;
    fragment.vTakePhoto = null;
    fragment.pauseLl = null;
    fragment.vPatrolMenuList = null;
    fragment.xhlcTv = null;

    // Detaching the listeners drops the views' reference, through the anonymous listeners, to the
    // fragment.
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    pauseView.setOnClickListener(null);
    pauseView = null;
    ewmView.setOnClickListener(null);
    ewmView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
