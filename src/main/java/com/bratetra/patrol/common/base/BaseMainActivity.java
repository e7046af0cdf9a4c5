/*
 * A base activity that shows its layout, then runs a delayed step. onCreate sets the subclass's
 * layout and posts onDelayFinished to the main looper after getDelayMillis. onDestroy removes that
 * post, so the callback does not run once the activity is destroyed.
 */
package com.bratetra.patrol.common.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that shows its layout for getDelayMillis, then calls onDelayFinished on the main thread.
 */
public abstract class BaseMainActivity extends AppCompatActivity {

    private final Handler delayHandler = new Handler(Looper.getMainLooper());

    /**
     * The Runnable is kept in one field so that removeCallbacks matches the same object that was
     * posted; a fresh method reference would not match.
     */
    private final Runnable delayCallback = this::onDelayFinished;

    public abstract int getLayoutId();

    public abstract long getDelayMillis();

    public abstract void onDelayFinished();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        delayHandler.postDelayed(delayCallback, getDelayMillis());
    }

    @Override
    protected void onDestroy() {
        delayHandler.removeCallbacks(delayCallback);
        super.onDestroy();
    }
}
