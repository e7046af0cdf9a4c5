/*
 * Output target used by AppLog; takes a level, tag, message and optional throwable.
 */
package app.log;

public interface LogPrinter {
    void println(int level, String tag, String msg, Throwable tr);

}
