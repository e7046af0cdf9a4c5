// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): a list of strings under its atView; a
// click reports the item to the OnSelectListener and closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    private final int bindLayoutId;
    private final int bindItemLayoutId;
    private String[] data = new String[0];
    private int[] iconIds;
    private int contentGravity = Gravity.CENTER;
    private OnSelectListener selectListener;

    /**
     * @param bindLayoutId     layout holding a RecyclerView for the list; 0 for a plain list
     * @param bindItemLayoutId item layout whose first TextView gets the text (first ImageView the
     *                         icon); 0 for a plain text row
     */
    public AttachListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        return this;
    }

    /** Gravity of the text in the plain rows. */
    public AttachListPopupView setContentGravity(int gravity) {
        this.contentGravity = gravity;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ViewGroup content = (ViewGroup) getPopupContentView();
        // This takes the first RecyclerView found anywhere in the bound layout, or builds a plain
        // white list if there is none. The real XPopup looks the list up by its id, recyclerView,
        // so a layout that works here may not work there.
        RecyclerView list = find(content, RecyclerView.class);
        if (list == null) {
            list = new RecyclerView(getContext());
            list.setBackgroundColor(Color.WHITE);
            list.setElevation(dp(4));
            int width = popupInfo.maxWidth > 0 ? popupInfo.maxWidth : ViewGroup.LayoutParams.WRAP_CONTENT;
            content.addView(list, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new ItemAdapter());
    }

    private void onItemClick(int position) {
        if (position < 0 || position >= data.length) {
            return;
        }
        if (selectListener != null) {
            selectListener.onSelect(position, data[position]);
        }
        dismiss();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item;
            if (bindItemLayoutId != 0) {
                item = LayoutInflater.from(parent.getContext()).inflate(bindItemLayoutId, parent, false);
            } else {
                TextView text = new TextView(parent.getContext());
                text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                text.setPadding(dp(16), dp(12), dp(16), dp(12));
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                text.setTextColor(0xFF222222);
                text.setGravity(contentGravity);
                text.setCompoundDrawablePadding(dp(8));
                item = text;
            }
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item) {
            };
            item.setOnClickListener(v -> onItemClick(holder.getAdapterPosition()));
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The first TextView and ImageView are filled wherever they sit in the item. The real
            // XPopup binds the views with the ids tv_text and iv_image instead.
            TextView text = find(holder.itemView, TextView.class);
            if (text != null) {
                text.setText(data[position]);
            }
            int icon = iconIds != null && iconIds.length > position ? iconIds[position] : 0;
            ImageView image = find(holder.itemView, ImageView.class);
            if (image != null) {
                image.setVisibility(icon != 0 ? View.VISIBLE : View.GONE);
                if (icon != 0) {
                    image.setImageResource(icon);
                }
            } else if (text != null) {
                text.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
            }
        }

        @Override
        public int getItemCount() {
            return data.length;
        }
    }
}
