/*
 * Binds the fragment's list, its empty-state view and its two counter text views from the layout
 * root, and clears all four in unbind. Each lookup throws if the id is absent or the view has
 * another type, so a layout that lacks either counter fails at bind time rather than in
 * showTodayAnimalCare.
 */
package com.bratetra.patrol.ui.alarm;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratetra.patrol.common.view.EmptyRecyclerView;

import uni.UNI9AFA6E4.R;

public class HwxjjcFragment_ViewBinding implements Unbinder {
  public HwxjjcFragment target;

  public HwxjjcFragment_ViewBinding(HwxjjcFragment target, View source) {
    this.target = target;

    target.xjRv = Utils.findRequiredViewAsType(source, R.id.xjRv, "field 'xjRv'", EmptyRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    target.vCameraNumber = Utils.findRequiredViewAsType(source, R.id.v_camera_number, "field 'vCameraNumber'", TextView.class);
    target.vPhotoNumber = Utils.findRequiredViewAsType(source, R.id.v_photo_number, "field 'vPhotoNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    HwxjjcFragment target = this.target;
    // Only one unbind is allowed, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xjRv = null;
    target.rlEmpty = null;
    target.vCameraNumber = null;
    target.vPhotoNumber = null;
  }
}
