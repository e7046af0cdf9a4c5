package app.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Decodes a bitmap from a URI.
 */
public interface ImageDecoder {

    /**
     * Any failure while reading or decoding is thrown to the caller.
     */
    Bitmap decode(Context context, Uri uri) throws Exception;

}
