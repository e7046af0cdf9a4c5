/*
 * Helpers that open system settings screens and play a short sound. getAutostartSetting picks a
 * vendor autostart activity from the lowercased manufacturer name and falls back to this app's
 * details page; goHuaweiSetting chooses its activity by SDK level. ignoreBatteryOptimization asks
 * the system to exempt the app from battery optimization, or shows a toast if it is already
 * exempt. playSound builds a single-stream SoundPool, plays the resource once it has loaded, and
 * releases the pool after a fixed delay.
 */
package com.bratetra.patrol.util

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.media.SoundPool.OnLoadCompleteListener
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.PowerManager
import android.provider.Settings
import android.widget.Toast
import com.bratetra.patrol.global.HTApplication
import java.util.Locale

/**
 * 调用系统的一些设置
 */
object SystemUtil {
    /**
     * 前往华为自启动管理
     *
     */
    private fun goHuaweiSetting(context: Context) {
        // The thresholds 28, 26, 23 and 21 are API levels, checked from highest to lowest so that
        // the first match wins.
        val VERSION = Build.VERSION.SDK_INT
        try {
            // FLAG_ACTIVITY_NEW_TASK lets the activity start from a non-Activity context, such as
            // the application.
            val intent = Intent()
            //直接跳转界面自启动管理界面
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Below API 21 this stays null, which leaves the intent with no target.
            var componentName: ComponentName? = null
            if (VERSION >= 28) {
                // unflattenFromString expands a class name that starts with a dot by prefixing the
                // package before the slash.
                componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity")
            } else if (VERSION >= 26) {
                componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity")
            } else if (VERSION >= 23) {
                componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity")
            } else if (VERSION >= 21) {
                componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/com.huawei.permissionmanager.ui.MainActivity")
            }
            intent.component = componentName
            // If the device has no such activity, startActivity throws, and the catch below shows
            // the manual path instead.
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "跳转失败，请打开手机管家->启动管理->允许本应用自启动及后台活动", Toast.LENGTH_SHORT).show()
        }

    }

    fun getAutostartSetting(context: Context) {

        var componentName: ComponentName? = null
        val VERSION = Build.VERSION.SDK_INT
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Lowercasing with Locale.ROOT keeps matching independent of the device locale; for
        // example, "HUAWEI" becomes "huawei".
        when (Build.MANUFACTURER.toLowerCase(Locale.ROOT)) {
            "samsung" -> componentName = ComponentName("com.samsung.android.sm", "com.samsung.android.sm.app.dashboard.SmartManagerDashBoardActivity")
            "huawei" -> if (VERSION >= 28) {
                componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity")
            } else if (VERSION >= 26) {
                componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity")
            } else {
                componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity")
            }
            "xiaomi", "redmi" -> componentName = ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")//xiaomi
            "oppo" -> componentName = ComponentName("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity")//oppo
            "vivo" -> componentName = ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity")//vivo
            "yulong", "360" -> componentName = ComponentName("com.yulong.android.coolsafe", "com.yulong.android.coolsafe.ui.activity.autorun.AutoRunListActivity")//360
            "meizu" -> //meizu
                componentName = ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity")
            "oneplus" -> //oneplus
                componentName = ComponentName("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity")
            "honor" -> //Honor
                if (VERSION >= 28) {
                    // Honor devices are sent to the same system manager package and activities as
                    // the huawei branch.
                    componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity")
                } else if (VERSION >= 26) {
                    componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity")
                } else {
                    componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity")
                }
            "letv" -> {
                intent.action = "com.letv.android.permissionautoboot"
                //letv
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // A "package" URI with this app's name makes the details screen open for this app.
                intent.data = Uri.fromParts("package", context.packageName, null)
            }
            else -> {
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", context.packageName, null)
            }
        }
        // For letv and the fallback, componentName is null, so the intent resolves by action and
        // data; the vendor branches target an explicit component with no action.
        intent.component = componentName
        try {
            // A vendor activity that is missing or not exported makes startActivity throw, which
            // is caught here.
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "跳转失败，请打开手机管家->启动管理->允许本应用自启动及后台活动", Toast.LENGTH_SHORT).show()
        }

    }


    /**
     * Rebuilt on each access from the application's resources, as the DisplayMetrics text form.
     */
    val displayMetrics: String
        get() = HTApplication.getInstance().resources.displayMetrics.toString()

    /**
     *忽略电池优化
     */
    fun ignoreBatteryOptimization(context: Context) {

        // isIgnoringBatteryOptimizations and this settings action exist from API 23 onward.
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager

        //  判断当前APP是否有加入电池优化的白名单，如果没有，弹出加入电池优化的白名单的设置对话框。
        if (!powerManager.isIgnoringBatteryOptimizations(context.packageName)) {//未在忽略列表中
            // The lint suppression only silences the BatteryLife warning; the request still needs
            // the matching permission declared in the manifest.
            @SuppressLint("BatteryLife") val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:" + context.packageName)
            // No NEW_TASK flag is added here, so the caller should pass an Activity context.
            context.startActivity(intent)
        } else {
            // An app that is already exempt gets only a confirmation toast.
            Toast.makeText(context, "已设置", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 播放声音
     */
    fun playSound(rawId: Int) {
        // Each call builds its own pool, so a release from one call does not affect another.
        val builder = SoundPool.Builder()
        //传入音频的数量
        builder.setMaxStreams(1)
        //AudioAttributes是一个封装音频各种属性的方法
        val attrBuilder = AudioAttributes.Builder()
        //设置音频流的合适的属性
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC)
        //加载一个AudioAttributes
        builder.setAudioAttributes(attrBuilder.build())
        // The pool is held only by this local and the callbacks below, which use and then release
        // it.
        val soundPool = builder.build()

        //加载音频资源
        soundPool.load(HTApplication.getInstance().applicationContext, rawId, 1)

        //监听资源加载结果
        soundPool.setOnLoadCompleteListener(object : OnLoadCompleteListener {
            override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
                // The loop value 2 repeats the sample twice after the first play, three plays in
                // all, at full volume on both channels and normal rate.
                soundPool.play(sampleId,1f,1f,0,2,1.0f)

                //延时释放资源
                val handler = Handler()
                // The pool is released 8000 ms after playback starts, so the three plays must
                // finish within 8 seconds or they are cut off.
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        soundPool.release()
                    }
                }, 8000)
            }
        })
    }

}
