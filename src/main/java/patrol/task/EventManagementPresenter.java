package patrol.task;

import com.bratetra.patrol.db.bean.Event;

import base.Presenter;

public interface EventManagementPresenter extends Presenter<EventManagementView> {

    void getEvents(int page, int pageSize);

    /**
     * condition pairs a field name with its value, e.g. ("isUploaded", false).
     */
    void getEventsByFilter(Object[] condition, int page, int pageSize);

    void uploadEvent(Event event);

    void deleteEvent(Event event);
}
