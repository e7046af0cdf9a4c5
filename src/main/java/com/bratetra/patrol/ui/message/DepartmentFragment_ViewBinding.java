/*
 * Binds DepartmentFragment's expandable list field to the layout and clears it on unbind.
 */
package com.bratetra.patrol.ui.message;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNI9AFA6E4.R;

public class DepartmentFragment_ViewBinding implements Unbinder {
    public DepartmentFragment target;

    public DepartmentFragment_ViewBinding(DepartmentFragment target, View source) {
        this.target = target;

        target.departmentEl = Utils.findRequiredViewAsType(source, R.id.departmentEl, "field 'departmentEl'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
        DepartmentFragment target = this.target;
        // target is nulled on the first unbind, so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.departmentEl = null;
    }
}
