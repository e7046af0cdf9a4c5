/*
 * Network helpers that check whether a network is connected, classify the active one as none,
 * Wi-Fi, slow mobile or fast mobile, and try to switch Wi-Fi and mobile data on. Mobile data is
 * toggled and read through reflection on ConnectivityManager methods outside its public API.
 * Reflection failures are printed and swallowed, so callers see only a false status.
 */
package com.bratetra.patrol.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

/**
 * 网络相关
 */
public class Networks {

    private static final String TAG = "PiePush[network]";
    /**
     * Codes returned by getNetworkType: 0 for none or another transport, 1 for Wi-Fi, 4 for slow
     * mobile and 5 for fast mobile.
     */
    private static final int NETTYPE_WIFI = 0x01;
    private static final int NETTYPE_2G = 0x04;
    private static final int NETTYPE_3G = 0x05;

    public static final int NETTYPE_NONE = 0x00;

    /**
     * 打开网络
     */
    public static boolean openNetWork(Context context) {
        // Both toggles always run; the result is true if either Wi-Fi or mobile data reports on
        // afterwards.
        boolean wifiOpened = Networks.toggleWIFI(context, true);
        boolean dataOpened = Networks.toggleMobileData(context, true);
        return wifiOpened || dataOpened;
    }

    /**
     * @param context
     * @return true:已经连接移动网络或者WIFI网络
     */
    public static boolean isNetworkConnected(Context context) {
        // A null context or missing service counts as not connected.
        if (context == null) return false;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) return false;
        NetworkInfo activeNetInfo = connectivity.getActiveNetworkInfo();
        // A network can be present but not yet connected, hence the isConnected check.
        return activeNetInfo != null && activeNetInfo.isConnected();
    }

    /**
     * 检测网络类型
     *
     * @param ctx 上下文
     * @return 网络类型
     */
    public static int getNetworkType(Context ctx) {
        int netType = NETTYPE_NONE;
        ConnectivityManager connMgr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == connMgr) {
            return netType;
        }
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (null == networkInfo) {
            return netType;
        }
        // Any transport other than mobile or Wi-Fi, such as Ethernet or Bluetooth, returns
        // NETTYPE_NONE.
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            netType = isFastMobileNetwork(networkInfo.getSubtype()) ? NETTYPE_3G : NETTYPE_2G;
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = NETTYPE_WIFI;
        }
        return netType;
    }

    /**
     * Splits mobile subtypes: EVDO 0/A/B, HSDPA, HSUPA, HSPA, HSPA+, UMTS and LTE count as fast;
     * 1xRTT, CDMA, EDGE, GPRS, eHRPD, iDEN, unknown and any subtype not listed count as slow.
     */
    private static boolean isFastMobileNetwork(int type) {
        switch (type) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return false;
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return false;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return false;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                return true;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                return true;
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return false;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                return true;
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return true;
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                return true;
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return true;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return false;
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                return true;
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return true;
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return false;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return true;
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
            default:
                return false;
        }
    }

    /**
     * 获取移动数据状态
     */
    private static boolean getMobileDataStatus(Context context) {
        boolean mobileDataEnabled = false; // Assume disabled
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            Class cmClass = cm.getClass();
            if (cmClass == null) return false;
            try {
                // Reflection lookup; false is returned if the method is missing or the call fails,
                // including a null result that cannot unbox to Boolean.
                Method method = cmClass.getMethod("getMobileDataEnabled");
                mobileDataEnabled = (Boolean) method.invoke(cm);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mobileDataEnabled;
    }


    /**
     * 修改移动数据开关状态
     * enabled true打开　false关闭
     */
    private static boolean toggleMobileData(Context context, boolean enabled) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            try {
                // getDeclaredMethod searches only the concrete class; any failure is swallowed,
                // and the caller gets the state read back afterwards.
                Method method = cm.getClass().getDeclaredMethod("setMobileDataEnabled", boolean.class);
                method.invoke(cm, enabled);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The result reflects the state read after the attempt, not whether the set call
        // succeeded.
        return getMobileDataStatus(context);
    }

    /**
     * 修改WiFi开关状态
     * enabled true打开　false关闭
     */
    private static boolean toggleWIFI(Context context, boolean enabled) {
        WifiManager mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (mWifiManager == null) return false;
        // If Wi-Fi is already in the requested state, true is returned without calling
        // setWifiEnabled; otherwise that call's result is returned.
        if (mWifiManager.isWifiEnabled()) {
            if (enabled) {
                return true;
            } else {
                return mWifiManager.setWifiEnabled(enabled);
            }
        } else {
            if (enabled) {
                return mWifiManager.setWifiEnabled(enabled);
            } else {
                return true;
            }
        }
    }
}
