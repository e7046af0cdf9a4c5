/*
 * Finds the three views the equipment list screen needs in the inflated layout and writes them
 * into the fragment's public fields. unbind sets those fields back to null. findRequiredViewAsType
 * fails when an id is absent or the view has another type, so the layout and the field types must
 * agree.
 */
package com.bratetra.patrol.ui.message;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratetra.patrol.common.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import uni.UNI9AFA6E4.R;

public class MessageBeidouFragment_ViewBinding implements Unbinder {
    public MessageBeidouFragment target;

    public MessageBeidouFragment_ViewBinding(MessageBeidouFragment target, View source) {
        this.target = target;

        target.messageRv = Utils.findRequiredViewAsType(source, R.id.messageRv, "field 'messageRv'", EmptyRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MessageBeidouFragment target = this.target;
        // Unbinding is one-shot: the first call drops target, and any later call throws here
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageRv = null;
        target.refreshLayout = null;
        target.rlEmpty = null;
    }
}
