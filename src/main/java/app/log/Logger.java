/*
 * Three entry points, log, debug and info, all write at debug level through AppLog under the fixed
 * tag Logger.
 */
package app.log;

/**
 * One-argument logging through AppLog.
 */
public final class Logger {
    private static final String TAG = "Logger";

    public static void log(String message) {
        AppLog.debug(TAG, message);
    }

    public static void debug(String message) {
        AppLog.debug(TAG, message);
    }

    public static void info(String message) {
        AppLog.debug(TAG, message);
    }
}
