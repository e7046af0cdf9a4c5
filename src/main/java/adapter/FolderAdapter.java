/*
 * Shows LocalMediaFolder entries from the picture selector as rows. Each row has the folder name,
 * its image count and a badge with the number of checked images. The row at selectedIndex gets a
 * light-grey background. setFolders replaces the list and redraws everything, while
 * setSelectedIndex only stores the index, so that highlight appears on the next bind. A tap moves
 * the selection to the row's current adapter position, redraws all rows so the old highlight
 * clears, then tells the listener.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;
import java.util.List;

import uni.UNI9AFA6E4.R;

/**
 * Media folders, one row each: name and image count, and how many of its images are selected.
 * The selected folder is highlighted; a click selects a folder and reports it.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderHolder> {
    public Context context;
    /**
     * Starts as an empty list so getItemCount works before setFolders runs; setFolders replaces it
     * with the caller's list, kept by reference.
     */
    public List<LocalMediaFolder> folders = new ArrayList<>();
    public int selectedIndex;
    public OnItemClickListener onItemClickListener;

    public FolderAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does not redraw; the new highlight shows only when rows are next bound, for example by
     * setFolders.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setFolders(List<LocalMediaFolder> folders) {
        this.folders = folders;
        notifyDataSetChanged();
    }

    public List<LocalMediaFolder> getFolders() {
        return folders;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public FolderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_album_folder, parent, false);
        return new FolderHolder(view);
    }

    @Override
    public void onBindViewHolder(FolderHolder holder, int position) {
        LocalMediaFolder folder = folders.get(position);
        // A folder named Camera with 12 images reads "Camera (12)".
        holder.nameView.setText(folder.getName() + " (" + folder.getImageNum() + ")");
        // INVISIBLE rather than GONE keeps the badge's space in the layout when no image in the
        // folder is checked.
        holder.checkedView.setVisibility(folder.getCheckedNum() > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.checkedView.setText(String.valueOf(folder.getCheckedNum()));
        holder.itemView.setBackgroundColor(position == selectedIndex ? Color.LTGRAY : Color.WHITE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the row is tapped rather than taken from bind time.
            // NO_POSITION means the holder no longer maps to an item, so the tap is dropped.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            selectedIndex = adapterPosition;
            // A full redraw is needed because two rows change colour: the old selection and the
            // new one.
            notifyDataSetChanged();
            if (onItemClickListener != null) {
                // The folder is read from the current list at the new selectedIndex, which is the
                // same row that was tapped.
                onItemClickListener.onItemClick(selectedIndex, folders.get(selectedIndex));
            }
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public static class FolderHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView checkedView;

        public FolderHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_folder_name);
            checkedView = itemView.findViewById(R.id.tv_folder_checked_num);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, LocalMediaFolder folder);
    }
}
