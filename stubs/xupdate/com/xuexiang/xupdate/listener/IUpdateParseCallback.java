// Stand-in for XUpdate 2.x (com.xuexiang.xupdate, not served here): how an async parser hands
// back its result.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParseCallback {
    void onParseResult(UpdateEntity updateEntity);
}
