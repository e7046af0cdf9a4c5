/*
 * Hand-written ButterKnife binder that assigns the activity's event list and refresh layout from
 * the inflated view, and clears both fields on unbind. A missing view or wrong view type makes
 * findRequiredViewAsType throw.
 */
package com.bratetra.patrol.ui.bench;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNI9AFA6E4.R;

public class EventManagementActivity_ViewBinding implements Unbinder {
    public EventManagementActivity activity;

    public EventManagementActivity_ViewBinding(EventManagementActivity activity, View source) {
        this.activity = activity;

        activity.pullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_list, "field 'pullToRefreshListView'", RecyclerView.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        EventManagementActivity activity = this.activity;
        // A null activity means unbind has already run, so calling it again throws.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.pullToRefreshListView = null;
        activity.refreshLayout = null;

    }
}
