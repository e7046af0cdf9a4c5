package com.bratetra.patrol.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Button;

import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.AppContext;
import app.ui.util.ResourceUtils;
import uni.UNI9AFA6E4.R;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {
    @Test
    public void exitDialogCancelOnlyDismisses() {
        AppContext.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<DialogAction> actions = new ArrayList<>();
        // Built as HTApplication.showExitDialog builds it.
        new MaterialDialog.Builder(activity)
                .iconRes(R.mipmap.ic_launcher)
                .limitIconToDefaultSize()
                .title(R.string.tips)
                .content("是否退出?")
                .positiveText(R.string.submit)
                .onPositive((dialog, which) -> actions.add(which))
                .negativeText(R.string.cancel)
                .negativeColor(ResourceUtils.getColor(R.color.red))
                .onNegative((dialog, which) -> {
                    actions.add(which);
                    dialog.dismiss();
                })
                .show();
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shown.isShowing());
        Button cancel = shown.getButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("取消", cancel.getText().toString());
        cancel.performClick();
        assertEquals(List.of(DialogAction.NEGATIVE), actions);
        assertFalse(shown.isShowing());
    }
}
