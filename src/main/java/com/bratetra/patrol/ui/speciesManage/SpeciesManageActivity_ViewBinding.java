/*
 * Binds SpeciesManageActivity's mFragment container from the root view passed in and releases it
 * again in unbind.
 */
package com.bratetra.patrol.ui.speciesManage;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNI9AFA6E4.R;

public class SpeciesManageActivity_ViewBinding implements Unbinder {
  public SpeciesManageActivity target;

  public SpeciesManageActivity_ViewBinding(SpeciesManageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType checks that the view exists and is a FrameLayout; the quoted field
    // name goes into its error message.
    target.mFragment = Utils.findRequiredViewAsType(source, R.id.mFragment, "field 'mFragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SpeciesManageActivity target = this.target;
    // Throws on a repeated unbind because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragment = null;
  }
}
