/*
 * Image loader for the Album picker that sends both album files and plain URLs through Glide.
 */
package com.bratetra.patrol.util;

import android.widget.ImageView;

import com.yanzhenjie.album.AlbumFile;

import com.bumptech.glide.Glide;

import com.yanzhenjie.album.AlbumLoader;

/**
 * 图片加载器
 */
public class MediaLoader implements AlbumLoader {
    @Override
    public void load(ImageView imageView, AlbumFile albumFile) {
        // Uses the album file's local path as the Glide source.
        load(imageView, albumFile.getPath());
    }

    @Override
    public void load(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
