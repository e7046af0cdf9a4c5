/*
 * Decodes parts of an image: init from a Uri first, then decodeRegion by rectangle and sample
 * size, and recycle when done.
 */
package app.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

public interface RegionDecoder {

    Point init(Context context, Uri uri) throws Exception;

    Bitmap decodeRegion(Rect sRect, int sampleSize);

    boolean isReady();

    void recycle();


}
