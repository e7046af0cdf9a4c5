/*
 * Binds HomePatrolRouteFragment's six view fields to views found under source, and sends clicks on
 * backIv, startIv and v_motorcycle to fragment.onClick through debouncing listeners. The three
 * clicked views are also kept in fields of their own, so unbind can detach their listeners after
 * it has nulled the fragment fields. unbind runs once; a second call throws because fragment is
 * already null.
 */
package com.bratetra.patrol.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

import uni.UNI9AFA6E4.R;

public class HomePatrolRouteFragment_ViewBinding implements Unbinder {

	public HomePatrolRouteFragment fragment;

	public View backView;

	public View startView;

	public View motorcycleView;

	public HomePatrolRouteFragment_ViewBinding(final HomePatrolRouteFragment fragment, View source) {
		this.fragment = fragment;

		View view;
		// The description string appears in the error raised when a required view is missing or
		// has another type, and it names both the field and the click method it serves.
		view = Utils.findRequiredView(source, R.id.backIv, "field 'backIv' and method 'onClick'");
		fragment.backIv = Utils.castView(view, R.id.backIv, "field 'backIv'", ImageView.class);
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				fragment.onClick(clickedView);
			}
		});
		// The spinners are bound only as fields; the fragment sets their item listeners itself in
		// onRoutesLoaded.
		fragment.patrolSp = Utils.findRequiredViewAsType(source, R.id.patrolSp, "field 'patrolSp'", MaterialSpinner.class);
		fragment.routeSp = Utils.findRequiredViewAsType(source, R.id.routeSp, "field 'routeSp'", MaterialSpinner.class);
		view = Utils.findRequiredView(source, R.id.startIv, "field 'startIv' and method 'onClick'");
		fragment.startIv = Utils.castView(view, R.id.startIv, "field 'startIv'", ImageView.class);
		startView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				fragment.onClick(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.v_motorcycle, "field 'vMotorcycle' and method 'onClick'");
		fragment.vMotorcycle = Utils.castView(view, R.id.v_motorcycle, "field 'vMotorcycle'", TextView.class);
		motorcycleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				fragment.onClick(clickedView);
			}
		});
		fragment.vMotorcycleNum = Utils.findRequiredViewAsType(source, R.id.v_motorcycle_num, "field 'vMotorcycleNum'", TextView.class);
	}

	@Override
	public void unbind() {
		HomePatrolRouteFragment fragment = this.fragment;
		if (fragment == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.fragment = null;

		fragment.backIv = null;
		fragment.patrolSp = null;
		fragment.routeSp = null;
		fragment.startIv = null;
		fragment.vMotorcycle = null;
		fragment.vMotorcycleNum = null;

		// Detaching the listeners drops these views' reference, through the anonymous listeners,
		// to the fragment.
		backView.setOnClickListener(null);
		backView = null;
		startView.setOnClickListener(null);
		startView = null;
		motorcycleView.setOnClickListener(null);
		motorcycleView = null;
	}
}
