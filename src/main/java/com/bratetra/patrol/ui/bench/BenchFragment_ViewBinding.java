/*
 * Hand-written ButterKnife binder that fills BenchFragment's alert text view and four entry lists
 * from the inflated layout, and clears those fields again on unbind. A missing view or wrong view
 * type makes findRequiredViewAsType throw, naming the field in the message.
 */
package com.bratetra.patrol.ui.bench;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNI9AFA6E4.R;

public class BenchFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind so that the same fields can be cleared; a null value marks the bindings as
     * already released.
     */
    public BenchFragment fragment;

    public BenchFragment_ViewBinding(BenchFragment fragment, View source) {
        this.fragment = fragment;
        fragment.tvAlarm = Utils.findRequiredViewAsType(source, R.id.tv_alarm, "field 'tvAlarm'", TextView.class);
        fragment.mEntryPatrol = Utils.findRequiredViewAsType(source, R.id.enty_lv_patrol, "field 'mEntryPatrol'", RecyclerView.class);
        fragment.mEntryAttendance = Utils.findRequiredViewAsType(source, R.id.enty_lv_attendance, "field 'mEntryAttendance'", RecyclerView.class);
        fragment.mEntryDisaster = Utils.findRequiredViewAsType(source, R.id.enty_lv_disaster, "field 'mEntryDisaster'", RecyclerView.class);
        fragment.mEntryManagement = Utils.findRequiredViewAsType(source, R.id.enty_lv_management, "field 'mEntryManagement'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BenchFragment fragment = this.fragment;
        // A second unbind has nothing left to clear, so it throws instead of passing silently.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;


        fragment.tvAlarm = null;
        fragment.mEntryPatrol = null;
        fragment.mEntryAttendance = null;
        fragment.mEntryDisaster = null;
        fragment.mEntryManagement = null;

    }
}
