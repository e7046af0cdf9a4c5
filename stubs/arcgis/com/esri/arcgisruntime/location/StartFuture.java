// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): the future of
// LocationDataSource.startAsync, completed by onStartCompleted.
package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Completes only once, either with null or with the start error, then wakes any threads blocked in
 * get and runs the done listeners outside the lock; a failed future lets startAsync try again.
 */
final class StartFuture implements ListenableFuture<Void> {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private Throwable error;

    void complete(Throwable error) {
        List<Runnable> run;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            this.error = error;
            run = new ArrayList<>(listeners);
            listeners.clear();
            notifyAll();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    synchronized boolean failed() {
        return done && error != null;
    }

    @Override
    public void addDoneListener(Runnable listener) {
        synchronized (this) {
            if (!done) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized Void get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        return null;
    }

    @Override
    public synchronized Void get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        return null;
    }
}
