/*
 * Presenter for PatrolUploadView; its constructor takes a context but keeps nothing from it.
 */
package upload;

import android.content.Context;

import base.BasePresenter;

public class PatrolUploadPresenterImpl extends BasePresenter<PatrolUploadView> implements PatrolUploadPresenter {

    public PatrolUploadPresenterImpl(Context context) {
    }
}
