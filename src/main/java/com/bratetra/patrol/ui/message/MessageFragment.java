/*
 * Lists the current user's message threads and opens MessageDetailFragment for a tapped row.
 * onResume, pull-to-refresh and load-more all ask the presenter for new messages using
 * currentUser's id. Results arrive in onNewMessages, which rebuilds the shared messages list in
 * place, skipping any message whose reverse direction is already listed, and then notifies the
 * adapter. currentUser, messages and adapter are set in onInitWidgets and must exist before any of
 * those calls.
 */
package com.bratetra.patrol.ui.message;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.MessageAdapter2;
import app.decoration.DividerItemDecoration;
import app.message.EmptyMessageView;

import butterknife.BindView;

import app.ui.util.ResourceUtils;

import com.bratetra.patrol.common.view.EmptyRecyclerView;
import com.bratetra.patrol.entity.Message;
import com.bratetra.patrol.entity.UserBean;
import com.bratetra.patrol.entity.UserInfo;
import com.bratetra.patrol.util.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import prefs.PreferenceHelper;

import java.util.List;

import uni.UNI9AFA6E4.R;

public class MessageFragment extends EmptyMessageView {


    @BindView(R.id.messageRv)
    public EmptyRecyclerView messageRv;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlEmpty)
    public RelativeLayout rlEmpty;
    /**
     * The adapter is built around this exact instance, so it is refilled rather than reassigned.
     */
    public List<Message> messages;
    public MessageAdapter2 adapter;
    public UserInfo currentUser;

    public MessageFragment() {
    }

    public static MessageFragment newInstance() {
        Bundle args = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onConfirmClicked() {
        startFragment(Department2Fragment.newInstance());
    }

    @Override
    public void initData() {
        setTitle2(ResourceUtils.getString(R.string.message));
        setBackEnabled(false);
        updateTitleAction(false);
        setTitleBarVisible(false);
    }

    @Override
    public void onNewMessages(List<Message> entities) {
        this.messages.clear();

        // keep one entry per conversation: skip a message whose reverse direction is already listed
        for (int i = 0; i < entities.size(); i++) {
            boolean isOk = false;
            Message message = entities.get(i);
            for (Message cur : this.messages) {
                // A match needs both ids swapped. For example, with entities [A 3→7, B 7→3, C
                // 3→7], A is added and B is skipped as A reversed. C is compared with A, whose ids
                // are not swapped, so C is added as well. Which direction survives depends on the
                // order of entities.
                if (message.getFromId().equals(cur.getToId()) && message.getToId().equals(cur.getFromId())) {
                    isOk = true;
                    break;
                }
            }
            if (!isOk) {
                this.messages.add(message);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Uses currentUser, which only exists after onInitWidgets has run.
        presenter.loadNewMessages(currentUser.getUserId());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void onInitWidgets() {
        messages = com.google.common.collect.Lists.newArrayList();
        LinearLayoutManager llm = new LinearLayoutManager(this._mActivity);
        messageRv.setLayoutManager(llm);

        String json = PreferenceHelper.getInstance(getContext()).getString("user", "");
        UserBean userBean = GsonUtil.jsonTobean(json, UserBean.class);
        adapter = new MessageAdapter2(this._mActivity, messages, userBean.getUser());
        messageRv.setAdapter(adapter);
        messageRv.setEmptyView(rlEmpty);
        messageRv.addItemDecoration(new DividerItemDecoration(this._mActivity, RecyclerView.VERTICAL));
        // Assigned after the adapter is built, from the same userBean, and read later by every
        // load request.
        currentUser = userBean.getUser();
        refreshLayout.setOnRefreshListener(this::onPullRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        adapter.setOnItemClickListener(this::openConversation);

    }

    private void openConversation(Message message, int position) {
        startFragment(MessageDetailFragment.newInstance(message));
    }

    private void onPullRefresh(RefreshLayout layout) {
        presenter.loadNewMessages(currentUser.getUserId());
        // The spinner stops as soon as the request is sent, not when onNewMessages arrives.
        refreshLayout.finishRefresh();
    }

    private void onLoadMore(RefreshLayout layout) {
        presenter.loadNewMessages(currentUser.getUserId());
        // Load-more issues the same full request, so the list is rebuilt instead of extended.
        layout.finishLoadMore();
    }
}
