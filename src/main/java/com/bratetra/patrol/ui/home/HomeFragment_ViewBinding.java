/*
 * Sends clicks on the start-patrol button to HomeFragment.onClick through a debouncing listener,
 * and removes that listener in unbind, which throws if called twice.
 */
package com.bratetra.patrol.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uni.UNI9AFA6E4.R;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  public View startPatrolBtnView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.startPatrolBtn, "method 'onClick'");
    startPatrolBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    startPatrolBtnView.setOnClickListener(null);
    startPatrolBtnView = null;
  }
}
