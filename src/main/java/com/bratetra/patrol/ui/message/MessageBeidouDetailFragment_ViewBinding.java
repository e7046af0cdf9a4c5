/*
 * Binds MessageBeidouDetailFragment's list, input field and send button to the inflated layout,
 * and clears them on unbind.
 */
package com.bratetra.patrol.ui.message;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratetra.patrol.common.view.EmptyRecyclerView;

import uni.UNI9AFA6E4.R;

public class MessageBeidouDetailFragment_ViewBinding implements Unbinder {
    public MessageBeidouDetailFragment target;

    public MessageBeidouDetailFragment_ViewBinding(MessageBeidouDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has another type. messageRv must be an
        // EmptyRecyclerView in the layout.
        target.messageRv = Utils.findRequiredViewAsType(source, R.id.messageRv, "field 'messageRv'", EmptyRecyclerView.class);
        target.messageEt = Utils.findRequiredViewAsType(source, R.id.messageEt, "field 'messageEt'", EditText.class);
        target.sendBtn = Utils.findRequiredViewAsType(source, R.id.sendBtn, "field 'sendBtn'", Button.class);
    }

    @Override
    public void unbind() {
        MessageBeidouDetailFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageRv = null;
        target.messageEt = null;
        target.sendBtn = null;
    }
}
