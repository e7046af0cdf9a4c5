/*
 * Binds workbench Entry items to grid tiles. Each tile shows the entry's drawable and title, plus
 * a badge with its count when that count is not 0. The list is final and held by reference, so
 * changes to the caller's list appear after a notify call; getItem returns the entry at a
 * position. A tap passes the entry and the tile's current adapter position to the listener, if one
 * is set.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.patrol.entity.Entry;

import java.util.List;

import uni.UNI9AFA6E4.R;

/**
 * Grid tiles of the workbench: icon, title and a count badge shown when the count is above 0.
 */
public class EntryAdapter extends RecyclerView.Adapter<EntryAdapter.EntryHolder> {

    public interface OnEntryClickListener {
        void onEntryClick(Entry entry, int position);
    }

    private final Context context;
    private final List<Entry> entries;
    private OnEntryClickListener listener;

    public EntryAdapter(Context context, List<Entry> entries) {
        this.context = context;
        this.entries = entries;
    }

    public void setOnItemClickListener(OnEntryClickListener listener) {
        this.listener = listener;
    }

    public Entry getItem(int position) {
        return entries.get(position);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public EntryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EntryHolder(LayoutInflater.from(context).inflate(R.layout.layout_work_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(EntryHolder holder, int position) {
        Entry entry = entries.get(position);
        // getIcon must return a drawable resource id, since it goes straight to setImageResource.
        holder.icon.setImageResource(entry.getIcon());
        holder.title.setText(entry.getTitle());
        // Only a count of exactly 0 hides the badge; any other value, negative ones included, is
        // shown. INVISIBLE keeps the badge's space in the tile.
        if (entry.getCount() == 0) {
            holder.count.setVisibility(View.INVISIBLE);
        } else {
            holder.count.setVisibility(View.VISIBLE);
            holder.count.setText(String.valueOf(entry.getCount()));
        }
        // Both branches set visibility because holders are reused: a tile that showed a badge may
        // be rebound for an entry with count 0.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The entry is the one captured at bind time, but the position is read at tap time
                // and may be RecyclerView.NO_POSITION if the tile no longer maps to an item.
                listener.onEntryClick(entry, holder.getAdapterPosition());
            }
        });
    }

    static class EntryHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView count;

        EntryHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_work_item);
            title = view.findViewById(R.id.tv_work_item_name);
            count = view.findViewById(R.id.tv_work_item_count);
        }
    }
}
