// Stand-in for XUpdate 2.x (com.xuexiang.xupdate, not served here): one update run. update() asks
// the checker, which fetches the version text through the http service and parses it; a found
// update goes to the prompter (or, in auto mode, straight to the download); startDownload() saves
// the apk through the http service and installs it when the listener agrees.
package com.xuexiang.xupdate;

import android.content.Context;
import android.net.Uri;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class UpdateManager implements IUpdateProxy {
    private final Context context;
    private final String url;
    private final Map<String, Object> params;
    private final boolean isGet;
    private final boolean isWifiOnly;
    private final boolean isAutoMode;
    private final String apkCacheDir;
    private final IUpdateHttpService httpService;
    private final IUpdateChecker checker;
    private final IUpdateParser parser;
    private final IUpdatePrompter prompter;
    private final PromptEntity promptEntity;

    private UpdateManager(Builder builder) {
        context = builder.context;
        url = builder.url;
        params = builder.params;
        isGet = builder.isGet;
        isWifiOnly = builder.isWifiOnly;
        isAutoMode = builder.isAutoMode;
        apkCacheDir = builder.apkCacheDir != null ? builder.apkCacheDir
                : new File(context.getCacheDir(), "xupdate").getAbsolutePath();
        httpService = builder.httpService;
        checker = builder.checker != null ? builder.checker : new DefaultUpdateChecker();
        parser = builder.parser;
        prompter = builder.prompter;
        promptEntity = builder.promptEntity;
    }

    public void update() {
        if (httpService == null) {
            _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_NET_REQUEST, "no IUpdateHttpService set");
            return;
        }
        // The connection is checked only in WiFi-only mode, so an offline device goes on to the
        // checker. XUpdate also reports the case where there is no network at all, which this
        // method never does.
        if (isWifiOnly && !UpdateUtils.isWifi(context)) {
            _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_NO_WIFI);
            return;
        }
        checker.onBeforeCheck();
        checker.checkVersion(isGet, url, params, this);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public IUpdateHttpService getIUpdateHttpService() {
        return httpService;
    }

    @Override
    public boolean isAsyncParser() {
        return parser != null && parser.isAsyncParser();
    }

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        return withCacheDir(requireParser().parseJson(json));
    }

    @Override
    public void parseJson(String json, final IUpdateParseCallback callback) throws Exception {
        requireParser().parseJson(json, entity -> callback.onParseResult(withCacheDir(entity)));
    }

    @Override
    public void findNewVersion(UpdateEntity updateEntity, IUpdateProxy updateProxy) {
        if (isAutoMode) {
            startDownload(updateEntity, null);
        } else if (prompter != null) {
            prompter.showPrompt(updateEntity, updateProxy, promptEntity);
        } else {
            _XUpdate.onUpdateError(UpdateError.ERROR.PROMPT_UNKNOWN, "no IUpdatePrompter set");
        }
    }

    @Override
    public void noNewVersion(Throwable throwable) {
        checker.noNewVersion(throwable);
    }

    @Override
    public void startDownload(UpdateEntity updateEntity, final OnFileDownloadListener listener) {
        File dir = new File(updateEntity.getApkCacheDir() != null ? updateEntity.getApkCacheDir() : apkCacheDir);
        dir.mkdirs();
        // The apk is fetched straight through the http service on the caller's request, with no
        // download service or progress notification, unlike XUpdate, which runs the download in
        // its own download service.
        httpService.download(updateEntity.getDownloadUrl(), dir.getAbsolutePath(), apkName(updateEntity),
                new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        _XUpdate.runOnUiThread(() -> {
                            if (listener != null) {
                                listener.onStart();
                            }
                        });
                    }

                    @Override
                    public void onProgress(final float progress, final long total) {
                        _XUpdate.runOnUiThread(() -> {
                            if (listener != null) {
                                listener.onProgress(progress, total);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(final File file) {
                        _XUpdate.runOnUiThread(() -> {
                            if (listener == null || listener.onCompleted(file)) {
                                _XUpdate.startInstallApk(context, file);
                            }
                        });
                    }

                    @Override
                    public void onError(final Throwable throwable) {
                        _XUpdate.runOnUiThread(() -> {
                            if (listener != null) {
                                listener.onError(throwable);
                            }
                            _XUpdate.onUpdateError(UpdateError.ERROR.DOWNLOAD_FAILED, throwable == null ? null : throwable.getMessage());
                        });
                    }
                });
    }

    private IUpdateParser requireParser() {
        if (parser == null) {
            throw new IllegalStateException("no IUpdateParser set");
        }
        return parser;
    }

    private UpdateEntity withCacheDir(UpdateEntity entity) {
        return entity == null ? null : entity.setApkCacheDir(apkCacheDir);
    }

    /** The url's last path segment when it names an apk, else one made from the version name. */
    private static String apkName(UpdateEntity entity) {
        String url = entity.getDownloadUrl();
        String last = url == null ? null : Uri.parse(url).getLastPathSegment();
        if (last != null && last.toLowerCase().endsWith(".apk")) {
            return last;
        }
        return "update_" + entity.getVersionName().replaceAll("[^A-Za-z0-9._-]", "_") + ".apk";
    }

    public static class Builder {
        private final Context context;
        private String url;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private boolean isGet;
        private boolean isWifiOnly;
        private boolean isAutoMode;
        private String apkCacheDir;
        private IUpdateHttpService httpService;
        private IUpdateChecker checker;
        private IUpdateParser parser;
        private IUpdatePrompter prompter;
        private final PromptEntity promptEntity = new PromptEntity();

        /** Starts from the settings made on XUpdate.get(). */
        public Builder(Context context) {
            XUpdate global = XUpdate.get();
            this.context = context;
            this.isGet = global.isGet;
            this.isWifiOnly = global.isWifiOnly;
            this.isAutoMode = global.isAutoMode;
            this.httpService = global.httpService;
        }

        public Builder updateUrl(String updateUrl) {
            this.url = updateUrl;
            return this;
        }

        public Builder params(Map<String, Object> params) {
            if (params != null) {
                this.params.putAll(params);
            }
            return this;
        }

        public Builder isGet(boolean isGet) {
            this.isGet = isGet;
            return this;
        }

        public Builder isAutoMode(boolean isAutoMode) {
            this.isAutoMode = isAutoMode;
            return this;
        }

        public Builder apkCacheDir(String apkCacheDir) {
            this.apkCacheDir = apkCacheDir;
            return this;
        }

        public Builder updateHttpService(IUpdateHttpService updateHttpService) {
            this.httpService = updateHttpService;
            return this;
        }

        public Builder updateChecker(IUpdateChecker updateChecker) {
            this.checker = updateChecker;
            return this;
        }

        public Builder updateParser(IUpdateParser updateParser) {
            this.parser = updateParser;
            return this;
        }

        public Builder updatePrompter(IUpdatePrompter updatePrompter) {
            this.prompter = updatePrompter;
            return this;
        }

        public Builder promptWidthRatio(float widthRatio) {
            promptEntity.setWidthRatio(widthRatio);
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }

        public void update() {
            build().update();
        }
    }
}
