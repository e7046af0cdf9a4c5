/*
 * Fills the activity's two view fields from the inflated layout and clears them again on unbind.
 * findRequiredViewAsType throws if either id is missing or the view has another type, so the
 * layout must contain both views.
 */
package com.bratetra.patrol.ui.alarm;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xuexiang.xui.widget.tabbar.TabSegment;

import uni.UNI9AFA6E4.R;

public class AlarmActivity_ViewBinding implements Unbinder {
  public AlarmActivity target;

  public AlarmActivity_ViewBinding(AlarmActivity target, View source) {
    this.target = target;

    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", TabSegment.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mContentViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AlarmActivity target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabSegment = null;
    target.mContentViewPager = null;
  }
}
