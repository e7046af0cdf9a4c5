/*
 * Plays the single video named by the "path" extra in an ExoPlayer shown through a PlayerView,
 * under a translucent, light status bar. The player is built in onCreate and released in
 * onDestroy.
 */
package com.bratetra.patrol.ui.video

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import kotlinx.android.synthetic.main.activity_video_view.*
import app.log.Logger
import com.bratetra.patrol.util.StatusBarUtil
import uni.UNI9AFA6E4.R

class VideoViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        StatusBarUtil.setTranslucent(window)
        StatusBarUtil.setLightStatusBar(window)
        setContentView(R.layout.activity_video_view)

        val path = intent?.getStringExtra("path")
        // finish does not stop onCreate. When the path is missing, the player is still built and
        // attached, and only the path?.apply block below is skipped.
        if (path == null) {
            finish()
        }
        Logger.log(path)

        val mPlayer = SimpleExoPlayer.Builder(this).build()
        playerView.apply {
            (this as PlayerView).player = mPlayer

        }
        path?.apply {
            val mediaItem = MediaItem.fromUri(this)
            with(mPlayer) {
                setMediaItem(mediaItem)
                // prepare loads the media item, and play starts playback once it is ready.
                prepare()
                play()
            }
        }

    }

    override fun onDestroy() {
        (playerView as PlayerView).player?.release()
        super.onDestroy()
    }
}
