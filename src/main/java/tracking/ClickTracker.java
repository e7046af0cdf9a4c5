package tracking;

import android.view.View;

import app.log.Logger;

/**
 * Records view clicks in the log.
 */
public final class ClickTracker {

    public static void onViewClicked(View view) {
        Logger.log("click " + view.getClass().getSimpleName() + " " + view.getId());
    }
}
