// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): a marker drawn from
// a bitmap; it keeps the image only. Loading has nothing to fetch, so it completes at once and then
// runs the done-loading listeners.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.concurrent.DoneFuture;
import android.graphics.drawable.BitmapDrawable;

import com.esri.arcgisruntime.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public class PictureMarkerSymbol extends Symbol {
    private final BitmapDrawable image;
    private final List<Runnable> doneLoadingListeners = new ArrayList<>();
    private boolean loaded;

    public PictureMarkerSymbol(BitmapDrawable image) {
        if (image == null) {
            throw new IllegalArgumentException("image must not be null");
        }
        this.image = image;
    }

    /** A symbol for the image, already loaded, in a completed future. */
    public static ListenableFuture<PictureMarkerSymbol> createAsync(BitmapDrawable image) {
        PictureMarkerSymbol symbol = new PictureMarkerSymbol(image);
        symbol.loadAsync();
        return new DoneFuture<>(symbol);
    }

    public BitmapDrawable getImage() {
        return image;
    }

    public void loadAsync() {
        List<Runnable> run;
        synchronized (this) {
            if (loaded) {
                return;
            }
            loaded = true;
            run = new ArrayList<>(doneLoadingListeners);
            doneLoadingListeners.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    /** Runs the listener once the symbol has loaded; at once if it already has. */
    public void addDoneLoadingListener(Runnable listener) {
        synchronized (this) {
            if (!loaded) {
                doneLoadingListeners.add(listener);
                return;
            }
        }
        listener.run();
    }
}
