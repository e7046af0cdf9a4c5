package listener;

import android.view.View;

/**
 * A click on an entry of an EntryListView page; position is the index within all entries.
 */
public interface OnEntryListViewItemClickListener {
    void onEntryClick(View view, int position);
}
