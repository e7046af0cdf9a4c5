// Stand-in for XUpdate 2.x (com.xuexiang.xupdate, not served here): what a parser found on the
// server, plus where the apk is to be cached.
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
    private boolean hasUpdate;
    private boolean ignorable;
    private int versionCode;
    private String versionName = "unknown_version";
    private String updateContent;
    private String downloadUrl;
    private long size;
    private String apkCacheDir;

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
        return this;
    }

    public boolean isIgnorable() {
        return ignorable;
    }

    public UpdateEntity setIsIgnorable(boolean isIgnorable) {
        this.ignorable = isIgnorable;
        return this;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public UpdateEntity setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public UpdateEntity setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    /** Size of the apk in KB, as the server reports it. */
    public long getSize() {
        return size;
    }

    public UpdateEntity setSize(long size) {
        this.size = size;
        return this;
    }

    public String getApkCacheDir() {
        return apkCacheDir;
    }

    /** Kept only the first time: the cache dir a parser or the update's builder set stays. */
    public UpdateEntity setApkCacheDir(String apkCacheDir) {
        if (this.apkCacheDir == null || this.apkCacheDir.isEmpty()) {
            this.apkCacheDir = apkCacheDir;
        }
        return this;
    }
}
