/*
 * Shows one conversation as chat bubbles in adapter_message_detail rows, each with a time and the
 * content. A bubble's side, background and text colour depend on whether its sender is
 * currentUserId. Long presses on a row go to the optional OnItemLongClickListener with the detail
 * and its bound position.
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

import com.bratetra.patrol.entity.MessageDetail;

import app.ui.util.ResourceUtils;

import java.util.List;

import uni.UNI9AFA6E4.R;

public class MessageDetailAdapter extends RecyclerView.Adapter<MessageDetailAdapter.MessageDetailViewHolder> {

    public Context context;
    public List<MessageDetail> details;
    public LayoutInflater inflater;
    public String currentUserId;

    public MessageDetailAdapter(Context context, List<MessageDetail> details, String userId) {
        this.context = context;
        this.details = details;
        this.currentUserId = userId;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(MessageDetailViewHolder holder, int position) {
        final MessageDetail messageDetail = details.get(position);
        holder.timeText.setText(messageDetail.getTime());
        // The cast requires contentTv to sit directly in a LinearLayout; the gravity set below
        // positions the bubble within that parent.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.contentText.getLayoutParams();
        // Messages from others sit left on message_left_bg with black text, and the user's own
        // messages sit right on message_right_bg with white text. Both branches set all three
        // properties so recycled holders don't keep the other style.
        if (!messageDetail.getFromId().equals(currentUserId)) {
            params.gravity = Gravity.LEFT;
            holder.contentText.setBackground(ResourceUtils.getDrawable(R.drawable.message_left_bg));
            holder.contentText.setTextColor(ResourceUtils.getColor(R.color.black));
        }else{
            params.gravity = Gravity.RIGHT;
            holder.contentText.setBackground(ResourceUtils.getDrawable(R.drawable.message_right_bg));
            holder.contentText.setTextColor(ResourceUtils.getColor(R.color.white));
        }
        // The modified params are assigned back so the view requests a new layout with the new
        // gravity.
        holder.contentText.setLayoutParams(params);
        holder.contentText.setText(messageDetail.getContent());
        holder.itemView.setOnLongClickListener(v->dispatchItemLongClick(messageDetail, position, v));
    }

    @Override
    public MessageDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_message_detail, parent, false);
        return new MessageDetailViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return details == null ? 0 : details.size();
    }

    public class MessageDetailViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView contentText;
        public MessageDetailViewHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.timeTv);
            contentText = itemView.findViewById(R.id.contentTv);
        }
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(MessageDetail messageDetail, int position);
    }

    public OnItemLongClickListener listener;

    public void setOnItemLongClickListener(OnItemLongClickListener listener){
        this.listener = listener;
    }

    private boolean dispatchItemLongClick(MessageDetail messageDetail, int position, View view){
        if(listener != null){
            listener.onItemLongClick(messageDetail, position);
        }
        // Returning false leaves the long press unconsumed, so the view's own long-click handling
        // still proceeds after the listener runs.
        return false;
    }
}
