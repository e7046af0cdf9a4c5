// Stand-in for XUpdate 2.x (com.xuexiang.xupdate, not served here): the versions the user chose to
// ignore (kept in SharedPreferences), and the WiFi check.
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class UpdateUtils {
    private static final String PREFS = "xupdate_prefs";
    private static final String KEY_IGNORE_VERSION = "xupdate_ignore_version";

    private UpdateUtils() {
    }

    /** Later checks that find this version name report CHECK_IGNORED_VERSION instead of prompting. */
    public static void saveIgnoreVersion(Context context, String newVersion) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_IGNORE_VERSION, newVersion).apply();
    }

    public static boolean isIgnoreVersion(Context context, String newVersion) {
        String ignored = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_IGNORE_VERSION, null);
        return ignored != null && ignored.equals(newVersion);
    }

    public static boolean isWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || manager.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
