/*
 * Checks that showToastShort, called after AppContext is initialised with the application, shows
 * the given text as a short toast.
 */
package com.bratetra.patrol.util;

import static org.junit.Assert.assertEquals;

import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.AppContext;

@RunWith(RobolectricTestRunner.class)
public class ExtensionFunctionTest {
    @Test
    public void showToastShortShowsTheStringAsAShortToast() {
        // The function takes no Context, so AppContext must hold the application before it is
        // called.
        AppContext.init(RuntimeEnvironment.getApplication());
        ExtensionFunctionKt.showToastShort("考勤点为空");
        assertEquals("考勤点为空", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }
}
