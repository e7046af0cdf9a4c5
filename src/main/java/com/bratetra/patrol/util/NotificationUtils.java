package com.bratetra.patrol.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Notification permission check.
 */
public class NotificationUtils {

    /**
     * Opens the app's notification settings when its notifications are turned off.
     */
    public static void checkNotify(Context context) {
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            context.startActivity(intent);
        }
    }
}
