// Stand-in for ExoPlayer 2.12-2.17 (com.google.android.exoplayer2, not served here): keeps the media
// item, whether it was prepared and the play flag; it only keeps state and plays nothing.
package com.google.android.exoplayer2;

import android.content.Context;

public class SimpleExoPlayer implements Player {
    private MediaItem mediaItem;
    private boolean prepared;
    private boolean playWhenReady;

    protected SimpleExoPlayer(Builder builder) {
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(this);
        }
    }

    /** Replaces the playlist with this item; it must be prepared again, as in the library. */
    @Override
    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
        prepared = false;
    }

    @Override
    public void prepare() {
        prepared = mediaItem != null;
    }

    @Override
    public void play() {
        playWhenReady = true;
    }

    /** Drops the media; a released player is not used again. */
    @Override
    public void release() {
        mediaItem = null;
        prepared = false;
        playWhenReady = false;
    }
}
