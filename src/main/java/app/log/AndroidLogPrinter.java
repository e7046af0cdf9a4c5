/*
 * Writes log lines to Logcat by merging an optional message with a throwable's stack trace,
 * splitting long text into pieces of at most 4000 characters, and sending each piece to the Log
 * method for its level.
 */
package app.log;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class AndroidLogPrinter implements LogPrinter {

    @Override
    public void println(int level, String tag, String msg, Throwable tr) {
        // An empty message counts as absent, so a throwable alone prints only its trace, and
        // nothing is printed when both are missing.
        if (msg != null && msg.length() == 0) {
            msg = null;
        }
        if (msg == null) {
            if (tr == null) {
                return;
            }
            msg = getStackTraceString(tr);
        } else {
            if (tr != null) {
                msg += "\n" + getStackTraceString(tr);
            }
        }
        printChunked( level,  tag,  msg);
    }


    public final String getStackTraceString(Throwable tr) {

        StringWriter sw = new StringWriter(256);
        PrintWriter pw = new PrintWriter(sw, false);
        tr.printStackTrace(pw);
        // Flushing before toString makes sure the whole trace is in the buffer.
        pw.flush();
        return sw.toString();
    }

    /**
     * 单段日志最大长度
     */
    private static final int MAX_LOG_LENGTH = 4 * 1000;

    /**
     * 根据日志的长度分段打印
     */
    public void printChunked(int type, String tag, String msg) {
        int length = msg.length();
        // Number of full 4000-character pieces: a 9000-character message gives 2, printed as
        // 0–4000 and 4000–8000, then the remaining 8000–9000. println never passes a null message
        // here.
        int countOfSub = length / MAX_LOG_LENGTH;

        if (countOfSub > 0) {
            int index = 0;
            for (int i = 0; i < countOfSub; i++) {
                String sub = msg.substring(index, index + MAX_LOG_LENGTH);
                printToLogcat(type, tag, sub);
                index += MAX_LOG_LENGTH;
            }
            printToLogcat(type, tag, msg.substring(index, length));
        } else {
            printToLogcat(type, tag, msg);
        }
    }

    public final void printToLogcat(int type, String tag, String msg) {
        // Levels other than the six Log constants match no case and produce no output.
        switch (type) {
            case Log.VERBOSE:
                Log.v(tag, msg);
                break;
            case Log.DEBUG:
                Log.d(tag, msg);
                break;
            case Log.INFO:
                Log.i(tag, msg);
                break;
            case Log.WARN:
                Log.w(tag, msg);
                break;
            case Log.ERROR:
                Log.e(tag, msg);
                break;
            case Log.ASSERT:
                Log.wtf(tag, msg);
                break;
        }
    }
}
