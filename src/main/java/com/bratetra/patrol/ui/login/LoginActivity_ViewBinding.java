/*
 * Wires LoginActivity's annotated views and routes clicks from useCleanIv, loginBtn and
 * v_auto_launch to its onClicked. The constructor fetches each required view from source, failing
 * at once on a missing view or a wrong type. It keeps a reference to each clickable view so unbind
 * can detach its listener later.
 */
package com.bratetra.patrol.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uni.UNI9AFA6E4.R;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity target;

    public View useCleanIvView;
    public View loginBtnView;
    public View autoLaunchView;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;
        target.userNameEt = Utils.findRequiredViewAsType(source, R.id.userNameEt, "field 'userNameEt'", EditText.class);
        target.userPwdEt = Utils.findRequiredViewAsType(source, R.id.userPwdEt, "field 'userPwdEt'", EditText.class);
        // useCleanIv is both a field and a click source, so one lookup serves the cast and the
        // listener.
        View view = Utils.findRequiredView(source, R.id.useCleanIv, "field 'useCleanIv' and method 'onClicked'");
        target.useCleanIv = Utils.castView(view, R.id.useCleanIv, "field 'useCleanIv'", ImageView.class);
        this.useCleanIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicked(clicked);
            }
        });
        target.pwdShowIv = Utils.findRequiredViewAsType(source, R.id.pwdShowIv, "field 'pwdShowIv'", CheckBox.class);
        // loginBtn and v_auto_launch only receive listeners; the activity holds no fields for
        // them.
        view = Utils.findRequiredView(source, R.id.loginBtn, "method 'onClicked'");
        this.loginBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_auto_launch, "method 'onClicked'");
        this.autoLaunchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.userNameEt = null;
            target.userPwdEt = null;
            target.useCleanIv = null;
            target.pwdShowIv = null;
            // Listeners are detached through the saved views, since the login and auto-launch
            // views have no field on the activity; this also releases each listener's captured
            // activity.
            this.useCleanIvView.setOnClickListener(null);
            this.useCleanIvView = null;
            this.loginBtnView.setOnClickListener(null);
            this.loginBtnView = null;
            this.autoLaunchView.setOnClickListener(null);
            this.autoLaunchView = null;
        }
    }
}
