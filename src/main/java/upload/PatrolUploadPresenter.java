/*
 * Presenter contract for the patrol upload screen, bound to PatrolUploadView.
 */
package upload;

import base.Presenter;

public interface PatrolUploadPresenter extends Presenter<PatrolUploadView> {
}
