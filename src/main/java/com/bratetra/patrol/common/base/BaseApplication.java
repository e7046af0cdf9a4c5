package com.bratetra.patrol.common.base;

import android.app.Application;

/**
 * The app's Application base.
 */
public class BaseApplication extends Application {
}
