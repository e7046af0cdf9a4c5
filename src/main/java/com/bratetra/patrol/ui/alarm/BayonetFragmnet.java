/*
 * Shows a list of BayonetBean rows with an empty-state view, loading them through the inherited
 * presenter. initViews rebuilds the list, the adapter and the wiring, and then asks for data.
 * showBayonets is the callback that appends the results and refreshes the list, and refresh simply
 * reruns initViews.
 */
package com.bratetra.patrol.ui.alarm;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.decoration.DividerItemDecoration;
import app.list.BayonetAdapter;

import app.patrol.overview.PatrolFragment;

import butterknife.BindView;

import com.google.common.collect.Lists;
import com.bratetra.patrol.common.view.EmptyRecyclerView;
import com.bratetra.patrol.entity.BayonetBean;

import java.util.List;

import uni.UNI9AFA6E4.R;

public class BayonetFragmnet extends PatrolFragment {


    @BindView(R.id.kkRv)
    public EmptyRecyclerView kkRv;
    @BindView(R.id.rlEmpty)
    public RelativeLayout rlEmpty;

    public List<BayonetBean> beans;
    public BayonetAdapter adapter;

    public static BayonetFragmnet newInstance() {
        Bundle args = new Bundle();
        BayonetFragmnet fragment = new BayonetFragmnet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bayonet;
    }

    @Override
    public void refresh() {
        initViews();
    }

    @Override
    public void showBayonets(List<BayonetBean> bayonetBeans) {
        // Appends to beans, the list the adapter was built with, so initViews must have run first.
        beans.addAll(bayonetBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initViews() {
        // A fresh list on each call means a refresh drops the earlier rows instead of appending
        // duplicates to them.
        beans = Lists.newArrayList();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        kkRv.setLayoutManager(layoutManager);
        adapter = new BayonetAdapter(mContext, beans);
        kkRv.setAdapter(adapter);
        kkRv.setEmptyView(rlEmpty);
        // RecyclerView keeps its decorations across calls, so this check stops each refresh from
        // stacking another divider.
        if (kkRv.getItemDecorationCount() == 0) {
            kkRv.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        }
        presenter.loadBayonets("");

    }
}
