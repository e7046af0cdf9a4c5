/*
 * Shows a pull-to-refresh list of Beidou equipment and opens MessageBeidouDetailFragment for a
 * tapped entry. onInitWidgets creates the list, hands that same list to the adapter and wires the
 * listeners. onResume, pull-to-refresh and load-more each ask the presenter for equipment with an
 * empty string. The presenter answers through onBeidouEquipments, which refills the list in place
 * and notifies the adapter. Those callbacks rely on onInitWidgets having already created
 * equipments and adapter.
 */
package com.bratetra.patrol.ui.message;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BeidouEquipmentAdapter;
import app.decoration.DividerItemDecoration;
import app.message.EmptyMessageView;

import butterknife.BindView;

import com.bratetra.patrol.common.view.EmptyRecyclerView;
import com.bratetra.patrol.entity.BeidouEquipment;
import com.bratetra.patrol.entity.UserBean;
import com.bratetra.patrol.entity.UserInfo;
import com.bratetra.patrol.util.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import prefs.PreferenceHelper;

import app.ui.util.ResourceUtils;

import java.util.List;

import uni.UNI9AFA6E4.R;

public class MessageBeidouFragment extends EmptyMessageView {


    @BindView(R.id.messageRv)
    public EmptyRecyclerView messageRv;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlEmpty)
    public RelativeLayout rlEmpty;
    /**
     * The adapter holds this exact instance, so its contents are replaced but the field is never
     * reassigned after setup.
     */
    public List<BeidouEquipment> equipments;
    public BeidouEquipmentAdapter adapter;
    public UserInfo currentUser;

    public MessageBeidouFragment() {
    }

    public static MessageBeidouFragment newInstance() {
        Bundle args = new Bundle();
        MessageBeidouFragment fragment = new MessageBeidouFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        setTitle2(ResourceUtils.getString(R.string.message));
        setBackEnabled(false);
        setTitleBarVisible(false);
    }

    @Override
    public void onBeidouEquipments(List<BeidouEquipment> entities) {
        // Clearing and refilling in place keeps the adapter pointing at live data; assigning a new
        // list here would leave the adapter showing the old one.
        equipments.clear();
        equipments.addAll(entities);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.loadBeidouEquipments("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void onInitWidgets() {
        // Created before the adapter below because the adapter is built around this instance.
        equipments = com.google.common.collect.Lists.newArrayList();
        LinearLayoutManager llm = new LinearLayoutManager(this._mActivity);
        messageRv.setLayoutManager(llm);
        String json = PreferenceHelper.getInstance(getContext()).getString("user", "");
        UserBean userBean = GsonUtil.jsonTobean(json, UserBean.class);
        adapter = new BeidouEquipmentAdapter(this._mActivity, equipments);
        messageRv.setAdapter(adapter);
        messageRv.setEmptyView(rlEmpty);
        messageRv.addItemDecoration(new DividerItemDecoration(this._mActivity, RecyclerView.VERTICAL));
        currentUser = userBean.getUser();
        // Pull-to-refresh and load-more trigger the same full request, so both reload the whole
        // list rather than a next page.
        refreshLayout.setOnRefreshListener(this::onPullRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        adapter.setOnItemClickListener(this::openEquipmentDetail);

    }

    private void openEquipmentDetail(BeidouEquipment equipment, int position) {
        startFragment(MessageBeidouDetailFragment.newInstance(equipment));
    }

    private void onPullRefresh(RefreshLayout layout) {
        presenter.loadBeidouEquipments("");
        // The spinner is stopped as soon as the request is issued, without waiting for
        // onBeidouEquipments to deliver results.
        refreshLayout.finishRefresh();
    }

    private void onLoadMore(RefreshLayout layout) {
        presenter.loadBeidouEquipments("");
        layout.finishLoadMore();
    }
}
