/*
 * Adapter that passes each list and refresh flag received through b straight to the activity's
 * onCallbackResult.
 */
package app.ui;

import com.bratetra.patrol.common.base.BaseMainActivity;

import java.util.List;

import uc.d_2;

public final class MainListCallback implements d_2 {
    public final BaseMainActivity activity;

    public MainListCallback(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(List list, boolean refresh) {
        this.activity.onCallbackResult(list, refresh);
    }
}
