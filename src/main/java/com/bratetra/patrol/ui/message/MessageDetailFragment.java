/*
 * Shows the conversation between the current user and the other party of one Message, lets the
 * user send replies and lets them delete their own messages with a long press. newInstance stores
 * the Message as JSON in the arguments, and initData reads it back along with the stored user.
 * onInitWidgets then requests the conversation and marks it read, so it depends on initData having
 * set message and currentUser first. The presenter answers through onMessageDetails,
 * onPatrolMessageAdded and onPatrolMessageDeleted, and the last two reload the same conversation.
 * The window uses resize mode from onCreateView until onDestroy, so the keyboard shrinks the list
 * and onLayoutChanged scrolls to the newest item.
 */
package com.bratetra.patrol.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.list.MessageDetailAdapter;
import app.message.EmptyMessageView;
import app.message.MessagePresenter;

import butterknife.BindView;

import com.bratetra.patrol.common.view.EmptyRecyclerView;
import com.bratetra.patrol.entity.HttpBean;
import com.bratetra.patrol.entity.Message;
import com.bratetra.patrol.entity.MessageDetail;
import com.bratetra.patrol.entity.UserBean;
import com.bratetra.patrol.entity.UserInfo;
import com.bratetra.patrol.util.DialogUtil;
import com.bratetra.patrol.util.GsonUtil;

import prefs.PreferenceHelper;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import uni.UNI9AFA6E4.R;

public class MessageDetailFragment extends EmptyMessageView {

    @BindView(R.id.messageRv)
    public EmptyRecyclerView messageRv;
    @BindView(R.id.messageEt)
    public EditText messageEt;
    @BindView(R.id.sendBtn)
    public Button sendBtn;
    public Message message;
    /**
     * The adapter holds this same instance, so onMessageDetails refills it rather than replacing
     * it.
     */
    public List<MessageDetail> messages;
    public MessageDetailAdapter adapter;
    public UserInfo currentUser;
    public String messageText;
    public ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

    public MessageDetailFragment() {
    }

    public static MessageDetailFragment newInstance(Message message) {
        Bundle args = new Bundle();
        MessageDetailFragment fragment = new MessageDetailFragment();
        // The message travels in args too, so a fragment the system recreates reads it back.
        fragment.message = message;
        args.putString("message", GsonUtil.beanTojson(message));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        updateTitleAction(false);
        // Always reloads from the arguments, even when newInstance already set the field, so a new
        // fragment and a recreated one follow the same path.
        message = GsonUtil.jsonTobean(getArguments().getString("message"), Message.class);

        String json = PreferenceHelper.getInstance(getContext()).getString("user", "");
        UserBean userBean = GsonUtil.jsonTobean(json, UserBean.class);
        currentUser = userBean.getUser();
        // The title names the other party. For example, if the user id is 7 and the message goes
        // from 3 to 7, fromName is shown; otherwise toName is shown. "未知" is used when the chosen
        // name is null.
        if (currentUser.getUserId().equals(message.getToId())) {
            titleBar.setTitle(message.getFromName() != null ? message.getFromName() : "未知");
        } else {
            titleBar.setTitle(message.getToName() != null ? message.getToName() : "未知");
        }
    }

    @Override
    public void onPatrolMessageDeleted(HttpBean<?> entity) {
        super.onPatrolMessageDeleted(entity);
        // The reload always passes the opening message's fromId and toId in that order, whichever
        // side sent the deleted item.
        presenter.loadMessageDetails(message.getFromId(), message.getToId());
    }

    @Override
    public void onPatrolMessageAdded(HttpBean<?> entity) {
        // The input is cleared only once the presenter reports the add, and the conversation is
        // then fetched again rather than the new text being appended locally.
        messageEt.setText("");
        presenter.loadMessageDetails(message.getFromId(), message.getToId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Resize mode shrinks the window when the keyboard opens, which lowers messageRv's bottom
        // and is what onLayoutChanged reacts to.
        _mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The activity window is shared, so pan mode is restored here so other screens are not
        // left resizing.
        _mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Hides the bottom navigation while the conversation is open; nothing in this class shows
        // it again.
        appComponent.setBottomNavVisible(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_detail;
    }

    @Override
    public void onInitWidgets() {
        messages = com.google.common.collect.Lists.newArrayList();
        LinearLayoutManager llm = new LinearLayoutManager(this._mActivity);
        messageRv.setLayoutManager(llm);

        adapter = new MessageDetailAdapter(this._mActivity, messages, currentUser.getUserId());
        adapter.setOnItemLongClickListener(new MessageDetailAdapter.OnItemLongClickListener() {

            @Override
            public void onItemLongClick(MessageDetail entity, int position) {
                // Only messages sent by the current user offer deletion; a long press on any other
                // message does nothing.
                if (currentUser.getUserId().equals(entity.getFromId())){
                    DialogUtil.INSTANCE.showDialog(getContext(), "是否删除发送的消息？", new DialogUtil.DialogCallback(){
                        @Override
                        public void confirm() {
                            ((MessagePresenter) presenter).deletePatrolMessage(entity.getId());
                        }
                    });
                }
            }
        });
        messageRv.setAdapter(adapter);
        presenter.loadMessageDetails(message.getFromId(), message.getToId());
        // The read marker uses the other party's id, chosen the same way as the title, together
        // with the current user's id.
        if (currentUser.getUserId().equals(message.getToId())){
            presenter.loadReadMessages(message.getFromId(), currentUser.getUserId());
        }else {
            presenter.loadReadMessages(message.getToId(), currentUser.getUserId());
        }

        //发送消息
        sendBtn.setOnClickListener(this::onSendClick);
        messageEt.setOnEditorActionListener(this::onEditorAction);
        messageRv.addOnLayoutChangeListener(this::onLayoutChanged);
    }

    private void onSendClick(View view) {
        // Text is trimmed, so input made only of whitespace counts as empty and is not sent.
        messageText = messageEt.getText().toString().trim();
        if (TextUtils.isEmpty(messageText)) return;
        // A reply goes to the other party: the opening message's sender if the current user was
        // its recipient, otherwise its recipient.
        if (currentUser.getUserId().equals(message.getToId())) {//如果接收人id相等则，发送给发送人
            presenter.sendPatrolMessage(currentUser.getUserId(), messageText, message.getFromId());
        } else {
            presenter.sendPatrolMessage(currentUser.getUserId(), messageText, message.getToId());
        }
    }

    //点击软键盘发送
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the IME send action is consumed (returning true); other actions and empty text
        // return false so the editor keeps its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            messageText = messageEt.getText().toString().trim();
            if (TextUtils.isEmpty(messageText)) return false;
            if (currentUser.getUserId().equals(message.getToId())) {//如果接收人id相等则，发送给发送人
                presenter.sendPatrolMessage(currentUser.getUserId(), messageText, message.getFromId());
            } else {
                presenter.sendPatrolMessage(currentUser.getUserId(), messageText, message.getToId());
            }
            return true;
        }
        return false;
    }

    private void scrollToBottom() {
        // The guard avoids scrolling to position -1 when the list is empty.
        if (adapter.getItemCount() > 0) {
            messageRv.smoothScrollToPosition(adapter.getItemCount() - 1);
        }
        adapter.notifyDataSetChanged();
    }

    //软件盘弹起后执行的动作
    private void onLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A smaller bottom means the list got shorter, as when the keyboard opens in resize mode.
        // Posting defers the scroll until this layout pass is over.
        if (bottom < oldBottom) {
            messageRv.post(this::scrollToBottom);
        }
    }

    @Override
    public void onMessageDetails(List<MessageDetail> entities) {
        // Replaced in place because the adapter reads this same list.
        messages.clear();
        messages.addAll(entities);
        messageRv.scrollToPosition(adapter.getItemCount() - 1);
        adapter.notifyDataSetChanged();
    }

}
