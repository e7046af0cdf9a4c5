/*
 * Builds InputView, FormTextView and SelectInputView from attribute sets made with
 * Robolectric.buildAttributeSet, as a layout tag would supply them. The tests then check the child
 * views' text, hints, visibility, enabled state, input type and gravity through their fields.
 * Attribute values are given as strings and parsed by the views. FormTextView is tested inside a
 * real Activity with native graphics, and the main looper is idled after each setValue so work
 * posted for layout runs before its gravity is read.
 */
package com.bratetra.patrol.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import uni.UNI9AFA6E4.R;

/**
 * The form fields the report screens are built of, with the attributes a layout tag gives them.
 */
@RunWith(RobolectricTestRunner.class)
public class FormFieldViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inputViewInSelectModeShowsTheArrowAndTakesNoTyping() {
        // With inputMode "1" the field is expected to behave as a selector: hint "请选择", arrow
        // visible and typing disabled. inputRequired "true" adds a drawable at index 0, the left
        // side of the label.
        InputView view = new InputView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.inputLabel, "火灾等级")
                .addAttribute(R.attr.inputTips, "必填")
                .addAttribute(R.attr.inputMode, "1")
                .addAttribute(R.attr.inputRequired, "true")
                .build());

        assertEquals("火灾等级", view.labelView.getText().toString());
        assertEquals("必填", view.tipsView.getText().toString());
        assertEquals("请选择", view.input.getHint().toString());
        assertEquals(View.VISIBLE, view.arrowView.getVisibility());
        assertFalse(view.input.isEnabled());
        assertNotNull(view.labelView.getCompoundDrawables()[0]);

        // setValue and getValue still work while the text field itself is disabled.
        view.setValue("一级");
        assertEquals("一级", view.getValue());
    }

    @Test
    public void disabledNumberInputGetsNoDefaultHint() {
        // With no inputMode, inputEnabled "false" and inputTextType "1", the expected results are
        // no hint, a numeric input type, no arrow and the text in color_969696.
        InputView view = new InputView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.inputEnabled, "false")
                .addAttribute(R.attr.inputTextType, "1")
                .build());

        assertNull(view.input.getHint());
        assertFalse(view.input.isEnabled());
        assertEquals(InputType.TYPE_CLASS_NUMBER, view.input.getInputType());
        assertEquals(View.GONE, view.arrowView.getVisibility());
        assertEquals(context.getColor(R.color.color_969696), view.input.getCurrentTextColor());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void formTextShowsLayoutValuesAndAlignsLongTextToTheStart() {
        // setup() takes the activity through create, start and resume, so a content view set on it
        // is attached and laid out.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FormTextView view = new FormTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.formLabel, "巡护人")
                .addAttribute(R.attr.formValue, "张三")
                .build());
        assertEquals("巡护人", view.getLabel());
        assertEquals("张三", view.getValue());

        // The width is fixed at 400 px, so the value view has a bounded width to lay text out in.
        activity.setContentView(view, new ViewGroup.LayoutParams(400, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setValue("李四");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("李四", view.getValue());
        // Masking keeps only the horizontal part of the gravity. The short value is expected to be
        // aligned to the end.
        assertEquals(Gravity.END, view.valueView.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);

        view.setValue("广西壮族自治区百色市右江区阳圩镇那楼村林场三号管护站东侧山脊");
        shadowOf(Looper.getMainLooper()).idle();
        // Once this long value is laid out, the expected alignment switches to the start.
        assertEquals(Gravity.START, view.valueView.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void selectInputSearchReportsTheTypedText() {
        // inputSearch "true" is expected to show searchView and the hint "请输入或选择".
        SelectInputView view = new SelectInputView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.inputLabel, "物种")
                .addAttribute(R.attr.inputSearch, "true")
                .build());
        List<String> searched = new ArrayList<>();
        view.setOnSearchClickListener(searched::add);

        assertEquals("请输入或选择", view.input.getHint().toString());
        assertEquals(View.VISIBLE, view.searchView.getVisibility());
        view.setValue("马尾松");
        // A click on searchView passes the field's current value to the search listener.
        view.searchView.performClick();
        assertEquals("马尾松", searched.get(0));
    }
}
