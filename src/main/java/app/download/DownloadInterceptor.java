/*
 * Decides per FileDownloadModel whether to download, and looks up integer values by key with a
 * default.
 */
package app.download;

import com.liulishuo.filedownloader.model.FileDownloadModel;

public interface DownloadInterceptor {

    boolean shouldDownload(FileDownloadModel model);

    int getIntValue(String key, int defaultValue);

}
