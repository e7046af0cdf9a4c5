/*
 * Binds ModifyPwdFragment's three password fields and its button from an inflated view, and clears
 * them again on unbind.
 */
package com.bratetra.patrol.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNI9AFA6E4.R;

public class ModifyPwdFragment_ViewBinding implements Unbinder {
  public ModifyPwdFragment target;

  public ModifyPwdFragment_ViewBinding(ModifyPwdFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.oldPwdEt = Utils.findRequiredViewAsType(source, R.id.oldPwdEt, "field 'oldPwdEt'", EditText.class);
    target.newPwdEt = Utils.findRequiredViewAsType(source, R.id.newPwdEt, "field 'newPwdEt'", EditText.class);
    target.confirmPwdEt = Utils.findRequiredViewAsType(source, R.id.confirmPwdEt, "field 'confirmPwdEt'", EditText.class);
    target.modifyBtn = Utils.findRequiredViewAsType(source, R.id.modifyBtn, "field 'modifyBtn'", Button.class);
  }

  @Override
  public void unbind() {
    ModifyPwdFragment target = this.target;
    // A second unbind throws; target is cleared before the fields so this binding cannot be used
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPwdEt = null;
    target.newPwdEt = null;
    target.confirmPwdEt = null;
    target.modifyBtn = null;
  }
}
