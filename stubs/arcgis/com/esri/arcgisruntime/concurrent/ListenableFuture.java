// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): a Future that runs
// done listeners once it completes (at once if it already has).
package com.esri.arcgisruntime.concurrent;

import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
    void addDoneListener(Runnable listener);
}
