// Stand-in for XUI 1.1.x (com.xuexiang.xui.widget.progress.loading, not served here).
package com.xuexiang.xui.widget.progress.loading;

public interface LoadingCancelListener {
    void onCancelLoading();
}
