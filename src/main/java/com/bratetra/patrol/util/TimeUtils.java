package com.bratetra.patrol.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * Now, as yyyy-MM-dd HH:mm:ss.
     */
    public static String getTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /**
     * Today, as yyyy-MM-dd.
     */
    public static String getData() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * A yyyy-MM-dd HH:mm:ss time, or one to the minute as the fire report writes it, as
     * milliseconds since the epoch.
     */
    public static Long farmatTime(String time) {
        try {
            return new SimpleDateFormat(time.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm", Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(time, e);
        }
    }
}
