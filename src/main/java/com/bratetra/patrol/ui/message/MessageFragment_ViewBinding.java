/*
 * Finds the message list, its refresh container and the empty-state layout in the inflated view
 * and writes them into MessageFragment's public fields. unbind sets those fields back to null.
 * findRequiredViewAsType fails if an id is missing or has another view type.
 */
package com.bratetra.patrol.ui.message;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratetra.patrol.common.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import uni.UNI9AFA6E4.R;

public class MessageFragment_ViewBinding implements Unbinder {
  public MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.messageRv = Utils.findRequiredViewAsType(source, R.id.messageRv, "field 'messageRv'", EmptyRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // Clearing is allowed once; any repeat call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageRv = null;
    target.refreshLayout = null;
    target.rlEmpty = null;
  }
}
