/*
 * Tests AmountView by clicking its buttons and setting its text field directly, then reading its
 * value and editText fields. Every amount passed to the change listener is collected in reported.
 * The buttons are expected to keep the amount within 1..maxValue. Typed text above maxValue is
 * rewritten to maxValue, while a typed 0 is kept as 0.
 */
package com.bratetra.patrol.common.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The amount field of the report forms: + and - stay within 1..maxValue, typing is capped at maxValue. */
@RunWith(RobolectricTestRunner.class)
public class AmountViewTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Integer> reported = new ArrayList<>();

    private AmountView amountView(int maxValue) {
        AmountView view = new AmountView(context, Robolectric.buildAttributeSet().build());
        // maxValue is assigned directly after construction, before any click or typing, so every
        // check below runs against it.
        view.maxValue = maxValue;
        view.setOnAmountChangeListener((v, amount) -> reported.add(amount));
        return view;
    }

    @Test
    public void buttonsKeepTheAmountBetweenOneAndMax() {
        AmountView view = amountView(2);
        // Three clicks are more than a maximum of 2 allows, so the later clicks must stop at 2.
        for (int i = 0; i < 3; i++) {
            view.increaseButton.performClick();
        }
        assertEquals(2, view.value);
        assertEquals("2", view.editText.getText().toString());

        // Three decreases from 2 would go below 1, so the amount must stop at 1. The listener's
        // last report is also 1.
        for (int i = 0; i < 3; i++) {
            view.decreaseButton.performClick();
        }
        assertEquals(1, view.value);
        assertEquals("1", view.editText.getText().toString());
        assertEquals(Integer.valueOf(1), reported.get(reported.size() - 1));
    }

    @Test
    public void typedAmountAboveMaxIsSetBackToMax() {
        AmountView view = amountView(9999);
        // 12345 exceeds 9999. The text is rewritten to "9999", and that value is both stored and
        // reported.
        view.editText.setText("12345");
        assertEquals("9999", view.editText.getText().toString());
        assertEquals(9999, view.value);
        assertEquals(Integer.valueOf(9999), reported.get(reported.size() - 1));

        view.editText.setText("0");
        // A typed "0" is kept as 0, so the lower bound of 1 applies to the buttons only.
        assertEquals(0, view.value);
    }
}
