/*
 * A labelled field that takes typed text and also shows an arrow icon, plus an optional search
 * icon. Taps on the icons go to listeners that callers set. Construction runs four steps in order:
 * read the attributes, inflate the input_view layout, apply the values to the child views, then
 * wire the two icon clicks. applyAttributes and setupListeners both use views found in
 * inflateViews, so inflateViews must run before them. Listeners can be set or replaced at any
 * time, since each click reads the listener field when it happens.
 */
package com.bratetra.patrol.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import uni.UNI9AFA6E4.R;

public class SelectInputView extends FrameLayout {

    public String labelText;
    public String tipsText;
    public String hintText;
    public boolean showSplit;
    public boolean required;
    public boolean showSearch;

    public EditText input;
    public ImageView arrowView;
    public ImageView searchView;
    public TextView labelView;
    public TextView tipsView;
    public View splitView;
    public OnArrowClickListener arrowClickListener;
    public OnSearchClickListener searchClickListener;


    public SelectInputView(Context context) {
        super(context);
        init(context, null);
    }

    public SelectInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SelectInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        loadAttributes(context, attrs);
        inflateViews(context);
        applyAttributes();
        setupListeners();
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        // The indices follow the order of R.styleable.SelectInputView: 0 hint, 1 label, 2 required,
        // 3 search, 4 split, 5 tips.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectInputView);
        labelText = typedArray.getString(1);
        tipsText = typedArray.getString(5);
        hintText = typedArray.getString(0);
        showSplit = typedArray.getBoolean(4, false);
        required = typedArray.getBoolean(2, false);
        showSearch = typedArray.getBoolean(3, false);
        typedArray.recycle();
    }

    public final void setupListeners() {
        // The method references route clicks through onArrowClicked and onSearchClicked, which
        // read the listener fields at click time. A listener set after construction therefore
        // still receives clicks.
        arrowView.setOnClickListener(this::onArrowClicked);
        searchView.setOnClickListener(this::onSearchClicked);
    }

    private void onArrowClicked(View view) {
        // With no listener set, the arrow click does nothing.
        if (arrowClickListener != null) {
            arrowClickListener.onArrowClick();
        }
    }

    private void onSearchClicked(View view) {
        if (searchClickListener != null) {
            // Passes the current text, which may be empty, to the search callback.
            searchClickListener.onSearch(input.getText().toString());
        }
    }

    public final void applyAttributes() {
        // The default hint is applied whenever no hint was given; this view reads no enabled flag.
        if (TextUtils.isEmpty(hintText)) {
            hintText = "请输入或选择";
        }
        labelView.setText(labelText);
        tipsView.setText(tipsText);
        input.setHint(hintText);
        splitView.setVisibility(showSplit ? VISIBLE : INVISIBLE);
        arrowView.setVisibility(VISIBLE);
        // GONE removes the search icon from the layout, while the divider above uses INVISIBLE and
        // keeps its space.
        searchView.setVisibility(showSearch ? VISIBLE : GONE);
        if (required) {
            setLeftDrawable(labelView, R.drawable.required);
        }
    }

    public final void inflateViews(Context context) {
        // Uses the same layout as InputView and also looks up v_input_search.
        View view = LayoutInflater.from(context).inflate(R.layout.input_view, null);
        input = view.findViewById(R.id.v_input);
        labelView = view.findViewById(R.id.v_input_label);
        tipsView = view.findViewById(R.id.v_input_tips);
        arrowView = view.findViewById(R.id.v_input_arrow);
        splitView = view.findViewById(R.id.v_input_split);
        searchView = view.findViewById(R.id.v_input_search);
        addView(view);
    }

    public EditText getInput() {
        return input;
    }

    public String getValue() {
        return input.getText().toString();
    }

    public final void setLeftDrawable(TextView tv, int imgSrc) {
        tv.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), imgSrc, null), null, null, null);
    }

    public void setLabel(String text) {
        labelView.setText(text);
    }

    public void setOnArrowClickListener(OnArrowClickListener listener) {
        this.arrowClickListener = listener;
    }

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        this.searchClickListener = listener;
    }

    /**
     * Unlike applyAttributes, this can also remove the marker. Passing false clears every compound
     * drawable on the label, not only the left one.
     */
    public void setRequired(boolean required) {
        this.required = required;
        if (required) {
            setLeftDrawable(labelView, R.drawable.required);
        } else {
            labelView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    public void setValue(String value) {
        input.setText(value);
    }

    public interface OnArrowClickListener {
        void onArrowClick();
    }

    public interface OnSearchClickListener {
        void onSearch(String text);
    }
}
