/*
 * Static logging front end: each call checks isLoggable and then hands the level, tag, message
 * and, for errors only, the throwable to the shared printer.
 */
package app.log;

import android.util.Log;

public final class AppLog {


    public static String tagPrefix = "[QCLog]";
    public static LogPrinter printer = new AndroidLogPrinter();
    public static boolean enabled = false;

    // -1: all
    public static int minLevel = -1;

    public static void debug(String tag, String message) {
        if (isLoggable(Log.DEBUG)) {
            printer.println(Log.DEBUG, tag, message, null);
        }
    }

    public static void verbose(String tag, String message) {
        if (isLoggable(Log.VERBOSE)) {
            printer.println(Log.VERBOSE, tag, message, null);
        }
    }

    public static void warn(String tag, String message) {
        if (isLoggable(Log.WARN)) {
            printer.println(Log.WARN, tag, message, null);
        }
    }

    public static void error(String tag, String message, Throwable exp) {
        if (isLoggable(Log.ERROR)) {
            printer.println(Log.ERROR, tag, message, exp);
        }
    }

    public static boolean isLoggable(int level) {
        // Nothing passes until enabled is set; minLevel -1 admits every Log level, while Log.WARN
        // would drop debug and verbose but keep warn and error.
        return printer != null && enabled && level >= minLevel;
    }


}
