package com.bratetra.patrol.util;

import exif.ExifWriter;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.IOException;

public class ExifReader {

    public static String readDateTime(File imageFile) throws IOException {
        return new ExifWriter(imageFile.getAbsolutePath()).getAttribute("DateTime");

    }

    @SuppressLint("RestrictedApi")
    public static void setExif(File preFile, File afterFile) throws IOException {
        ExifWriter preExif = new ExifWriter(preFile.getAbsolutePath());
        ExifWriter afterExif = new ExifWriter(afterFile.getAbsolutePath());
        double[] latLong = preExif.getLatLong();
        if (latLong != null) {
            afterExif.setLatLong(latLong[0], latLong[1]);
        }
        double altitude = preExif.getAltitude(-1);
        afterExif.setAltitude(altitude);
        afterExif.setDateTime(preExif.getDateTime());
    }

    @SuppressLint("RestrictedApi")
    public static void setExif(File afterFile, double lat, double lon) throws IOException {
        ExifWriter afterExif = new ExifWriter(afterFile.getAbsolutePath());
        afterExif.setLatLong(lon, lat);
    }

    public static double[] getLatLong(File imageFile) throws IOException {
        return new ExifWriter(imageFile.getAbsolutePath()).getLatLong();

    }

    public static double getAltitude(File imageFile) throws IOException {
        return new ExifWriter(imageFile.getAbsolutePath()).getAltitude(0);

    }
}
