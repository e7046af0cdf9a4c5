/*
 * Connects HomePatrolTaskFragment's annotated fields to views in the inflated layout and routes
 * submit clicks to its onClick. The constructor looks up each id in source with Butter Knife's
 * required-view helpers, which fail if a view is absent or has the wrong type. unbind reverses the
 * work once.
 */
package com.bratetra.patrol.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.patrol.common.view.InputView;
import com.bratetra.patrol.common.view.SelectInputView;

import uni.UNI9AFA6E4.R;

public class HomePatrolTaskFragment_ViewBinding implements Unbinder {
    public HomePatrolTaskFragment target;

    /**
     * Kept apart from target.submitBtn so unbind can still remove the listener after the
     * fragment's fields are cleared.
     */
    public View submitBtnView;

    public HomePatrolTaskFragment_ViewBinding(final HomePatrolTaskFragment target, View source) {
        this.target = target;

        View view;
        target.xhbhTv = Utils.findRequiredViewAsType(source, R.id.xhbhTv, "field 'xhbhTv'", InputView.class);
        target.xhsdTv = Utils.findRequiredViewAsType(source, R.id.xhsdTv, "field 'xhsdTv'", InputView.class);
        target.v_weather = Utils.findRequiredViewAsType(source, R.id.v_weather, "field 'v_weather'", SelectInputView.class);
        target.sygjEt = Utils.findRequiredViewAsType(source, R.id.sygjEt, "field 'sygjEt'", InputView.class);
        target.hwxjEt = Utils.findRequiredViewAsType(source, R.id.hwxjEt, "field 'hwxjEt'", EditText.class);
        target.slfhEt = Utils.findRequiredViewAsType(source, R.id.slfhEt, "field 'slfhEt'", InputView.class);
        target.sqgzEt = Utils.findRequiredViewAsType(source, R.id.sqgzEt, "field 'sqgzEt'", EditText.class);
        target.clqkEt = Utils.findRequiredViewAsType(source, R.id.clqkEt, "field 'clqkEt'", EditText.class);
        target.qtEt = Utils.findRequiredViewAsType(source, R.id.qtEt, "field 'qtEt'", EditText.class);
        // The layout id zygh feeds the field zyghEt.
        target.zyghEt = Utils.findRequiredViewAsType(source, R.id.zygh, "field 'zyghEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onClick'");
        target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
        submitBtnView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        HomePatrolTaskFragment target = this.target;
        // A second unbind throws, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xhbhTv = null;
        target.xhsdTv = null;
        target.v_weather = null;
        target.sygjEt = null;
        target.hwxjEt = null;
        target.slfhEt = null;
        target.sqgzEt = null;
        target.clqkEt = null;
        target.qtEt = null;
        target.zyghEt = null;
        target.submitBtn = null;

        // Detaching the listener drops the anonymous class's captured reference to the fragment.
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
    }
}
