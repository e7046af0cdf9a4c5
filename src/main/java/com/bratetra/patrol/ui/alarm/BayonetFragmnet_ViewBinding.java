/*
 * Assigns the fragment's list view and empty-state view from the given root view, and sets them to
 * null in unbind. A missing id or a wrong view type makes the constructor throw.
 */
package com.bratetra.patrol.ui.alarm;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratetra.patrol.common.view.EmptyRecyclerView;

import uni.UNI9AFA6E4.R;

public class BayonetFragmnet_ViewBinding implements Unbinder {
  public BayonetFragmnet target;

  public BayonetFragmnet_ViewBinding(BayonetFragmnet target, View source) {
    this.target = target;

    target.kkRv = Utils.findRequiredViewAsType(source, R.id.kkRv, "field 'kkRv'", EmptyRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BayonetFragmnet target = this.target;
    // Calling unbind twice throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kkRv = null;
    target.rlEmpty = null;
  }
}
