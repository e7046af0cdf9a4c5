package app;

import android.content.Context;

/**
 * The application context for code that has no context of its own; the application sets it when
 * it starts.
 */
public final class AppContext {
    private static Context context;

    public static void init(Context context) {
        AppContext.context = context.getApplicationContext();
    }

    public static Context get() {
        return context;
    }
}
