/*
 * Binds a list of BeidouEquipment to RecyclerView rows. onCreateViewHolder inflates the item
 * layout, and EquipmentViewHolder looks up the three text views once per row view.
 * onBindViewHolder then copies the user name, content and time into them. A tap on a row goes to
 * the listener set through setOnItemClickListener, if there is one, along with the item and its
 * bound position. The constructor keeps the caller's list by reference, so changes to that list
 * show after a notify call.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.patrol.entity.BeidouEquipment;

import java.util.List;

import uni.UNI9AFA6E4.R;

/**
 * Beidou devices, one row each with the holder's name, the last content and its time.
 */
public class BeidouEquipmentAdapter extends RecyclerView.Adapter<BeidouEquipmentAdapter.EquipmentViewHolder> {

    public Context context;
    public List<BeidouEquipment> equipments;

    public BeidouEquipmentAdapter(Context context, List<BeidouEquipment> equipments) {
        this.context = context;
        this.equipments = equipments;
    }

    @Override
    public void onBindViewHolder(EquipmentViewHolder holder, int position) {
        // The click lambda below captures this item and this position as they were at bind time.
        final BeidouEquipment equipment = equipments.get(position);
        holder.nameText.setText(equipment.getUserName());
        holder.contentText.setText(equipment.getContent());
        holder.timeText.setText(equipment.getTime());
        holder.itemView.setOnClickListener(v -> {
            // The listener is read when the row is tapped, not when it is bound, so a listener set
            // after binding still receives clicks.
            if (listener != null) {
                listener.onItemClick(equipment, position);
            }
        });
    }

    @Override
    public EquipmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_beidou_equipment, parent, false);
        return new EquipmentViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of throwing.
        return equipments == null ? 0 : equipments.size();
    }

    public class EquipmentViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView contentText;
        public TextView timeText;

        public EquipmentViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_beidou_equipment_name);
            contentText = itemView.findViewById(R.id.tv_beidou_equipment_content);
            timeText = itemView.findViewById(R.id.tv_beidou_equipment_time);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BeidouEquipment equipment, int position);
    }

    public OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
