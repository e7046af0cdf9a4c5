/*
 * Checks HTApplication's exit dialog. showExitDialog returns true and shows an AlertDialog, which
 * the test fetches through ShadowAlertDialog. Its negative button, labelled "取消", only dismisses
 * the dialog and leaves the activity running.
 */
package com.bratetra.patrol.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {
    @Test
    public void exitDialogCancelOnlyDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(HTApplication.getInstance().showExitDialog(activity));
        // getLatestAlertDialog returns the dialog most recently shown, which is the one opened on
        // the line above.
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shown.isShowing());
        Button cancel = shown.getButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("取消", cancel.getText().toString());
        cancel.performClick();
        assertFalse(shown.isShowing());
        // isFinishing stays false, so the cancel button did not finish the activity.
        assertFalse(activity.isFinishing());
    }
}
