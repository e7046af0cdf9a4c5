package com.bratetra.patrol.keeplive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Passes the system's screen off/on broadcasts on as "_ACTION_SCREEN_OFF"/"_ACTION_SCREEN_ON",
 * which KeepLiveService's silent playback follows.
 */
public class OnePxReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            context.sendBroadcast(new Intent("_ACTION_SCREEN_OFF"));
        } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            context.sendBroadcast(new Intent("_ACTION_SCREEN_ON"));
        }
    }
}
