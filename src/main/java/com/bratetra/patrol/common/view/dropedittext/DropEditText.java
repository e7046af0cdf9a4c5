/*
 * Combines a text field with a drop-down arrow: the inflated layout supplies the edit field and
 * the image, while a separately inflated WrapListView is shown in a PopupWindow beneath this view.
 * setAdapter must run before the arrow is tapped or a row is chosen, because it creates the popup
 * that onClick and onItemClick use. Tapping the arrow toggles the popup, and choosing a row copies
 * that item's toString() into the field and closes the popup.
 */
package com.bratetra.patrol.common.view.dropedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.xuexiang.xui.widget.edittext.ClearEditText;

import tracking.ClickTracker;

import uni.UNI9AFA6E4.R;

public class DropEditText extends FrameLayout implements AdapterView.OnItemClickListener, View.OnClickListener {
    public ClearEditText editText;
    public WrapListView listView;
    public ImageView dropImage;
    /**
     * Null until setAdapter is called.
     */
    public PopupWindow popupWindow;

    public int imageResId;
    /**
     * Compared against 2 in onLayout; when the attribute is absent, it defaults to the screen
     * width in pixels.
     */
    public int widthMode;
    public String hint;

    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public DropEditText(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropEditText(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.edit_layout, this);
        // Inflated with no parent, so the list stays detached until setAdapter puts it in the
        // popup.
        listView = (WrapListView) LayoutInflater.from(context).inflate(R.layout.pop_view, null);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DropEditText, defStyleAttr, 0);
        // Styleable entries are read by position: 0 is the arrow image (default pull_down), 1 the
        // width mode and 2 the hint.
        imageResId = a.getResourceId(0, R.drawable.pull_down);
        widthMode = a.getInt(1, getScreenWidth());
        hint = a.getString(2);
        a.recycle();
    }

    public String getText() {
        return editText.getText().toString();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dropview_image) {
            ClickTracker.onViewClicked(v);
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                // Anchors the popup under this whole view, shifted 5 pixels down.
                popupWindow.showAsDropDown(this, 0, 5);
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        editText = findViewById(R.id.dropview_edit);
        dropImage = findViewById(R.id.dropview_image);
        editText.setSelectAllOnFocus(true);
        dropImage.setImageResource(imageResId);

        // A null or empty hint leaves whatever hint the layout defines.
        if (!TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
        }

        dropImage.setOnClickListener(this);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        editText.setText(listView.getAdapter().getItem(position).toString());
        popupWindow.dismiss();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // width mode 2: the list spans the screen width
            if (2 == widthMode) {
                listView.setListWidth(getScreenWidth());
            }
        }
    }

    public void setAdapter(BaseAdapter adapter) {
        listView.setAdapter(adapter);
        // The popup is as wide as the screen and as tall as its content, and each call replaces
        // the previous popup.
        popupWindow = new PopupWindow(listView, getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.cp_color_gray_light)));
        popupWindow.setFocusable(true);
        // Seeds WrapListView's width so that its measured width is at least the screen width.
        listView.setListWidth(getScreenWidth());
    }
}
