/*
 * Turns the server's version-list JSON into an XUpdate UpdateEntity. Both parseJson entry points
 * share getParseResult, which reads the JSON as HttpBean<List<VersionBean>>. The first row whose
 * numeric version exceeds 1170 becomes a mandatory update. Its name comes from the package file
 * name, and its download address is built from the server base URL. With no such row, the result
 * reports no update.
 */
package com.bratetra.patrol.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.reflect.TypeToken;
import com.bratetra.patrol.entity.HttpBean;
import com.bratetra.patrol.entity.VersionBean;
import com.xuexiang.xupdate.entity.UpdateEntity;

import app.config.ServerUrls;
import app.log.Logger;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.List;

public class CustomUpdateParser implements IUpdateParser {
    private Context mContext;

    public CustomUpdateParser(Context context) {
        this.mContext = context;
    }

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        return getParseResult(json);
    }

    private UpdateEntity getParseResult(String json) {
        Type userListType = new TypeToken<HttpBean<List<VersionBean>>>() {
        }.getType();//获取服务器返回的数据结果
        HttpBean<List<VersionBean>> data = (HttpBean<List<VersionBean>>) GsonUtil.fromJson(json, userListType);
        if (data != null && data.getRows() != null && data.getRows().size() > 0) {
            for (VersionBean row : data.getRows()) {
                // Integer.parseInt throws NumberFormatException on a non-numeric version, and that
                // exception escapes through parseJson.
                int version = Integer.parseInt(row.getVersion());
                // Rows are checked in list order and the first match returns, so later rows are
                // never considered.
                if (version > 1170) {
                    String newVersionCode = row.getVersion();
                    if (!TextUtils.isEmpty(row.getAppUrl())) {
                        // 取文件名，并从“-”分隔的第二段中解析版本名
                        String filename = row.getAppUrl()
                                .substring(row.getAppUrl().lastIndexOf("\\") + 1);
                        // With no backslash in the URL, lastIndexOf gives -1, and -1 + 1 = 0 takes
                        // the whole URL as the file name.
                        if (!TextUtils.isEmpty(filename)) {
                            // Example: a file name like patrol-v1.2.0-release.apk splits into
                            // three parts, and the second part, v1.2.0, loses its leading v to
                            // become 1.2.0. A name with no dash keeps the numeric version as the
                            // name.
                            String[] split1 = filename.split("-");
                            if (split1.length > 1) {
                                String versionName = split1[1];
                                if (versionName.toLowerCase().startsWith("v")) {
                                    versionName = versionName.substring(1);
                                }
                                newVersionCode = versionName;
                            }
                        }
                    }
                    Logger.log("versionName=" + newVersionCode);

                    String downloadUrl = ServerUrls.buildServerUrl(mContext, "/patrol/file/download?path=" + URLEncoder.encode(row.getAppUrl()));
                    // Marked non-ignorable with size 0; the version code is the raw row version,
                    // while the name may be the one parsed from the file name.
                    return new UpdateEntity().setHasUpdate(true)
                            .setIsIgnorable(false)
                            .setVersionCode(Integer.parseInt(row.getVersion()))
                            .setVersionName(newVersionCode)
                            .setUpdateContent(row.getInfomation().toString())
                            .setDownloadUrl(downloadUrl)
                            .setSize(0L);
                }
            }
        }
        return new UpdateEntity().setHasUpdate(false);
    }

    @Override
    public boolean isAsyncParser() {
        // Results come synchronously from getParseResult, and the callback overload only forwards
        // that same result.
        return false;
    }

    @Override
    public void parseJson(String json, IUpdateParseCallback callback) throws Exception {
        callback.onParseResult(getParseResult(json));
    }
}
