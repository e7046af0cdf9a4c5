/*
 * Foreground service that turns map location updates into stored and uploaded patrol track points.
 * onCreate posts the foreground notification, attaches this service as listener to the
 * LocationDisplay of the map view held in the application's MapState, and loops a silent asset
 * track. onStartCommand reads the patrol task and user from JSON extras and binds again. Each
 * accepted fix is converted, saved with upload state "0", appended to a log file if one exists,
 * uploaded and posted on EventBus; a successful upload changes the row to "1".
 */
package com.bratetra.patrol.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import api.CoordLoader;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.location.LocationDataSource;
import com.esri.arcgisruntime.mapping.view.LocationDisplay;
import com.google.gson.Gson;
import com.bratetra.patrol.common.http.ResponseCallback;
import com.bratetra.patrol.db.PieDatabase;
import com.bratetra.patrol.db.bean.LocationPoint;
import com.bratetra.patrol.db.bean.PatrolTask;
import com.bratetra.patrol.entity.EventBean;
import com.bratetra.patrol.entity.HttpBean;
import com.bratetra.patrol.entity.UserInfo;
import com.bratetra.patrol.global.HTApplication;
import com.bratetra.patrol.util.GpsTransfer;
import com.bratetra.patrol.util.GsonUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import tools.CoordinateUtil;
import app.log.Logger;

import uni.UNI9AFA6E4.R;

public class LocationService extends Service implements LocationDisplay.LocationChangedListener {



    public final CoordLoader locationUploader=new CoordLoader(this);
    public LocationDisplay locationDisplay;
    public MediaPlayer mMediaPlayer;

    /**
     * Name the channel made in onCreate; buildNotification posts on a separate channel whose id is
     * the package name.
     */
    public String channelId = "serviceid";
    public String channelName = "servicename";
    public NotificationManager mNM;
    public boolean hasInitNotifyChannel = false;

    public PatrolTask patrolTask;
    public UserInfo userInfo;

    /**
     * lastLocations holds the last point written to the database and blocks repeat inserts; a null
     * event clears both fields.
     */
    public Point lastLocation;
    public Point lastLocations;

    @Override
    public IBinder onBind(Intent intent) {
        Logger.info("onBind");
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //创建NotificationManager
        mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        //Android O 及以上需要创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            mNM.createNotificationChannel(notificationChannel);
        }
        // Notification id 1 is posted before location binding and playback start.
        startForeground(1, buildNotification());
        bindLocationDisplay();
        startSilentPlayback();
    }


    /**
     * 定位回调接口监听位置信息变化
     */
    @Override
    public void onLocationChanged(LocationDisplay.LocationChangedEvent locationChangedEvent) {
        if (locationChangedEvent != null) {
            LocationDataSource.Location location = locationChangedEvent.getLocation();
            // Fixes whose horizontal accuracy value is above 50 are dropped before conversion,
            // storage or upload; exactly 50 is kept.
            if (locationChangedEvent.getLocation().getHorizontalAccuracy() > 50) {
                return;
            }

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String now=sdf.format(new Date());
            // The pair returned by GpsTransfer.transformWGS84ToGCJ02 gives the x and y used for
            // storage, the file log and upload.
            double[] gcj = GpsTransfer.transformWGS84ToGCJ02(location.getPosition().getX(), location.getPosition().getY());
            Point point = new Point(gcj[0], gcj[1]);
            LocationPoint locationPoint = new LocationPoint();
            // Needs patrolTask and userInfo, which are set only in onStartCommand from its intent
            // extras.
            locationPoint.xhbh = patrolTask.xhbh;
            // Each coordinate goes through CoordinateUtil.format with 6 and is parsed back to a
            // double before storing.
            locationPoint.lon = Double.parseDouble(CoordinateUtil.format(point.getX(), 6));
            locationPoint.lat = Double.parseDouble(CoordinateUtil.format(point.getY(), 6));
            // "0" marks the point as not yet uploaded; uploadPoint changes it to "1" after a 200
            // response.
            locationPoint.sczt = "0";
            locationPoint.taskName = patrolTask.taskName;
            locationPoint.time = now;
            locationPoint.userId = userInfo.getUserId();
            // Inserts only when x or y differs from the last inserted point, and copies the
            // generated id into locationPoint so the later update targets that row. Example: two
            // fixes at the same converted point insert one row, yet both are uploaded and posted.
            if (lastLocations == null || (lastLocations.getX() != point.getX() || lastLocations.getY() != point.getY())) {
                long ids = PieDatabase.getInstance(this).getLocationPointDao().insert(locationPoint);
                locationPoint.id = ids;
                lastLocations = point;
            }
            String cacheDir = getExternalCacheDir().getAbsolutePath() + "/pie_logs";
            String fileName = cacheDir + "/points.txt";
            String json = new Gson().toJson(gcj);
            File file = new File(fileName);
            // Appends only when points.txt already exists under the external cache's pie_logs
            // folder, since nothing here creates it. Each line is the JSON pair, a space and the
            // accuracy.
            if (file.exists()) {
                try (FileWriter writer = new FileWriter(fileName, true)) {
                    writer.write(json);
                    writer.write(" " + locationChangedEvent.getLocation().getHorizontalAccuracy());
                    writer.write("\n");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Logger.info("定位中。。。。。。");
            uploadPoint(locationPoint,userInfo.getUserId());
            lastLocation = point;
            // Subscribers receive the raw event wrapped with code 0, not the converted point.
            EventBus.getDefault().post(new EventBean<>(0, locationChangedEvent));
        } else {
            // Clearing both points lets the next fix be inserted even if it matches the previous
            // one.
            lastLocations = null;
            lastLocation = null;
        }
    }

    public final void bindLocationDisplay() {
        HTApplication application = (HTApplication) getApplication();
        // Does nothing while MapState holds no map view; a later onStartCommand tries again.
        if (application.getConfig().getMapView() != null) {
            // The listener is removed from the previous display first, so calls from both onCreate
            // and onStartCommand leave a single registration.
            if (this.locationDisplay != null)
                this.locationDisplay.removeLocationChangedListener(this);
            this.locationDisplay = application.getConfig().getMapView().getLocationDisplay();
            this.locationDisplay.setShowLocation(true);
            this.locationDisplay.setShowPingAnimation(true);
            this.locationDisplay.setAutoPanMode(LocationDisplay.AutoPanMode.RECENTER);
            this.locationDisplay.addLocationChangedListener(this);
            if (!this.locationDisplay.isStarted())
                this.locationDisplay.startAsync();
        }
    }

    public final void startSilentPlayback() {
        mMediaPlayer = new MediaPlayer();
        loadAudioAsset();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.start();
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // A finished player must be reset to idle before a new data source can be set.
                // Reset, reload and start repeat on every completion, looping the track.
                mMediaPlayer.reset();
                loadAudioAsset();
                mMediaPlayer.start();//循环播放，保证后台一直运行
            }
        });
        mMediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
    }

    public final void loadAudioAsset() {
        try {
            AssetFileDescriptor file = getAssets().openFd("noviooce.wav");
            try {
                mMediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            } finally {
                // The descriptor is closed once setDataSource returns, and prepare then runs
                // synchronously. An IOException is only logged and leaves the player unprepared.
                file.close();
            }
            mMediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            Logger.info("e.printStackTrace()"+e.toString());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent keeps the previous patrolTask and userInfo; otherwise both are replaced
        // from the "patrolTask" and "userInfo" JSON extras.
        if (intent!=null){
            String patrolStr = intent.getStringExtra("patrolTask");
            patrolTask =GsonUtil.jsonTobean(patrolStr,PatrolTask.class);
            userInfo=GsonUtil.jsonTobean(intent.getStringExtra("userInfo"),UserInfo.class);
        }
        bindLocationDisplay();
        Logger.info("onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    public final void uploadPoint(final LocationPoint point, String userId) {
        locationUploader.uploadCoord(point, userId, new ResponseCallback<HttpBean<?>>() {
            @Override
            public void onSuccess(HttpBean<?> response) {
                // Only code 200 marks the point uploaded and updates its row; other codes and
                // failures leave sczt at "0" and only log.
                if (response.getCode() == 200) {
                    Logger.info("上传成功");
                    point.sczt = "1";
                    PieDatabase.getInstance(LocationService.this).getLocationPointDao().update(point);
                }else {
                    Logger.info("上传失败,"+response.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {
                Logger.info("上传失败,"+e.getLocalizedMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.info("Service onDestroy");
        if (locationDisplay != null) {
            // Detaching and stopping the display keeps fixes from reaching the service after
            // destruction.
            locationDisplay.removeLocationChangedListener(this);
            locationDisplay.stop();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }



    @SuppressLint("NewApi")
    public final Notification buildNotification() {
        Notification notification = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {//8.0及以上版本
            if (mNM == null) {
                mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            }
            String pkgname = getPackageName();
            // The flag limits channel creation to once per service instance.
            if (!hasInitNotifyChannel) {
                NotificationChannel channel = new NotificationChannel(pkgname, "BackgroundLocation", NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(true);// 开启指示灯
                channel.setLightColor(Color.BLUE);//设置闪光灯为蓝色
                channel.setShowBadge(true);//显示角标
                mNM.createNotificationChannel(channel);// 创建渠道
                hasInitNotifyChannel = true;
            }
            Notification.Builder builder = new Notification.Builder(getApplicationContext(),pkgname);
            builder.setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("正在后台运行")
                    .setWhen(System.currentTimeMillis());

            notification = builder.build();
        } else {//普通版本
            Notification.Builder builder = new Notification.Builder(getApplicationContext());
            builder.setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("正在后台运行")
                    .setWhen(System.currentTimeMillis());

            notification = builder.build();
        }
        return notification;
    }
}
