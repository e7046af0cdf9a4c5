// Stand-in for XUI 1.1.x (com.xuexiang.xui.widget.spinner.materialspinner, not served here): a
// TextView showing the selected item; a tap opens a drop-down list, and picking an entry selects
// it and tells the OnItemSelectedListener.
package com.xuexiang.xui.widget.spinner.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MaterialSpinner extends TextView {
    private final List<Object> mItems = new ArrayList<>();
    private int mSelectedIndex;
    private OnItemSelectedListener mOnItemSelectedListener;
    private ListPopupWindow mPopup;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    /**
     * Only TextView gets attrs here, so no spinner attributes from XML (entries, colours, arrow)
     * are read and items come from setItems alone, unlike XUI, which reads its own ms_ attributes.
     */
    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        setClickable(true);
        setOnClickListener(v -> expand());
    }

    /**
     * Replaces the items, keeping the selected index when it is still in range (else 0), and
     * shows the selected item's text.
     */
    public <T> MaterialSpinner setItems(List<T> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        if (mSelectedIndex >= mItems.size()) {
            mSelectedIndex = 0;
        }
        setText(mItems.isEmpty() ? "" : String.valueOf(mItems.get(mSelectedIndex)));
        return this;
    }

    /**
     * Selects an item without calling the listener.
     */
    public MaterialSpinner setSelectedIndex(int position) {
        if (mItems.isEmpty()) {
            return this;
        }
        if (position < 0 || position >= mItems.size()) {
            throw new IllegalArgumentException("Position must be lower than adapter count!");
        }
        mSelectedIndex = position;
        setText(String.valueOf(mItems.get(position)));
        return this;
    }

    public MaterialSpinner setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
        return this;
    }

    @SuppressWarnings("unchecked")
    private void select(int position) {
        setSelectedIndex(position);
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(this, position, position, mItems.get(position));
        }
    }

    private void expand() {
        if (mItems.isEmpty()) {
            return;
        }
        if (mPopup == null) {
            mPopup = new ListPopupWindow(getContext());
            mPopup.setAnchorView(this);
            mPopup.setModal(true);
            mPopup.setOnItemClickListener((parent, view, position, id) -> {
                mPopup.dismiss();
                select(position);
            });
        }
        mPopup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>(mItems)));
        mPopup.show();
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(MaterialSpinner view, int position, long id, T item);
    }
}
