// Stand-in for XUpdate 2.x (com.xuexiang.xupdate, not served here): an update failure with its
// code, as handed to the OnUpdateFailureListener.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {
    private final int code;

    public UpdateError(int code) {
        this(code, null);
    }

    public UpdateError(int code, String message) {
        super(describe(code, message));
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getDetailMsg() {
        return "Code:" + code + ", msg:" + getMessage();
    }

    @Override
    public String toString() {
        return getMessage();
    }

    private static String describe(int code, String message) {
        String text = ERROR.text(code);
        return message == null || message.isEmpty() || "null".equals(message) ? text : text + "(" + message + ")";
    }

    public static final class ERROR {
        public static final int CHECK_NET_REQUEST = 2000;
        public static final int CHECK_NO_WIFI = 2001;
        public static final int CHECK_NO_NEW_VERSION = 2004;
        public static final int CHECK_JSON_EMPTY = 2005;
        public static final int CHECK_PARSE = 2006;
        public static final int CHECK_IGNORED_VERSION = 2007;
        public static final int CHECK_APK_CACHE_DIR_EMPTY = 2008;
        public static final int PROMPT_UNKNOWN = 3000;
        public static final int DOWNLOAD_FAILED = 4000;
        public static final int INSTALL_FAILED = 5000;

        private ERROR() {
        }

        /**
         * Only the codes listed here have their own text, and any other code gets the general
         * "Update failed" text. XUpdate's own no-network and already-updating codes fall in that
         * case.
         */
        static String text(int code) {
            switch (code) {
                case CHECK_NET_REQUEST:
                    return "Check failed: network request error";
                case CHECK_NO_WIFI:
                    return "Check failed: no WiFi";
                case CHECK_NO_NEW_VERSION:
                    return "Check: no new version";
                case CHECK_JSON_EMPTY:
                    return "Check failed: empty json";
                case CHECK_PARSE:
                    return "Check failed: json parse error";
                case CHECK_IGNORED_VERSION:
                    return "Check failed: version is ignored";
                case CHECK_APK_CACHE_DIR_EMPTY:
                    return "Check failed: apk cache dir is empty";
                case PROMPT_UNKNOWN:
                    return "Prompt failed";
                case DOWNLOAD_FAILED:
                    return "Download failed";
                case INSTALL_FAILED:
                    return "Install apk failed";
                default:
                    return "Update failed";
            }
        }
    }
}
