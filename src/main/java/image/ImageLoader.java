package image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image (a drawable id, a path or a URL) into an ImageView through Glide.
 */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(ImageView imageView, Object source) {
        Glide.with(imageView).load(source).into(imageView);
    }
}
