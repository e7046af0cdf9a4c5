package imaging;

import android.content.Context;

/**
 * Image loading set up by the application: keeps the application context.
 */
public final class ImageEngine {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
