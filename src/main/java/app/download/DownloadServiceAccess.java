package app.download;

/**
 * A connection to the download service, in the main process or in its own one.
 */
public interface DownloadServiceAccess {
}
