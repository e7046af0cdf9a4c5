// Stand-in for XUpdate 2.x (com.xuexiang.xupdate, not served here): asks the http service for the
// version text (GET or POST), has it parsed and hands a found update on, all on the main thread.
package com.xuexiang.xupdate.proxy.impl;

import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.util.Map;

public class DefaultUpdateChecker implements IUpdateChecker {

    @Override
    public void onBeforeCheck() {
    }

    @Override
    public void checkVersion(boolean isGet, String url, Map<String, Object> params, final IUpdateProxy updateProxy) {
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(final String result) {
                _XUpdate.runOnUiThread(() -> {
                    onAfterCheck();
                    if (result == null || result.isEmpty()) {
                        _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_JSON_EMPTY);
                    } else {
                        processCheckResult(result, updateProxy);
                    }
                });
            }

            @Override
            public void onError(final Throwable throwable) {
                _XUpdate.runOnUiThread(() -> {
                    onAfterCheck();
                    _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_NET_REQUEST, throwable == null ? null : throwable.getMessage());
                });
            }
        };
        if (isGet) {
            updateProxy.getIUpdateHttpService().asyncGet(url, params, callback);
        } else {
            updateProxy.getIUpdateHttpService().asyncPost(url, params, callback);
        }
    }

    @Override
    public void onAfterCheck() {
    }

    @Override
    public void processCheckResult(final String result, final IUpdateProxy updateProxy) {
        try {
            if (updateProxy.isAsyncParser()) {
                updateProxy.parseJson(result, entity -> _XUpdate.runOnUiThread(() -> onParsed(entity, result, updateProxy)));
            } else {
                onParsed(updateProxy.parseJson(result), result, updateProxy);
            }
        } catch (Exception e) {
            _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_PARSE, e.getMessage());
        }
    }

    @Override
    public void noNewVersion(Throwable throwable) {
        _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_NO_NEW_VERSION, throwable == null ? null : throwable.getMessage());
    }

    private void onParsed(UpdateEntity entity, String result, IUpdateProxy updateProxy) {
        if (entity == null) {
            _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_PARSE, "json:" + result);
        } else if (!entity.isHasUpdate()) {
            updateProxy.noNewVersion(null);
        } else if (UpdateUtils.isIgnoreVersion(updateProxy.getContext(), entity.getVersionName())) {
            _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_IGNORED_VERSION);
        } else if (entity.getApkCacheDir() == null || entity.getApkCacheDir().isEmpty()) {
            _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_APK_CACHE_DIR_EMPTY);
        } else {
            updateProxy.findNewVersion(entity, updateProxy);
        }
    }
}
