/*
 * Looks up the activity's RecyclerView and SwipeRefreshLayout by id and assigns them into its
 * public fields. unbind clears both fields afterwards.
 */
package com.bratetra.patrol.ui.bench;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNI9AFA6E4.R;

public class PatrolRecordActivity_ViewBinding implements Unbinder {
  public PatrolRecordActivity target;

  public PatrolRecordActivity_ViewBinding(PatrolRecordActivity target, View source) {
    this.target = target;

    target.mPullRefreshListView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_list, "field 'mPullRefreshListView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PatrolRecordActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRefreshListView = null;
    target.refreshLayout = null;
  }
}
