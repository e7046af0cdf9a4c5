// Stand-in for XUpdate 2.x (com.xuexiang.xupdate, not served here).
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}
