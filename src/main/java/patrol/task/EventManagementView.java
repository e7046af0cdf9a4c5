/*
 * Receives each loaded page of events and the confirmation of a finished upload or deletion.
 */
package patrol.task;

import com.bratetra.patrol.db.bean.Event;

import java.util.List;

import base.BaseView;

public interface EventManagementView extends BaseView {

    void onEventsLoaded(List<Event> events);

    void onUploadSuccess();

    void onDeleteSuccess();
}
