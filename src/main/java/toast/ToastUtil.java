package toast;

import android.widget.Toast;

import app.AppContext;

/**
 * Short messages to the user: show for information, showError for failures, which stay longer.
 */
public final class ToastUtil {
    public static void show(String message) {
        Toast.makeText(AppContext.get(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showError(String message) {
        Toast.makeText(AppContext.get(), message, Toast.LENGTH_LONG).show();
    }
}
