/*
 * Downloads an APK into the app's external Downloads folder with the system DownloadManager, then
 * launches the package installer on it. The constructor chooses the route. If a file with that
 * name is already there, it goes straight to installAPK. Otherwise downloadAPK enqueues the
 * request, stores the id and target path in fields, and registers the receiver. On each completion
 * broadcast, checkStatus looks up that id and then installs the file, reports failure, or keeps
 * waiting; it unregisters the receiver once the download has ended or disappeared.
 */
package com.bratetra.patrol.util;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import toast.ToastUtil;

/**
 * ApkDownload
 */
public class DownloadUtil {

    private final Context mContext;
    private DownloadManager downloadManager;
    /**
     * Value returned by enqueue; checkStatus queries the DownloadManager for this id alone.
     */
    private long downloadId;
    /**
     * Absolute target path, set in downloadAPK and read by checkStatus for installing; it stays
     * null when the constructor found an existing file.
     */
    private String path;
    private final String name;

    public DownloadUtil(Context context, String downloadUrl, String apkName) {
        mContext = context;
        name = apkName;
        // Same directory and name that downloadAPK writes to, so a download finished earlier is
        // found here and reused.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkName);
        if (file.exists()) {
            ToastUtil.show("新版本已下载，可直接安装");
            installAPK(context, file.getAbsolutePath(),apkName);
        } else {
            downloadAPK(downloadUrl, apkName);
            ToastUtil.show("开始下载");
        }
    }

    //监听下载器的下载完成情况
    private void checkStatus() {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            // Only SUCCESSFUL and FAILED end the wait; pending, running or paused statuses fall to
            // default, which leaves the receiver registered for a later broadcast.
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    installAPK(mContext, path,name);
                    cursor.close();
                    //下载完成，注销监听
                    mContext.unregisterReceiver(receiver);
                    break;
                case DownloadManager.STATUS_FAILED:
                    Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                    cursor.close();
                    mContext.unregisterReceiver(receiver);
                    break;
                default:
                    cursor.close();
                    break;
            }
        } else {
            // No row means a download with this id no longer exists, so listening stops.
            cursor.close();
            mContext.unregisterReceiver(receiver);
        }
    }

    //监听广播
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkStatus();
        }
    };

    //下载APK
    private void downloadAPK(String url, String name) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        //移动网络情况下是否允许漫游
        request.setAllowedOverRoaming(false);
        //在通知栏显示下载进度
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        //设置通知栏标题
        request.setTitle(name);
        request.setDescription("下载中...");
        //在下载管理界面中显示
        request.setVisibleInDownloadsUi(true);
        File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),name);
        //设置下载文件路径
        request.setDestinationUri(Uri.fromFile(file));
        path = file.getAbsolutePath();
        // The service is fetched lazily; if it is unavailable, nothing is enqueued and downloadId
        // keeps its previous value.
        if (downloadManager == null) downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager != null) downloadId = downloadManager.enqueue(request);
        //注册广播接收者,监听下载状态
        mContext.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    //安装APK
    private void installAPK(Context context, String path,String name) {
        Intent intent2 = new Intent(Intent.ACTION_VIEW);
        // Needed because the context passed in may not be an Activity, and starting an activity
        // from a non-Activity context requires a new task.
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) { //判读版本是否在7.0以上
            Uri uri = FileProvider.getUriForFile(context, "uni.UNI9AFA6E4.provider", new File(path));
            //Granting Temporary Permissions to a URI
            //授予临时权限
            intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent2.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {

            intent2.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        }
        context.startActivity(intent2);
    }
}
