/*
 * Sets up the process-wide objects when the app starts. onCreate initialises, in order, the app
 * context, the map licence, a shared MapState, preferences, the UI libraries, the tracker, the
 * image loaders, the updater and crash reporting. Other code reaches this object through
 * getInstance or by casting getApplication, as LocationService does to read the map view from
 * MapState. An exit dialog is also offered whose confirm button ends the whole process.
 */
package com.bratetra.patrol.global;

import android.app.Activity;
import android.os.Process;

import androidx.work.Configuration;

import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.bratetra.patrol.common.base.BaseApplication;
import com.bratetra.patrol.util.MediaLoader;
import com.bratetra.patrol.util.OKHttpUpdateHttpService;
import com.bratetra.patrol.util.SystemUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xupdate.entity.UpdateError;

import app.config.MapState;

import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;

import java.util.ArrayList;
import java.util.List;

import app.ui.util.ResourceUtils;

import tools.ExitHandler;
import app.log.Logger;
import prefs.PreferenceHelper;

import com.xuexiang.xui.XUI;

import uni.UNI9AFA6E4.R;

import com.xuexiang.xupdate.XUpdate;

public class HTApplication extends BaseApplication implements Configuration.Provider {

    public List<Activity> activities = new ArrayList<Activity>();
    public ExitHandler exitHandler;
    /**
     * Instance
     */
    public static HTApplication instance;

    /**
     * Config
     */
    public MapState config;
    public PreferenceHelper serviceHelper;


    /**
     * Returns null until onCreate has assigned instance, which happens only after the licence
     * call.
     */
    public static HTApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // AppContext.init is called before super.onCreate, so it is already in place when
        // BaseApplication's own onCreate runs.
        app.AppContext.init(this);
        super.onCreate();
        ArcGISRuntimeEnvironment.setLicense("YOUR_ARCGIS_LICENSE_KEY");
        instance = this;
        // One MapState per process; LocationService binds to whatever map view is stored in it.
        config = new MapState();
        serviceHelper = PreferenceHelper.getInstance(this);
        initLibraries();

        tracking.Tracker.init(this).start();
        // The three values work out to 60000, 20000 and 10000. They are set only after start() has
        // been called on the initialised tracker.
        tracking.Tracker.getInstance().setIntervals(1000L * 60, 1000L * 20, 1000L * 10);

        //图片加载器
        initImageLoader();
        // 检测APP升级
        initUpdate();
        Logger.info(SystemUtil.INSTANCE.getDisplayMetrics());
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

    }

    public MapState getConfig() {
        return config;
    }

    /**
     * WorkManager starts on first use with this configuration (the build merges no library
     * manifest, so nothing starts it at launch).
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    /**
     * 图片加载器初始化
     */
    public final void initImageLoader() {
        // ImageEngine is set up first, then Album is configured with MediaLoader as its album
        // loader.
        imaging.ImageEngine.init(this);
        Album.initialize(AlbumConfig
                .newBuilder(this)
                .setAlbumLoader(new MediaLoader())
                .build());
    }


    /**
     * 初始化所有库
     */
    public final void initLibraries() {
        XUI.init(this);
        XUI.debug(false);
        widgets.WidgetKit.init(this);
    }


    public final void initUpdate() {
        // Debug, wifi-only, GET, auto mode and silent install are all switched off, and requests
        // go through OKHttpUpdateHttpService.
        XUpdate.get()
                .debug(false)
                .isWifiOnly(false)
                .isGet(false)
                .isAutoMode(false)
                .setOnUpdateFailureListener(new OnUpdateFailureListener() {
                    @Override
                    public void onFailure(UpdateError updateError) {
                        // The detail message of every failure except code 2004 is logged; code
                        // 2004 produces no output.
                        if (updateError.getCode() != 2004) {
                            Logger.info(updateError.getDetailMsg());
                        }
                    }
                })
                .supportSilentInstall(false)
                .setIUpdateHttpService(new OKHttpUpdateHttpService(true))
                .init(this);
    }

    /**
     * 关闭程序
     *
     * @param context
     */
    public boolean showExitDialog(final Activity context) {
        // Returns true at once, before the user answers. The positive button calls exitApp; the
        // negative one only dismisses.
        new MaterialDialog.Builder(context)
                .iconRes(R.mipmap.ic_launcher)
                .limitIconToDefaultSize()
                .title(R.string.tips)
                .content("是否退出?")
                .positiveText(R.string.submit)
                .onPositive((dialog, which) -> exitApp(dialog, which))
                .negativeText(R.string.cancel)
                .negativeColor(ResourceUtils.getColor(R.color.red))
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();
        return true;

    }

    /**
     * With no exitHandler set, dismisses the dialog and then kills this process by its own pid,
     * which ends every activity and service in it at once.
     */
    private void exitApp(MaterialDialog dialog, DialogAction which) {
        if (exitHandler != null) {
            throw null;
        }
        dialog.dismiss();
        Process.killProcess(Process.myPid());
    }


}
