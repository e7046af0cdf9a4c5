/*
 * Shows the message thread between this device and one piece of Beidou equipment, and lets the
 * user send and delete messages. Every send, delete or open asks the presenter to reload the
 * thread. onBeidouMessages then replaces the shared messages list, sorted by time, and refreshes
 * the adapter that was built on that list. Outgoing messages use a fixed sender id literal. Only
 * messages with that sender id offer deletion on long press. While the screen exists the window
 * resizes for the keyboard, and a layout listener keeps the newest message in view.
 */
package com.bratetra.patrol.ui.message;

import app.list.MessageAdapter;
import app.message.EmptyMessageView;
import prefs.PreferenceHelper;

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

import butterknife.BindView;

import com.google.common.collect.Lists;
import com.bratetra.patrol.common.view.EmptyRecyclerView;
import com.bratetra.patrol.entity.BeidouEquipment;
import com.bratetra.patrol.entity.BeidouMessage;
import com.bratetra.patrol.entity.HttpBean;
import com.bratetra.patrol.entity.MessageDetail;
import com.bratetra.patrol.entity.UserBean;
import com.bratetra.patrol.entity.UserInfo;
import com.bratetra.patrol.util.DialogUtil;
import com.bratetra.patrol.util.GsonUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import uni.UNI9AFA6E4.R;

public class MessageBeidouDetailFragment extends EmptyMessageView {
    @BindView(R.id.messageRv)
    public EmptyRecyclerView messageRv;
    @BindView(R.id.messageEt)
    public EditText messageEt;
    @BindView(R.id.sendBtn)
    public Button sendBtn;
    /**
     * Set only by newInstance, not stored in the arguments bundle. initData and every load call
     * read it.
     */
    public BeidouEquipment equipment;
    public UserInfo currentUser;
    public MessageAdapter messageAdapter;
    public String messageText;
    public List<BeidouMessage> messages;
    public ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

    /**
     * Use this factory rather than the constructor so that equipment is set before initData runs.
     */
    public static MessageBeidouDetailFragment newInstance(BeidouEquipment equipment) {
        Bundle args = new Bundle();
        MessageBeidouDetailFragment fragment = new MessageBeidouDetailFragment();
        fragment.equipment = equipment;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        updateTitleAction(false);
        // The current user is parsed from the "user" JSON kept in preferences.
        this.currentUser = GsonUtil.jsonTobean(PreferenceHelper.getInstance(getContext()).getString("user", ""), UserBean.class).getUser();
        titleBar.setTitle(equipment.getUserName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_detail;
    }

    @Override
    public void onBeidouMessageAdded(HttpBean<?> httpBean) {
        // After a successful send the input is cleared and the thread is reloaded, so the new
        // message shows in server order.
        messageEt.setText("");
        presenter.loadBeidouMessages(equipment.getUserId());
    }

    @Override
    public void onMessageDetails(List<MessageDetail> messageDetails) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ADJUST_RESIZE shrinks the window when the keyboard opens. The list's bottom edge then
        // moves up, which onLayoutChange relies on.
        _mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Puts the window back to pan mode when the fragment is destroyed, so other screens keep
        // that behaviour.
        _mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the bottom navigation stays hidden even after returning from
        // another screen.
        mapState.setBottomNavVisible(false);
    }

    @Override
    public void onBeidouMessageDeleted(HttpBean<?> httpBean) {
        super.onBeidouMessageDeleted(httpBean);
        presenter.loadBeidouMessages(equipment.getUserId());
    }

    @Override
    public void onBeidouMessages(List<BeidouMessage> beidouMessages) {
        // A null reply leaves the list shown as it is.
        if (beidouMessages == null) {
            return;
        }
        // Sorts in place, oldest first, by comparing the time values. The newest message ends up
        // at the last position.
        Collections.sort(beidouMessages, new Comparator<BeidouMessage>() {
            @Override
            public int compare(BeidouMessage o1, BeidouMessage o2) {
                return o1.getTime().compareTo(o2.getTime());
            }
        });
        // The list is cleared and refilled rather than replaced, because the adapter was built on
        // this same list object.
        messages.clear();
        messages.addAll(beidouMessages);
        messageRv.scrollToPosition(messageAdapter.getItemCount() - 1);
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onInitWidgets() {
        // messages and the adapter are created here, before the first load below. Message
        // callbacks depend on both.
        messages = Lists.newArrayList();
        LinearLayoutManager llManager = new LinearLayoutManager(_mActivity);
        messageRv.setLayoutManager(llManager);
        messageAdapter = new MessageAdapter(_mActivity, messages, "指挥机");
        messageAdapter.setOnItemLongClickListener(new MessageAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(BeidouMessage message, int position) {
                // The fixed id is the sender used by sendBeidouMessage, so only messages sent from
                // this screen can be deleted. On confirm the delete reply reloads the thread.
                if ("指挥机".equals(message.getFromId())) {
                    DialogUtil.INSTANCE.showDialog(getContext(), "是否删除发送的消息？", new DialogUtil.DialogCallback() {
                        @Override
                        public void confirm() {
                            presenter.deleteBeidouMessage(message.getId());
                        }
                    });
                }
            }
        });
        messageRv.setAdapter(messageAdapter);
        // The first load is sent only after the adapter is attached.
        presenter.loadBeidouMessages(equipment.getUserId());
        sendBtn.setOnClickListener(view -> onSendClick(view));
        messageEt.setOnEditorActionListener((textView, i, keyEvent) -> onEditorAction(textView, i, keyEvent));
        messageRv.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }

    private void onLayoutChange(View v, int left, int top, int right,
                                int bottom, int oldLeft, int oldTop, int oldRight,
                                int oldBottom) {
        // The bottom edge moves up when the keyboard opens. Scrolling is posted so that it runs
        // after the new layout is done.
        if (bottom < oldBottom) {
            messageRv.post(() -> scrollToBottom());
        }
    }

    private void scrollToBottom() {
        // The guard avoids scrolling to position -1 when the thread is empty.
        if (messageAdapter.getItemCount() > 0) {
            messageRv.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
        }
        messageAdapter.notifyDataSetChanged();
    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the keyboard's send action is handled. Returning true consumes it only when a
        // non-empty message was sent.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            messageText = messageEt.getText().toString().trim();
            if (TextUtils.isEmpty(messageText)) {
                // Whitespace-only input is trimmed to empty and not sent. Returning false leaves
                // the event to default handling.
                return false;
            }
            presenter.sendBeidouMessage("指挥机", messageText, equipment.getUserId());
            return true;
        }
        return false;
    }

    private void onSendClick(View view) {
        messageText = messageEt.getText().toString().trim();
        // Same check as the keyboard path. Blank input does nothing, and the field is cleared only
        // after a successful send.
        if (TextUtils.isEmpty(messageText)) {
            return;
        }
        presenter.sendBeidouMessage("指挥机", messageText, equipment.getUserId());
    }
}
