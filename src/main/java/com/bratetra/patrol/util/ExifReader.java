/*
 * Reads and copies photo EXIF metadata through AndroidX ExifInterface, opening a fresh interface
 * on each call; the setters write changes back to the file with saveAttributes.
 */
package com.bratetra.patrol.util;

import androidx.exifinterface.media.ExifInterface;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.IOException;

public class ExifReader {

    public static String readDateTime(File imageFile) throws IOException {
        // Raw "DateTime" tag string, or null when the image has no such tag.
        return new ExifInterface(imageFile.getAbsolutePath()).getAttribute("DateTime");

    }

    /**
     * Copies GPS position, altitude and capture time from preFile into afterFile, each only if the
     * source has it, so afterFile keeps its own values for anything missing from the source;
     * nothing reaches disk until saveAttributes.
     */
    @SuppressLint("RestrictedApi")
    public static void setExif(File preFile, File afterFile) throws IOException {
        ExifInterface preExif = new ExifInterface(preFile.getAbsolutePath());
        ExifInterface afterExif = new ExifInterface(afterFile.getAbsolutePath());
        double[] latLong = preExif.getLatLong();
        if (latLong != null) {
            afterExif.setLatLong(latLong[0], latLong[1]);
        }
        double altitude = preExif.getAltitude(-1);
        // The -1 above is only getAltitude's fallback; whether the altitude tag exists decides if
        // a value is copied.
        if (preExif.getAttribute(ExifInterface.TAG_GPS_ALTITUDE) != null) {
            afterExif.setAltitude(altitude);
        }
        // Milliseconds since the epoch, or null when no date tag can be read.
        Long dateTime = preExif.getDateTime();
        if (dateTime != null) {
            afterExif.setDateTime(dateTime);
        }
        afterExif.saveAttributes();
    }

    @SuppressLint("RestrictedApi")
    public static void setExif(File afterFile, double lat, double lon) throws IOException {
        ExifInterface afterExif = new ExifInterface(afterFile.getAbsolutePath());
        afterExif.setLatLong(lat, lon);
        afterExif.saveAttributes();
    }

    /**
     * Null when the image has no usable GPS position, otherwise {latitude, longitude}.
     */
    public static double[] getLatLong(File imageFile) throws IOException {
        return new ExifInterface(imageFile.getAbsolutePath()).getLatLong();

    }

    public static double getAltitude(File imageFile) throws IOException {
        // Returns 0 when the image has no altitude.
        return new ExifInterface(imageFile.getAbsolutePath()).getAltitude(0);

    }
}
