// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served here): keeps the date (now
// unless setDate is called) and shows one wheel per field the type enables (tags "year", "month",
// "day", "hour", "min", "second"); hidden fields keep the values of that date.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configuration.PickerOptions;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {
    private static final String[] TAGS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    /** year, month (1 to 12), day, hours, minutes, seconds. */
    private final int[] values = new int[6];
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        setValues(pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        setValues(date != null ? date : Calendar.getInstance());
        pushWheels();
    }

    private void setValues(Calendar date) {
        values[0] = date.get(Calendar.YEAR);
        values[1] = date.get(Calendar.MONTH) + 1;
        values[2] = date.get(Calendar.DAY_OF_MONTH);
        values[3] = date.get(Calendar.HOUR_OF_DAY);
        values[4] = date.get(Calendar.MINUTE);
        values[5] = date.get(Calendar.SECOND);
    }

    @Override
    View createWheels(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_HORIZONTAL);
        boolean[] type = mPickerOptions.type;
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = null;
            if (type == null || i >= type.length || !type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(context);
            wheel.setTag(TAGS[i]);
            wheel.setMinValue(MIN[i]);
            wheel.setMaxValue(MAX[i]);
            wheel.setWrapSelectorWheel(false);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                pullWheels();
                pushWheels();
            });
            wheels[i] = wheel;
            row.addView(wheel);
        }
        pushWheels();
        return row;
    }

    private void pullWheels() {
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null) {
                values[i] = wheels[i].getValue();
            }
        }
    }

    /** Shows the values on the wheels, keeping the day within the chosen month. */
    private void pushWheels() {
        int days = new GregorianCalendar(values[0], values[1] - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        values[2] = Math.min(values[2], days);
        if (wheels[2] != null) {
            wheels[2].setMaxValue(days);
        }
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null) {
                wheels[i].setValue(values[i]);
            }
        }
    }

    /** Calls the listener with the date on the wheels (View argument null, as after show()). */
    @Override
    public void returnData() {
        pullWheels();
        pushWheels();
        Calendar date = new GregorianCalendar(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), null);
        }
    }
}
