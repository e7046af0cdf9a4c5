package tools;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Coordinates for display and storage.
 */
public class CoordinateUtil {
    /**
     * The value with the given number of decimals, rounded half up, e.g. 109.4123456 with 6 gives
     * "109.412346".
     */
    public static String format(double value, int decimals) {
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }
}
