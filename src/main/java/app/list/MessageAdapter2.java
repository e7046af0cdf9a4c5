/*
 * Binds message summaries to adapter_message rows. Each row shows the other party's name relative
 * to the given user, the message content and an unread marker. A message counts as sent by the
 * user when its from id equals the user's id; such rows show the recipient's name and never show
 * the marker. Clicks on a row's messageLayout go to the optional OnItemClickListener with the
 * message and its bound position.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.patrol.entity.Message;
import com.bratetra.patrol.entity.UserInfo;

import java.util.List;

import uni.UNI9AFA6E4.R;

public class MessageAdapter2 extends RecyclerView.Adapter<MessageAdapter2.MessageViewHolder> {

    public Context context;
    public List<Message> messages;
    public LayoutInflater inflater;
    public UserInfo user;

    public MessageAdapter2(Context context, List<Message> messages, UserInfo userInfo) {
        this.context = context;
        this.messages = messages;
        this.user = userInfo;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        final Message message = messages.get(position);
        // getFromId() is dereferenced directly, so every message needs a non-null sender id.
        if (message.getFromId().equals(user.getUserId())) {
            holder.nameText.setText(message.getToName());
        }else{
            holder.nameText.setText(message.getFromName());
        }
        holder.contentText.setText(message.getContent());
        // Every branch sets the marker's visibility explicitly, because recycled holders would
        // otherwise keep the previous row's state.
        if (message.getFromId().equals(user.getUserId())) {
            holder.unreadText.setVisibility(View.GONE);
        }else{
            // The marker appears only when isRead is exactly 0; null or any other value hides it.
            if(message.isRead() != null && message.isRead() == 0){
                holder.unreadText.setVisibility(View.VISIBLE);
            }else{
                holder.unreadText.setVisibility(View.GONE);
            }
        }

        // The position is captured at bind time and the clicked view is not passed on to the
        // listener.
        holder.messageLayout.setOnClickListener(v->dispatchItemClick(message, position, v));
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_message, parent, false);
        return new MessageViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        return messages == null ? 0 : messages.size();
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView contentText;
        public TextView unreadText;
        public LinearLayout messageLayout;
        public MessageViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.nameTv);
            contentText = itemView.findViewById(R.id.contentTv);
            unreadText = itemView.findViewById(R.id.unreadTv);
            messageLayout = itemView.findViewById(R.id.messageLl);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Message message, int position);
    }

    public MessageAdapter2.OnItemClickListener listener;

    public void setOnItemClickListener(MessageAdapter2.OnItemClickListener listener){
        this.listener = listener;
    }

    private void dispatchItemClick(Message message, int position, View view){
        if(listener != null){
            listener.onItemClick(message, position);
        }
    }
}
