/*
 * A labelled form field that works either as free-text input (mode 0) or as a tap-to-choose field
 * with an arrow (mode 1). init runs its steps in a fixed order: read the XML attributes into
 * fields, inflate the layout and find the child views, apply the fields to those views, then call
 * setupListeners. applyAttributes needs both the loaded fields and the inflated views, so it must
 * come after the first two steps. The fields are applied only once, during construction, so
 * changing them later shows nothing. Callers use setLabel, setValue and getInput instead.
 */
package com.bratetra.patrol.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import androidx.core.content.res.ResourcesCompat;

import uni.UNI9AFA6E4.R;

/**
 * 输入框UI
 */

public class InputView extends FrameLayout {

    public String labelText;
    public String tipsText;
    public String hintText;
    public boolean enabled;
    public boolean showSplit;
    public boolean required;
    public int inputType;
    public int mode;//  0输入框 1选择框

    public EditText input;
    public ImageView arrowView;
    public TextView labelView;
    public TextView tipsView;
    public View splitView;

    public View rootView;
    public Group referenceGroup;

    public InputView(Context context) {
        super(context);
        init(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        loadAttributes(context, attrs);
        inflateViews(context);
        applyAttributes();
        setupListeners();
    }

    /**
     * The indices follow the order of R.styleable.InputView: 0 enabled (default true), 1 hint, 2
     * label, 3 mode, 4 required, 5 split, 6 tips, 7 inputType.
     */
    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        labelText = typedArray.getString(2);
        tipsText = typedArray.getString(6);
        hintText = typedArray.getString(1);
        enabled = typedArray.getBoolean(0, true);
        showSplit = typedArray.getBoolean(5, false);
        required = typedArray.getBoolean(4, false);
        // When the attribute is absent, inputType and mode default to 0, which means plain text in
        // input mode.
        inputType = typedArray.getInt(7, 0);
        mode = typedArray.getInt(3, 0);
        typedArray.recycle();
    }

    public final void setupListeners() {

    }

    public final void applyAttributes() {
        // A default hint is filled in only when none was given and the field is enabled. A
        // disabled field without a hint keeps none, and a mode other than 0 or 1 keeps it empty.
        if (TextUtils.isEmpty(hintText) && enabled) {
            if (mode == 0){
                hintText = "请输入";
            }else if (mode == 1){
                hintText = "请选择";
            }
        }
        labelView.setText(labelText);
        tipsView.setText(tipsText);
        input.setHint(hintText);
        // Maps inputType 0 to 3 to text, integer, decimal and signed integer. Any other value
        // leaves the input type that the layout set.
        if (inputType == 0) {
            input.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (inputType == 1) {
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (inputType == 2) {
            input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (inputType == 3) {
            input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        }
        // Select mode disables the EditText so it cannot be typed into, and adds the arrow to the
        // group's referenced ids. Input mode references only the EditText.
        if (mode == 0){
            arrowView.setVisibility(GONE);
            referenceGroup.setReferencedIds(new int[]{R.id.v_input});
            input.setEnabled(true);
        }else if (mode == 1){
            arrowView.setVisibility(VISIBLE);
            referenceGroup.setReferencedIds(new int[]{R.id.v_input, R.id.v_input_arrow});
            input.setEnabled(false);
        }
        // Runs after the mode branch so that enabled=false overrides the setEnabled(true) of mode
        // 0. The text is also greyed out, using the theme-aware getColor overload from API 23 (M)
        // and the older overload below that.
        if (!enabled) {
            input.setEnabled(enabled);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                input.setTextColor(this.getResources().getColor(R.color.color_969696, null));
            } else {
                input.setTextColor(this.getResources().getColor(R.color.color_969696));
            }
        }
        // INVISIBLE rather than GONE keeps the divider's space, so the row is the same height
        // whether or not the divider shows.
        splitView.setVisibility(showSplit ? VISIBLE : INVISIBLE);
        if (required){
            setLeftDrawable(labelView, R.drawable.required);
        }
    }

    public final void inflateViews(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.input_view, null);
        input = rootView.findViewById(R.id.v_input);
        labelView = rootView.findViewById(R.id.v_input_label);
        tipsView = rootView.findViewById(R.id.v_input_tips);
        arrowView = rootView.findViewById(R.id.v_input_arrow);
        splitView = rootView.findViewById(R.id.v_input_split);
        referenceGroup = rootView.findViewById(R.id.v_input_group);
        addView(rootView);
    }

    public final void setLeftDrawable(TextView tv, int imgSrc) {
        // Places the drawable on the label's left edge at its intrinsic size and clears any top,
        // right or bottom drawables.
        tv.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), imgSrc, null), null, null, null);
    }

    public EditText getInput() {
        return this.input;
    }

    public String getValue() {
        return this.input.getText().toString();
    }

    public void setLabel(String text) {
        this.labelView.setText(text);
    }

    public void setValue(String text) {
        this.input.setText(text);
    }
}
