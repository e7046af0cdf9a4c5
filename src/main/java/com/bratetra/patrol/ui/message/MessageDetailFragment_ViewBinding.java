/*
 * Finds the conversation list, the input field and the send button in the inflated layout and
 * writes them into the detail fragment's public fields. unbind nulls them again. A missing id or a
 * view of another type makes findRequiredViewAsType fail.
 */
package com.bratetra.patrol.ui.message;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratetra.patrol.common.view.EmptyRecyclerView;

import uni.UNI9AFA6E4.R;

public class MessageDetailFragment_ViewBinding implements Unbinder {
  public MessageDetailFragment target;

  public MessageDetailFragment_ViewBinding(MessageDetailFragment target, View source) {
    this.target = target;

    target.messageRv = Utils.findRequiredViewAsType(source, R.id.messageRv, "field 'messageRv'", EmptyRecyclerView.class);
    target.messageEt = Utils.findRequiredViewAsType(source, R.id.messageEt, "field 'messageEt'", EditText.class);
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.sendBtn, "field 'sendBtn'", Button.class);
  }

  @Override
  public void unbind() {
    MessageDetailFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageRv = null;
    target.messageEt = null;
    target.sendBtn = null;
  }
}
