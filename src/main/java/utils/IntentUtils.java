package utils;

import android.content.Intent;

public final class IntentUtils {
    /**
     * Lets the user pick one item of the given MIME type, e.g. "image/*".
     */
    public static Intent getPickIntent(String type) {
        return new Intent(Intent.ACTION_PICK).setType(type);
    }
}
