/*
 * Opens an Activity by its class, without needing an Activity context.
 */
package utils;

import android.content.Context;
import android.content.Intent;

import app.AppContext;

/**
 * Starts a screen from the application context.
 */
public final class ActivityNavigator {

    public static void startActivity(Class<?> clazz) {
        Context context = AppContext.get();
        Intent intent = new Intent(context, clazz);
        // Required because the application context is not an Activity; without it Android refuses
        // the start.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
