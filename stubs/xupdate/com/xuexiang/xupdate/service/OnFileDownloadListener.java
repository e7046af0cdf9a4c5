// Stand-in for XUpdate 2.x (com.xuexiang.xupdate, not served here): progress of an apk download,
// called on the main thread.
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {
    void onStart();

    /** progress from 0 to 1; total in bytes. */
    void onProgress(float progress, long total);

    /** Returns true to have the downloaded apk installed. */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
