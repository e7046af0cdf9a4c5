/*
 * Lists PatrolAlert records with an empty-state view and shows how many arrived. initViews wires
 * up the adapter and, when a user is stored, asks the inherited presenter for that user's alerts.
 * showPatrolAlerts is the callback that replaces the rows and updates the counter. Tapping a row's
 * location view opens the map with the alert's coordinates and route.
 */
package com.bratetra.patrol.ui.alarm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.decoration.DividerItemDecoration;

import app.patrol.overview.PatrolFragment;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratetra.patrol.common.view.EmptyRecyclerView;
import com.bratetra.patrol.entity.PatrolAlert;
import com.bratetra.patrol.entity.UserBean;
import com.bratetra.patrol.ui.firereport.map.MapActivity;
import com.bratetra.patrol.util.GsonUtil;

import java.util.List;

import patrol.alarm.PatrolAlarmAdapter;

import prefs.PreferenceHelper;

import uni.UNI9AFA6E4.R;

public class XhwzFragment extends PatrolFragment implements BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.tv_patrol_Alert_number)
    public TextView tvAlertNumber;
    @BindView(R.id.xhRv)
    public EmptyRecyclerView xhRv;
    @BindView(R.id.rlEmpty)
    public RelativeLayout rlEmpty;
    public PatrolAlarmAdapter<PatrolAlert> adapter;

    public static XhwzFragment newInstance() {
        Bundle args = new Bundle();
        XhwzFragment fragment = new XhwzFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xhwz;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Uses the adapter's current data, so the index refers to the list last passed to
        // showPatrolAlerts.
        PatrolAlert bean = (PatrolAlert) baseQuickAdapter.getData().get(i);
        // Only the location view is handled; taps on other child views do nothing.
        switch (view.getId()) {
            case R.id.v_location:
                // 跳转到地图
                Intent intent = new Intent(getBaseActivity(), MapActivity.class);
                intent.putExtra("lat", bean.getLat());
                intent.putExtra("lon", bean.getLon());
                // Besides the coordinates, the map also receives the alert's patrol route under
                // "patrolRoute".
                intent.putExtra("patrolRoute", bean.getPatrolRoute());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showPatrolAlerts(List<PatrolAlert> patrolAlerts) {
        adapter.setNewData(patrolAlerts);
        // Null and empty results both show "0"; otherwise the size is shown, for example "5" for
        // five alerts.
        if (patrolAlerts != null && patrolAlerts.size() > 0) {
            tvAlertNumber.setText(patrolAlerts.size() + "");
        } else {
            tvAlertNumber.setText("0");
        }
    }

    @Override
    public void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        xhRv.setLayoutManager(layoutManager);
        // A new adapter on each call drops the rows from any earlier load until showPatrolAlerts
        // runs again.
        adapter = new PatrolAlarmAdapter<>();
        adapter.setOnItemChildClickListener(this);
        xhRv.setAdapter(adapter);
        xhRv.setEmptyView(rlEmpty);
        xhRv.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        String token = PreferenceHelper.getInstance(getContext()).getString("user", "");
        // Loads only when a user is stored under "user"; its user id is handed to the presenter.
        UserBean userBean = GsonUtil.jsonTobean(token, UserBean.class);
        if (userBean != null) {
            presenter.loadPatrolAlerts(userBean.getUser().getUserId());
        }
    }
}
