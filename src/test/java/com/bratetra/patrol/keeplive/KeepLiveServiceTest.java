/*
 * Tests KeepLiveService's silent track against the screen state. Robolectric's media player is
 * told that every source is a 1000 ms track, so advancing the main looper by simulated time ends
 * playback. Screen changes are delivered as broadcasts with the service's own "_ACTION_SCREEN_OFF"
 * and "_ACTION_SCREEN_ON" actions. The looper is idled after each broadcast so the receiver runs
 * before the assertions.
 */
package com.bratetra.patrol.keeplive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class KeepLiveServiceTest {
    /**
     * Robolectric builds this subclass, which supplies onBind by returning null because nothing
     * binds to the service here.
     */
    public static class PatrolKeepLive extends KeepLiveService {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    @Test
    public void silentTrackFollowsTheScreenAndRestartsOnlyWhileItIsOff() {
        // MediaInfo(1000, 0) gives a duration of 1000 ms and a preparation delay of 0, so playback
        // begins at once and ends after 1 s.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        PatrolKeepLive service = Robolectric.buildService(PatrolKeepLive.class).create().get();

        // onStartCommand returns START_STICKY, and the silent track is already playing right after
        // it.
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));
        assertTrue(service.mediaPlayer.isPlaying());
        // The screen is on: the track ends and is not started again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertFalse(service.mediaPlayer.isPlaying());

        // Screen off: playback starts, and the ended track starts again 5 s later.
        service.sendBroadcast(new Intent("_ACTION_SCREEN_OFF"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(service.screenOn);
        assertTrue(service.mediaPlayer.isPlaying());
        // 1000 ms ends the track. The following 5000 ms reaches the restart, which happens only
        // because the screen is off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(service.mediaPlayer.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertTrue(service.mediaPlayer.isPlaying());

        // Screen on: playback pauses.
        service.sendBroadcast(new Intent("_ACTION_SCREEN_ON"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.screenOn);
        assertFalse(service.mediaPlayer.isPlaying());
    }
}
