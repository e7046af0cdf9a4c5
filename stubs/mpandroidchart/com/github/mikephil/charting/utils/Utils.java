// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting.utils, not served here): number
// formatting and the decimal-digit helpers the charts use for their default value formatter.
package com.github.mikephil.charting.utils;

public final class Utils {
    private Utils() {
    }

    /**
     * Rounds to digitCount decimals, written after a ','; with separateThousands the integer part
     * gets a '.' every three digits. formatNumber(1234.5f, 1, true) gives "1.234,5".
     */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        return formatNumber(number, digitCount, separateThousands, '.');
    }

    /** As above, with separateChar between the thousands instead of '.'. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands, char separateChar) {
        int digits = Math.max(0, digitCount);
        long scale = 1;
        for (int i = 0; i < digits; i++) {
            scale *= 10;
        }
        long scaled = Math.round(Math.abs((double) number) * scale);
        String integer = Long.toString(scaled / scale);
        StringBuilder sb = new StringBuilder();
        if (number < 0 && scaled != 0) {
            sb.append('-');
        }
        for (int i = 0; i < integer.length(); i++) {
            if (separateThousands && i > 0 && (integer.length() - i) % 3 == 0) {
                sb.append(separateChar);
            }
            sb.append(integer.charAt(i));
        }
        if (digits > 0) {
            String fraction = Long.toString(scaled % scale);
            sb.append(',');
            for (int i = fraction.length(); i < digits; i++) {
                sb.append('0');
            }
            sb.append(fraction);
        }
        return sb.toString();
    }

    /** Rounds to one significant digit: 12 gives 10, 0.37 gives 0.4. */
    public static float roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) {
            return 0;
        }
        float d = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        int pw = 1 - (int) d;
        float magnitude = (float) Math.pow(10, pw);
        long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }

    /** Decimal digits to show for values of this magnitude: 12 gives 1, 0.5 gives 3. */
    public static int getDecimals(float number) {
        float i = roundToNextSignificant(number);
        if (Float.isInfinite(i) || i == 0) {
            return 0;
        }
        return (int) Math.ceil(-Math.log10(i)) + 2;
    }
}
