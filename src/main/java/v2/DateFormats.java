package v2;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date formats shared by the screens.
 */
public class DateFormats {
    /** A timestamp usable in a file name. */
    public static final SimpleDateFormat fileNameFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
}
