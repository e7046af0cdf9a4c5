package widgets;

import android.app.Application;

/**
 * The app's widgets set up by the application: keeps the application.
 */
public final class WidgetKit {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
