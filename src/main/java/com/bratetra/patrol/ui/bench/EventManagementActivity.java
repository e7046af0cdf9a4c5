/*
 * Shows a paged list of recorded events with pull-to-refresh and load-more, and lets the user
 * open, upload or delete each one through the presenter. Intent extras choose the query: events
 * that are not yet uploaded, events of one task name, or all events. Presenter results come back
 * through onEventsLoaded, onUploadSuccess and onDeleteSuccess, and the last two act on the row
 * saved by the most recent child click.
 */
package com.bratetra.patrol.ui.bench;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bratetra.patrol.common.mvp.MVPActivity;
import com.bratetra.patrol.db.bean.Event;
import com.bratetra.patrol.ui.detail.DetailActivity;
import com.bratetra.patrol.util.TimeUtils;

import patrol.task.EventAdapter;
import patrol.task.EventManagementPresenter;
import event.EventManagementPresenterImpl;
import patrol.task.EventManagementView;

import java.util.List;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import uni.UNI9AFA6E4.R;

import toast.ToastUtil;

public class EventManagementActivity extends MVPActivity<EventManagementPresenter> implements EventManagementView, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.pull_to_refresh_list)
    public RecyclerView pullToRefreshListView;
    @BindView(R.id.v_refresh)
    public SwipeRefreshLayout refreshLayout;

    public EventAdapter eventAdapter;
    /**
     * Row of the last child click; onUploadSuccess and onDeleteSuccess update this row.
     */
    public int selectedPosition = 0;
    /**
     * Starts at 1; a refresh resets it and each load-more adds one.
     */
    public int currentPage = 1;
    /**
     * Page size sent to the presenter, and also the threshold in onEventsLoaded for deciding that
     * the last page has arrived.
     */
    public int pageSize = 10;
    public Event selectedEvent;

    @Override
    public EventManagementPresenter createPresenter() {
        return new EventManagementPresenterImpl(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets loadEvents read the new extras before the list is
        // reloaded.
        setIntent(intent);
        refreshEvents();
    }

    @Override
    public void initView() {
        eventAdapter = new EventAdapter();
        eventAdapter.bindToRecyclerView(pullToRefreshListView);
        eventAdapter.setEmptyView(R.layout.empty_layout);

        pullToRefreshListView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        bindListeners();
        // Sets the refreshing flag before the first load, so onEventsLoaded treats the first page
        // as a full replacement.
        refreshEvents();
    }

    @Override
    public void onTitleActionClick() {
        super.onTitleActionClick();
        navigateTo(PatrolUploadActivity.class);
    }

    @Override
    public void initTitleBar() {
        setTitle(getString(R.string.events_management));
        setLeftIcon(R.drawable.add);

    }

    /**
     * SwipeRefreshLayout is already showing its spinner when it calls this listener, so the result
     * replaces the list.
     */
    private void onRefreshRequested() {
        currentPage = 1;
        loadEvents();
    }

    private void onLoadMoreRequested() {
        currentPage++;
        loadEvents();
    }

    /**
     * Chooses the query from intent extras: form_fragement equal to 100 loads only events not yet
     * uploaded, otherwise a non-empty taskName filters by that task, and otherwise all events are
     * loaded. Filters are passed as a field name and value pair.
     */
    public final void loadEvents() {
        if (getIntent().getIntExtra("form_fragement", 0) == 100) {
            presenter.getEventsByFilter(new Object[]{"isUploaded", false}, currentPage, pageSize);
        } else {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("taskName"))) {
                presenter.getEventsByFilter(new Object[]{"taskName", getIntent().getStringExtra("taskName")}, currentPage, pageSize);
            } else {
                presenter.getEvents(currentPage, pageSize);
            }
        }

    }

    public void refreshEvents() {
        refreshLayout.setRefreshing(true);
        currentPage = 1;
        loadEvents();
    }

    public final void bindListeners() {
        eventAdapter.setOnItemChildClickListener(this);
        refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        eventAdapter.setOnLoadMoreListener(this::onLoadMoreRequested, pullToRefreshListView);
    }


    @Override
    public void onUploadSuccess() {
        // Updates the local copy so the row shows as uploaded without reloading the list.
        selectedEvent.setUploaded(true);
        selectedEvent.setReportTime(TimeUtils.getTime());
        eventAdapter.notifyItemChanged(selectedPosition);
        ToastUtil.show("上报成功");
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        // The clicked row is saved before the action, because upload and delete results come back
        // later with no position of their own.
        Event event = (Event) adapter.getData().get(position);
        selectedEvent = event;

        switch (view.getId()) {
            case R.id.iv_upload:
                Intent intent = new Intent(this, DetailActivity.class);
                intent.putExtra("data", event);
                startActivity(intent);
                break;
            case R.id.tv_even_upload:
                presenter.uploadEvent(event);
                break;
            case R.id.v_delete:
                presenter.deleteEvent(event);
                break;
            default:
                break;
        }
    }

    /**
     * Uses the refresh spinner as the mode flag: while refreshing, the page replaces the data;
     * otherwise it is appended. Example: with pageSize 10, a later page of 4 events is fewer than
     * 10, so load-more ends, while a page of exactly 10 lets another page be requested.
     */
    @Override
    public void onEventsLoaded(List<Event> events) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            eventAdapter.setNewData(events);
            eventAdapter.disableLoadMoreIfNotFullPage();
        } else {
            eventAdapter.addData(events);
            if (events.size() < pageSize) {
                eventAdapter.loadMoreEnd();
            } else {
                eventAdapter.loadMoreComplete();
            }
        }
    }


    @Override
    public void onDeleteSuccess() {
        eventAdapter.remove(selectedPosition);
        ToastUtil.show("删除成功");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_management;
    }
}
