package com.bratetra.patrol.common.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that shows its layout for getDelayMillis, then calls onDelayFinished on the main thread.
 */
public abstract class BaseMainActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    public abstract long getDelayMillis();

    public abstract void onDelayFinished();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        new Handler(Looper.getMainLooper()).postDelayed(this::onDelayFinished, getDelayMillis());
    }
}
