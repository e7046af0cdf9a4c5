/*
 * Lays out Beidou chat messages as bubbles, each row showing the message time and content. When
 * the message's fromId equals the adapter's fromId, the content view is pushed right with the
 * right-hand background and white text. Otherwise it goes left with the left-hand background and
 * black text. Drawables and colours come from ResourceUtils, not from the held context. A long
 * press goes through dispatchItemLongClick to the optional listener.
 */
package app.list;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.patrol.entity.BeidouMessage;

import app.ui.util.ResourceUtils;

import java.util.List;

import uni.UNI9AFA6E4.R;

/**
 * Beidou chat bubbles: messages from the given sender id sit right, the device's sit left.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

    public Context context;
    public List<BeidouMessage> messages;
    public String fromId;

    public MessageAdapter(Context context, List<BeidouMessage> messages, String fromId) {
        this.context = context;
        this.messages = messages;
        this.fromId = fromId;
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        final BeidouMessage message = messages.get(position);
        holder.timeText.setText(message.getTime());
        // The cast requires contentText's parent to be a LinearLayout; gravity here is
        // layout_gravity, which places the bubble within the row.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.contentText.getLayoutParams();
        // A message whose getFromId() is null never equals fromId, so it is drawn on the left.
        // Both branches set gravity, background and text colour because a reused row may have
        // shown a message from the other side.
        if (!fromId.equals(message.getFromId())) {
            params.gravity = Gravity.LEFT;
            holder.contentText.setBackground(ResourceUtils.getDrawable(R.drawable.message_left_bg));
            holder.contentText.setTextColor(ResourceUtils.getColor(R.color.black));
        } else {
            params.gravity = Gravity.RIGHT;
            holder.contentText.setBackground(ResourceUtils.getDrawable(R.drawable.message_right_bg));
            holder.contentText.setTextColor(ResourceUtils.getColor(R.color.white));
        }
        // Setting the params again makes the view request a new layout with the changed gravity.
        holder.contentText.setLayoutParams(params);
        holder.contentText.setText(message.getContent());
        // The long press reports the message and the position it had at bind time.
        holder.itemView.setOnLongClickListener(v -> dispatchItemLongClick(message, position));
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_message_detail, parent, false);
        return new MessageViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return messages == null ? 0 : messages.size();
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView contentText;

        public MessageViewHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.timeTv);
            contentText = itemView.findViewById(R.id.contentTv);
        }
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(BeidouMessage message, int position);
    }

    public OnItemLongClickListener listener;

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.listener = listener;
    }

    private boolean dispatchItemLongClick(BeidouMessage message, int position) {
        if (listener != null) {
            listener.onItemLongClick(message, position);
        }
        // Returns false even when a listener ran, so the long press is not marked consumed and the
        // view's other long-press handling may still run.
        return false;
    }
}
