/*
 * Formats a decimal degree value as a degrees-minutes-seconds string.
 */
package com.bratetra.patrol.util;

import java.math.BigDecimal;

public class LatLngUtils {
    /**
     * 度分秒
     */
    public static  String getDegreeMinuteSecond(double degree) {

        double absDegree = Math.abs(degree);
        int degreeInt = (int) absDegree;
        // Example: -116.3975 gives 116 degrees, 23.85 minutes, so 23 minutes and 51.0 seconds
        // after half-up rounding to two decimals, yielding "-116°23′51.0″"; doubleValue drops
        // trailing zeros.
        double minute = (absDegree - degreeInt) * 60;
        int minuteInt = (int) minute;
        double second = (minute - minuteInt) * 60;

        return (degree < 0 ? "-" : "") + degreeInt + "°" + minuteInt + "′" + new BigDecimal(second).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "″";

    }
}
