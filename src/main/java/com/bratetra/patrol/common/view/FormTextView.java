/*
 * Shows a label and a value side by side in one row, with an optional arrow icon. Each constructor
 * reads the label and value strings from XML attributes, inflates the row layout into this
 * LinearLayout, and then copies the strings into the two TextViews. The order in init matters:
 * bindText writes to views that exist only after inflateViews. After setup, callers change the
 * text through setLabel and setValue. setValue also re-aligns the value once layout has run, and
 * callers choose whether the arrow shows.
 */
package com.bratetra.patrol.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import uni.UNI9AFA6E4.R;

/**
 * 自定义排版用TextView
 */

public class FormTextView extends LinearLayout {
    public String labelText;
    public String valueText;
    public TextView labelView;
    public TextView valueView;
    public ImageView arrowView;

    public FormTextView(Context context) {
        super(context);
        init(context, null);
    }

    public FormTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FormTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        loadAttributes(context, attrs);
        inflateViews(context);
        bindText();
    }

    public final void loadAttributes(Context context, AttributeSet attrs){
        // Indices 0 and 1 follow R.styleable.FormTextView. getString returns null for an absent
        // attribute, so a TextView starts empty. recycle comes only after both reads.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormTextView);
        labelText = typedArray.getString(0);
        valueText = typedArray.getString(1);
        typedArray.recycle();
    }

    public final void bindText(){
        labelView.setText(labelText);
        valueView.setText(valueText);
    }

    public final void inflateViews(Context context){
        // The layout is inflated with a null parent, so its root's own layout params are dropped.
        // addView then gives it full width and wrapped height.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_form_text_view, null);
        labelView = view.findViewById(R.id.v_form_text_label);
        valueView = view.findViewById(R.id.v_form_text_value);
        arrowView = view.findViewById(R.id.v_form_text_arrow);
        addView(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public String getLabel() {
        return labelView.getText().toString();
    }

    public String getValue() {
        return valueView.getText().toString();
    }

    public TextView getValueTextView(){
        return this.valueView;
    }

    public void setArrowVisibility(int visibility) {
        arrowView.setVisibility(visibility);
    }

    public void setLabel(String text) {
        labelView.setText(text);
    }

    public void setValue(String text) {
        valueView.setText(text);
        // Posted so that the check runs after the new text has been laid out. A width read
        // straight after setText can still be the old width, or zero before the first layout.
        valueView.post(new Runnable() {
            @Override
            public void run() {
                // Compares the view's pixel width with the drawn width of its whole text. For
                // example, a 300px view with 420px of text gets START, while 120px of text gets
                // END.
                double valueWith = FormTextView.getValueViewOf(FormTextView.this).getWidth();
                float textWidth = FormTextView.getValueViewOf(FormTextView.this).getPaint().measureText(FormTextView.getValueViewOf(FormTextView.this).getText().toString());

                // 文字超出宽度时靠左，否则靠右
                if (textWidth > valueWith){
                    FormTextView.getValueViewOf(FormTextView.this).setGravity(Gravity.START);
                }else {
                    FormTextView.getValueViewOf(FormTextView.this).setGravity(Gravity.END);
                }
            }
        });
    }

    public void setValueTextColor(int color) {
        valueView.setTextColor(color);
    }

    /**
     * The posted Runnable uses this static accessor. It returns the live field, so the Runnable
     * sees whatever valueView holds when it runs.
     */
    public static TextView getValueViewOf(FormTextView formTextView) {
        return formTextView.valueView;
    }
}
