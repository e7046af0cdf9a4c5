package app.config;

import android.content.Context;

import prefs.PreferenceHelper;

/**
 * 服务器地址统一拼接工具：集中管理 ip/port/path 的拼装逻辑。
 */
public final class ServerUrls {

    public static String buildServerUrl(Context context, String path) {
        String ip = PreferenceHelper.getInstance(context, "mvp").getString("ip", "203.0.113.10");
        String port = PreferenceHelper.getInstance(context, "mvp").getString("port", "8093");
        String serverName = PreferenceHelper.getInstance(context, "mvp").getString("server_name", "gxdms");
        return "http://" + ip + ":" + port + "/" + serverName + path;
    }

    /**
     * The server's own address, without server_name: pages it serves at its root.
     */
    public static String buildHostUrl(Context context, String path) {
        String ip = PreferenceHelper.getInstance(context, "mvp").getString("ip", "203.0.113.10");
        String port = PreferenceHelper.getInstance(context, "mvp").getString("port", "8093");
        return "http://" + ip + ":" + port + path;
    }

    /**
     * Host and port come from the backup_ip and backup_port settings, server_name from its own
     * setting, each with its default.
     */
    public static String buildBackupUrl(Context context, String path) {
        String ip = PreferenceHelper.getInstance(context, "mvp").getString("backup_ip", "203.0.113.20");
        String port = PreferenceHelper.getInstance(context, "mvp").getString("backup_port", "10012");
        String serverName = PreferenceHelper.getInstance(context, "mvp").getString("server_name", "gxdmszs");
        return "http://" + ip + ":" + port + "/" + serverName + path;
    }

    /**
     * The fire-monitoring server's pictures: host and port come from the fire_ip and fire_port
     * settings, each with its default.
     */
    public static String buildFireUrl(Context context, String path) {
        String ip = PreferenceHelper.getInstance(context, "mvp").getString("fire_ip", "203.0.113.10");
        String port = PreferenceHelper.getInstance(context, "mvp").getString("fire_port", "10009");
        return "http://" + ip + ":" + port + path;
    }
}
