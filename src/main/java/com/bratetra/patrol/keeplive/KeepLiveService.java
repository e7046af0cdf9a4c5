/*
 * Base service that tries to keep the process running in the background. It holds a WiFi lock from
 * onCreate, and on each start command it prepares a muted MediaPlayer and registers two broadcast
 * receivers. ScreenStateReceiver updates the shared screenOn flag, starting the silent track on
 * its screen-off action and pausing it on screen-on. The completion listener replays the track
 * only while screenOn is false. Subclasses can disable music through isMusicEnabled or drop the
 * five-second replay delay through shouldRetry.
 */
package com.bratetra.patrol.keeplive;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.PowerManager;

import app.log.Logger;

import uni.UNI9AFA6E4.R;

/**
 * 保活主要意思就是尽可能常驻后台
 */
public abstract class KeepLiveService extends Service {
    /**
     * Read by the completion listener and written by ScreenStateReceiver; onCreate seeds it from
     * PowerManager.isInteractive.
     */
    public boolean screenOn = true;
    public WifiManager.WifiLock wifiLock;
    public MediaPlayer mediaPlayer;
    public Handler handler;

    public ScreenStateReceiver screenReceiver;
    /**
     * 是否支持播放音乐
     */
    public boolean isMusicEnabled() {
        return true;
    }
    /**
     * 音乐播放完成后,是否延迟5秒再重新播放
     */
    public boolean shouldRetry() {
        return true;
    }

    /**
     * Acts only when music is enabled, a player exists and it is playing, so repeated screen-on
     * broadcasts do nothing.
     */
    public final void pauseMusic() {
        if (isMusicEnabled()
                && mediaPlayer != null
                && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            Logger.debug("暂停播放无声音乐");
        }
    }

    /**
     * Starts only when the track is not already playing, so calls on every screen-off and every
     * completion never restart a running track.
     */
    public final void playMusic() {
        if (isMusicEnabled()
                && mediaPlayer != null
                && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            Logger.debug("播放无声音乐");
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        PowerManager pm = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
        screenOn = pm.isInteractive();
        // Created in onCreate on the main thread, so the delayed replays posted from the
        // completion listener run on the main looper.
        if (handler == null) {
            handler = new Handler();
        }
        //获取WiFi锁
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // A full WiFi lock keeps the radio on while the screen is off. It is acquired once here
        // and released in onDestroy.
        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "mylock");
        wifiLock.acquire();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(onePxReceiver);
            unregisterReceiver(screenReceiver);
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }

            if (wifiLock != null) {
                wifiLock.release();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The player is created once per service instance; later start commands skip this block
        // while mediaPlayer is non-null.
        if (isMusicEnabled() && mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, R.raw.novioce);
            /** 告诉系统,我们的媒体播放器应该在后台运行 */
            if (mediaPlayer != null) {
                mediaPlayer.setWakeMode(this, PowerManager.PARTIAL_WAKE_LOCK);
                // Volume 0,0 mutes both channels, and the partial wake lock set above keeps the
                // CPU running while the track plays.
                mediaPlayer.setVolume(0, 0);
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        Logger.debug("MediaPlayer onCompletion");
                        // Replays happen only with the screen off. When shouldRetry is true,
                        // playMusic runs 5 * 1000 = 5000 ms later; otherwise it runs at once. With
                        // the screen on, the finished track waits for the next screen-off
                        // broadcast.
                        if (!screenOn) {
                            if (shouldRetry()) {
                                if (handler != null) {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            playMusic();
                                        }
                                    }, 5 * 1000);
                                }
                            } else {
                                playMusic();
                            }
                        }
                    }
                });
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                        Logger.debug("MediaPlayer onError");
                        // Returning false makes MediaPlayer go on to call the completion listener,
                        // so errors follow the same replay rules.
                        return false;
                    }
                });
                playMusic();
            }
        }
        if (onePxReceiver == null) {
            onePxReceiver = new OnePxReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(onePxReceiver, filter);


        if (screenReceiver == null) {
            screenReceiver = new ScreenStateReceiver();
        }
        IntentFilter screenFilter = new IntentFilter();
        // These underscore-prefixed actions are app-defined rather than the system actions given
        // to onePxReceiver, so screenReceiver reacts only when something broadcasts them.
        screenFilter.addAction("_ACTION_SCREEN_OFF");
        screenFilter.addAction("_ACTION_SCREEN_ON");
        registerReceiver(screenReceiver, screenFilter);
        return START_STICKY;
    }

    public OnePxReceiver onePxReceiver;

    /**
     * 接收自定义的亮屏/熄屏广播,控制无声音乐的播放与暂停
     */
    public class ScreenStateReceiver extends BroadcastReceiver {
        public ScreenStateReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("_ACTION_SCREEN_OFF")) {
                screenOn = false;
                playMusic();
                Logger.debug("_ACTION_SCREEN_OFF");
            } else if (intent.getAction().equals("_ACTION_SCREEN_ON")) {
                screenOn = true;
                pauseMusic();
                Logger.debug("_ACTION_SCREEN_ON");
            }
        }
    }
}
