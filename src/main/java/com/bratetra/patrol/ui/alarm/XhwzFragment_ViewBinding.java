/*
 * Sets the fragment's list, its empty-state view and its alert counter from the layout root, and
 * sets them to null in unbind. The lookups throw when an id is missing or the type differs, so the
 * constructor completes only when all three views are present.
 */
package com.bratetra.patrol.ui.alarm;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratetra.patrol.common.view.EmptyRecyclerView;

import uni.UNI9AFA6E4.R;

public class XhwzFragment_ViewBinding implements Unbinder {
  public XhwzFragment target;

  public XhwzFragment_ViewBinding(XhwzFragment target, View source) {
    this.target = target;

    target.xhRv = Utils.findRequiredViewAsType(source, R.id.xhRv, "field 'xhRv'", EmptyRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvAlertNumber = Utils.findRequiredViewAsType(source, R.id.tv_patrol_Alert_number, "field 'tvAlertNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    XhwzFragment target = this.target;
    // A repeated unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xhRv = null;
    target.rlEmpty = null;
    target.tvAlertNumber = null;
  }
}
