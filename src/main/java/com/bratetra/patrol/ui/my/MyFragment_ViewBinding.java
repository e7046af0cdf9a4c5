/*
 * Binds MyFragment's five profile views and wires four clickable views to its single onClicked
 * method. It keeps those views in fields so unbind can remove their listeners. After unbind every
 * reference is null, and a second call throws.
 */
package com.bratetra.patrol.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uni.UNI9AFA6E4.R;

public class MyFragment_ViewBinding implements Unbinder {
  public MyFragment target;

  /**
   * Held only so unbind can detach this view's click listener; the same holds for the three fields
   * below.
   */
  public View exitBtnView;

  public View uploadLlView;

  public View modifyLlView;

  public View versionUpdateLlView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    target.deptNameTv = Utils.findRequiredViewAsType(source, R.id.deptNameTv, "field 'deptNameTv'", TextView.class);
    target.phonenumberTv = Utils.findRequiredViewAsType(source, R.id.phonenumberTv, "field 'phonenumberTv'", TextView.class);
    target.userIv = Utils.findRequiredViewAsType(source, R.id.userIv, "field 'userIv'", ImageView.class);
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.versionTv, "field 'versionTv'", TextView.class);
    // One local is reused for each click view; its value is copied into the matching field before
    // the listener is set.
    View view;
    view = Utils.findRequiredView(source, R.id.exitBtn, "method 'onClicked'");
    exitBtnView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap does not open two dialogs or fragments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.uploadLl, "method 'onClicked'");
    uploadLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifyLl, "method 'onClicked'");
    modifyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.versionUpdateLl, "method 'onClicked'");
    versionUpdateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameTv = null;
    target.deptNameTv = null;
    target.phonenumberTv = null;
    target.userIv = null;
    target.versionTv = null;

    // Each listener is set to null before its field is cleared, so the views no longer call into
    // the released fragment.
    exitBtnView.setOnClickListener(null);
    exitBtnView = null;
    uploadLlView.setOnClickListener(null);
    uploadLlView = null;
    modifyLlView.setOnClickListener(null);
    modifyLlView = null;
    versionUpdateLlView.setOnClickListener(null);
    versionUpdateLlView = null;
  }
}
