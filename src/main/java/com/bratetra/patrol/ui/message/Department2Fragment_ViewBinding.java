/*
 * Binds Department2Fragment's three annotated view fields to the inflated layout and clears them
 * on unbind.
 */
package com.bratetra.patrol.ui.message;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNI9AFA6E4.R;

public class Department2Fragment_ViewBinding implements Unbinder {
    public Department2Fragment target;

    public Department2Fragment_ViewBinding(Department2Fragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, so the layout
        // must contain all three.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.edSearchText = Utils.findRequiredViewAsType(source, R.id.ed_search_text, "field 'edSearchText'", EditText.class);
        target.ivSearchButton = Utils.findRequiredViewAsType(source, R.id.iv_search_button, "field 'ivSearchButton'", ImageView.class);
    }

    @Override
    public void unbind() {
        Department2Fragment target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.edSearchText = null;
        target.ivSearchButton = null;
    }
}
