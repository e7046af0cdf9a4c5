// Stand-in for XUpdate 2.x (com.xuexiang.xupdate, not served here): the global settings every
// update starts from, and the entry to build one.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;

import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();

    Application context;
    boolean debug;
    boolean isWifiOnly;
    boolean isGet;
    boolean isAutoMode;
    boolean silentInstall;
    IUpdateHttpService httpService;
    OnUpdateFailureListener failureListener;

    private XUpdate() {
    }

    public static XUpdate get() {
        return INSTANCE;
    }

    /** Starts building one update check on context (an Activity, for the prompt's dialogs). */
    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    public void init(Application application) {
        this.context = application;
    }

    public XUpdate debug(boolean isDebug) {
        this.debug = isDebug;
        return this;
    }

    public XUpdate isWifiOnly(boolean isWifiOnly) {
        this.isWifiOnly = isWifiOnly;
        return this;
    }

    public XUpdate isGet(boolean isGet) {
        this.isGet = isGet;
        return this;
    }

    public XUpdate isAutoMode(boolean isAutoMode) {
        this.isAutoMode = isAutoMode;
        return this;
    }

    /** Kept only: the stand-in always installs through the system installer. */
    public XUpdate supportSilentInstall(boolean supportSilentInstall) {
        this.silentInstall = supportSilentInstall;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService updateHttpService) {
        this.httpService = updateHttpService;
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        this.failureListener = listener;
        return this;
    }
}
