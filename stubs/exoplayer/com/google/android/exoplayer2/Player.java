// Stand-in for ExoPlayer 2.12-2.17 (com.google.android.exoplayer2, not served here); plays nothing.
package com.google.android.exoplayer2;

public interface Player {
    void setMediaItem(MediaItem mediaItem);

    void prepare();

    void play();

    void release();
}
