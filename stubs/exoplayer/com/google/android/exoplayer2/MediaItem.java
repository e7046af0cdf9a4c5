// Stand-in for ExoPlayer 2.12-2.17 (com.google.android.exoplayer2, not served here): the URI of a
// piece of media.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {
    private final Uri uri;

    private MediaItem(Uri uri) {
        this.uri = uri;
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(Uri.parse(uri));
    }
}
