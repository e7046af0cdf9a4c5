// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served here): a one-level options
// picker; keeps the items and the chosen position and shows one wheel (tag "options1") listing
// the items' text.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configuration.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items = new ArrayList<>();
    private NumberPicker wheel;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems != null ? optionsItems : new ArrayList<>();
        setSelectOptions(mPickerOptions.option1);
    }

    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = Math.max(0, Math.min(option1, items.size() - 1));
        if (wheel != null && !items.isEmpty()) {
            wheel.setValue(mPickerOptions.option1);
        }
    }

    @Override
    View createWheels(Context context) {
        wheel = new NumberPicker(context);
        wheel.setTag("options1");
        wheel.setWrapSelectorWheel(false);
        if (!items.isEmpty()) {
            String[] texts = new String[items.size()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = String.valueOf(items.get(i));
            }
            wheel.setMinValue(0);
            wheel.setMaxValue(texts.length - 1);
            wheel.setDisplayedValues(texts);
            wheel.setValue(mPickerOptions.option1);
        }
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> mPickerOptions.option1 = newVal);
        return wheel;
    }

    /** Calls the listener with the chosen position (levels 2 and 3 are 0, View argument null). */
    @Override
    public void returnData() {
        if (wheel != null && !items.isEmpty()) {
            mPickerOptions.option1 = wheel.getValue();
        }
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mPickerOptions.option1, 0, 0, null);
        }
    }
}
