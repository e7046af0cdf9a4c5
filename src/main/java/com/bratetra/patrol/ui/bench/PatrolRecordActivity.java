/*
 * Lists patrol tasks page by page and lets the user open, upload or delete each one. The task list
 * comes from a PatrolTaskPresenter. requestPage asks it for all records, or only un-uploaded ones
 * when the launching "type" extra is 1002, and the presenter answers through showTasks. A swipe
 * refresh resets to page 1 and the list's load-more callback advances the page. showTasks uses the
 * refresh indicator to decide between replacing and appending. A row tap saves the row's position
 * and task first, so the later presenter callbacks onUploadSuccess and onDeleteSuccess act on that
 * same row.
 */
package com.bratetra.patrol.ui.bench;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bratetra.patrol.common.mvp.MVPActivity;
import com.bratetra.patrol.db.PieDatabase;
import com.bratetra.patrol.db.bean.LocationPoint;
import com.bratetra.patrol.db.bean.PatrolTask;
import com.bratetra.patrol.entity.LineString;
import com.bratetra.patrol.entity.UserBean;
import com.bratetra.patrol.ui.detail.DetailActivity;
import com.bratetra.patrol.ui.main.MainActivity;
import com.bratetra.patrol.util.GsonUtil;
import com.bratetra.patrol.util.PathSmoothTool;

import patrol.task.PatrolTaskAdapter;
import patrol.task.PatrolTaskPresenter;
import patrol.task.RecordPresenter;
import patrol.task.RecordView;

import prefs.PreferenceHelper;
import decoration.GridSpacingItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import uni.UNI9AFA6E4.R;

/**
 * 巡护记录页面
 */

public class PatrolRecordActivity extends MVPActivity<RecordPresenter>
        implements RecordView, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.pull_to_refresh_list)
    public RecyclerView mPullRefreshListView;
    public PatrolTaskAdapter adapter;
    @BindView(R.id.v_refresh)
    public SwipeRefreshLayout refreshLayout;

    public ArrayList<PatrolTask> taskList = new ArrayList<>();
    /**
     * Set from the "type" extra in initView. 1002 switches requestPage to un-uploaded records, and
     * 1001 makes the back button return to MainActivity.
     */
    public int recordType;
    public int position;
    public PatrolTask currentTask;

    /**
     * Pages are 1-based with 10 items each. A page shorter than pageSize is treated as the last
     * one in showTasks.
     */
    public int pageIndex = 1;
    public int pageSize  = 10;

    /**
     * Called by the swipe gesture, which has already turned the refresh indicator on, so showTasks
     * replaces the list with page 1.
     */
    private void resetAndLoad() {
        pageIndex = 1;
        requestPage();
    }

    /**
     * Called by the adapter's load-more. The indicator is off then, so showTasks appends the
     * result.
     */
    private void loadNextPage() {
        pageIndex++;
        requestPage();
    }

    public final void requestPage() {
        if (recordType == 1002) {
            presenter.loadUnUploadedRecords(pageIndex, pageSize);
        } else {
            presenter.loadRecords(pageIndex, pageSize);
        }
    }

    /**
     * When the screen was opened with type 1001, back goes to MainActivity before finishing. Any
     * other type just finishes and returns to the previous screen.
     */
    @Override
    public void onBackPressedSupport() {
        super.onTitleActionClick();
        if (recordType != 1001) {
            finish();
        } else {
            navigateTo(MainActivity.class);
            finish();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    public RecordPresenter createPresenter() {
        return new PatrolTaskPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter must exist before bindListeners registers callbacks on it, and both must be
        // set up before startLoading triggers the first showTasks.
        initAdapter();
        bindListeners();
        startLoading();
    }

    /**
     * Builds the upload track for currentTask from the location points saved under its taskName.
     * The points are smoothed by PathSmoothTool and serialized as a "lineString" LineString of
     * coordinate pairs.
     */
    public final String buildTrackJson() {
        List<LocationPoint> locationPointList = PieDatabase.getInstance(this).getLocationPointDao()
                .findByInput("taskName", currentTask.taskName);
        // With fewer than two saved points there is no line, so the upload receives an empty
        // string.
        if (locationPointList.size() < 2) {
            return "";
        }
        List<com.esri.arcgisruntime.geometry.Point> points = new ArrayList<>();
        for (LocationPoint lp : locationPointList) {
            // The Point is built with latitude as x and longitude as y.
            points.add(new com.esri.arcgisruntime.geometry.Point(
                    lp.lat.doubleValue(), lp.lon.doubleValue()));
        }
        PathSmoothTool pathSmoothTool = new PathSmoothTool();
        List<com.esri.arcgisruntime.geometry.Point> pointList =
                pathSmoothTool.pathOptimize(points);
        List<List<Double>> trackList = new ArrayList<>();
        for (com.esri.arcgisruntime.geometry.Point p : pointList) {
            List<Double> coordinate = new ArrayList<>();
            // Because x holds latitude, writing y then x puts each pair in longitude, latitude
            // order. A point with x 30.5 and y 114.3 is written as [114.3, 30.5].
            coordinate.add(p.getY());
            coordinate.add(p.getX());
            trackList.add(coordinate);
        }
        return GsonUtil.beanTojson(new LineString(trackList, "lineString"));
    }

    @Override
    public void onUploadSuccess() {
        // Redraws only the row saved in onItemChildClick.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void initView() {
        // A missing extra gives 0, which loads all records and on back simply finishes.
        recordType  = getIntent().getIntExtra("type", 0);
        titleBar.getLeftText().setVisibility(View.VISIBLE);
    }

    @Override
    public void onTitleActionClick() {
        super.onTitleActionClick();
        navigateTo(MainActivity.class);
        finish();
    }

    @Override
    public void initTitleBar() {
        setTitle(getString(R.string.app_main_bottom_home));
        setTitle(R.string.patrol_mission_record);
        titleBar.removeAllActions();
    }

    public void startLoading() {
        // This flag is what showTasks checks to replace the list rather than append to it.
        refreshLayout.setRefreshing(true);
        pageIndex = 1;
        requestPage();
    }

    // 绑定所有监听器
    public final void bindListeners() {
        adapter.setOnItemChildClickListener(this);

        // Pull-to-refresh restarts from page 1.
        refreshLayout.setOnRefreshListener(() -> resetAndLoad());

        // Load-more is tied to the RecyclerView so the adapter can fire it when the list is
        // scrolled to its end.
        adapter.setOnLoadMoreListener(() -> loadNextPage(), mPullRefreshListView);
    }

    public final void initAdapter() {
        adapter = new PatrolTaskAdapter();
        adapter.bindToRecyclerView(mPullRefreshListView);
        adapter.setEmptyView(R.layout.empty_layout);
        mPullRefreshListView.addItemDecoration(new GridSpacingItemDecoration(this,1));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PatrolTask patrolTask = (PatrolTask) adapter.getData().get(position);
        // Saved so that onUploadSuccess, onDeleteSuccess and buildTrackJson act on the tapped row.
        this.position = position;
        currentTask = patrolTask;
        switch (view.getId()) {
            case R.id.v_content:
                Intent intent = new Intent(this, DetailActivity.class);
                intent.putExtra("data", patrolTask);
                startActivity(intent);
                break;
            case R.id.v_upload:
                PreferenceHelper helper = PreferenceHelper.getInstance(this);
                // The user is read from the JSON saved under "user" in preferences. Its getUser()
                // value is sent with the task and its track.
                UserBean user = GsonUtil.jsonTobean(helper.getString("user", ""), UserBean.class);
                presenter.uploadTask(user.getUser(), patrolTask, buildTrackJson());
                break;
            case R.id.v_delete:
                // A task with an end time is removed locally at once without asking the presenter.
                // The return skips the break below.
                if (patrolTask.endTime != null) {
                    PieDatabase.getInstance(this).getPatrolTaskDao().delete(patrolTask);
                    adapter.remove(position);
                    ToastUtil.show("删除成功");
                    return;
                }
                // Tasks with no end time are deleted through the presenter. The local row is
                // removed only when onDeleteSuccess is called back.
                presenter.deleteTask(patrolTask);
                break;
            default:
                break;
        }
    }

    @Override
    public void showTasks(List<PatrolTask> list) {
        // The refresh indicator is on only for the first load and pull-to-refresh, so it marks a
        // response that replaces the list.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            adapter.setNewData(list);
            // Turns load-more off when the replacing page does not fill the screen.
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(list);
            // With pageSize 10, a page of 7 ends load-more and a page of 10 allows another
            // request.
            if (list.size() < pageSize) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onDeleteSuccess() {
        // Uses the position saved when delete was tapped. The item is deleted from the database
        // and then removed from the adapter.
        PieDatabase.getInstance(this).getPatrolTaskDao().delete(adapter.getItem(position));
        adapter.remove(position);
        ToastUtil.show("删除成功");
    }
}
