/*
 * Number stepper made of a decrease button, an edit text and an increase button, with value
 * holding the current count. Button clicks step value and write it into the text field, and that
 * write runs afterTextChanged. Typed text is parsed into value and capped at maxValue. Both paths
 * report the amount to the optional OnAmountChangeListener.
 */
package com.bratetra.patrol.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import uni.UNI9AFA6E4.R;

/**
 * 数量加减控件
 */
public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {


    /**
     * Starts at 0 while the field is empty. The decrease button only steps it down to 1, but typed
     * input can set lower numbers.
     */
    public int value = 0;
    public Button decreaseButton, increaseButton;
    public EditText editText;
    public int maxValue = 9999;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        editText =  findViewById(R.id.etAmount);
        decreaseButton =  findViewById(R.id.btnDecrease);
        increaseButton =  findViewById(R.id.btnIncrease);
        decreaseButton.setOnClickListener(this);
        increaseButton.setOnClickListener(this);
        editText.addTextChangedListener(this);

        // Styleable index 2 sizes the edit text and index 0 sizes both buttons. A size of 0 means
        // no value was given, so the layout's own size is kept.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        int textSize = typedArray.getDimensionPixelSize(2, 0);
        int textBuSize = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();
        if (textBuSize != 0) {
            decreaseButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textBuSize);
            increaseButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textBuSize);
        }
        if (textSize != 0) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    @Override
    public void onClick(View v) {
        // Decrease stops at 1 and increase stops at maxValue. At a bound the text is not
        // rewritten.
        int id = v.getId();
        if (id == R.id.btnDecrease) {
            //点击按钮减数量
            if (value > 1) {
                value--;
                editText.setText("" + value);
            }
        } else if (id == R.id.btnIncrease) {
            //点击按钮加数量
            if (value < maxValue) {
                value++;
                editText.setText("" + value);
            }
        }
        //控制光标的顺序
        editText.clearFocus();
        // This runs even when value hit a bound and did not change. When value did change, setText
        // has already notified the listener through afterTextChanged, so one such click reports
        // the amount twice.
        if (changeListener != null) {
            changeListener.onAmountChanged(AmountView.this, value);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        //手动输入的数量
        if (s.toString().isEmpty()) {
            return;
        }
        // Integer.valueOf throws NumberFormatException for text that is not an int.
        int inputValue = Integer.valueOf(s.toString());
        value = inputValue;
        // Typing 12000 with maxValue 9999 sets value to 12000 at first. setText("9999") then
        // reruns this method, which sets value to 9999 and notifies the listener, so 12000 itself
        // is never reported.
        if (inputValue > maxValue) {
            editText.setText(maxValue + "");
        } else {
            if (changeListener != null) {
                changeListener.onAmountChanged(AmountView.this, inputValue);
            }
        }

    }

    public OnAmountChangeListener changeListener;

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.changeListener = listener;
    }

    /**
     * 数量回调
     */
    public interface OnAmountChangeListener {
        /**
         * 数量变化
         */
        void onAmountChanged(View view, int amount);
    }
}
