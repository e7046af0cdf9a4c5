/*
 * Connects the back, route and scan views of the create-task screen to its onClick through
 * debouncing listeners, and removes those listeners in unbind. The views are kept only so they can
 * be unbound; none is assigned to a fragment field.
 */
package com.bratetra.patrol.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uni.UNI9AFA6E4.R;

public class HomeCreatTaskFragment_ViewBinding implements Unbinder {
  public HomeCreatTaskFragment target;

  public View backIvView;

  public View llCreatParotView;

  public View llCreatScanView;

  public HomeCreatTaskFragment_ViewBinding(final HomeCreatTaskFragment target, View source) {
    this.target = target;

    View view;
    // All three views share onClick, which tells them apart by id; each lookup fails if its id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.backIv, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_creat_parot, "method 'onClick'");
    llCreatParotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_creat_scan, "method 'onClick'");
    llCreatScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeCreatTaskFragment target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    llCreatParotView.setOnClickListener(null);
    llCreatParotView = null;
    llCreatScanView.setOnClickListener(null);
    llCreatScanView = null;
  }
}
