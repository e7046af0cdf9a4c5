package com.bratetra.patrol.util;

import android.widget.ImageView;

import com.yanzhenjie.album.AlbumFile;

import image.ImageLoader;

import album.AlbumImageLoader;

/**
 * 图片加载器
 */
public class MediaLoader implements AlbumImageLoader {
    @Override
    public void load(ImageView imageView, AlbumFile albumFile) {
        load(imageView, albumFile.q());
    }

    @Override
    public void load(ImageView imageView, String url) {
        ImageLoader.with(imageView.getContext()).load(url).into(imageView);
    }
}
