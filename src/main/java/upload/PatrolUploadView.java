/*
 * Upload screen callbacks: show an event list, report no data, open event management.
 */
package upload;

import com.bratetra.patrol.db.bean.Event;

import java.util.List;

import base.BaseView;

public interface PatrolUploadView extends BaseView {

    void showEventList(List<Event> eventList);

    void onNoData();

    void openEventManagement();
}
