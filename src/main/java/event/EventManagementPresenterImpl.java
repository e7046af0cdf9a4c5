/*
 * Lists, uploads and deletes events stored in the PieDatabase event DAO. Page reads and photo
 * compression run inside Observable.create, pass through RxSchedulers.ioToMainTransformer and are
 * registered with addDisposable. Upload is two stages: Luban compresses the event's photos, then
 * EventLoader sends the event with the compressed files. A server-accepted upload marks the event
 * uploaded and writes it back, so later filtered reads see the new state.
 */
package event;

import android.content.Context;

import com.bratetra.patrol.common.http.ResponseCallback;
import com.bratetra.patrol.db.PieDatabase;
import com.bratetra.patrol.db.bean.Event;
import com.bratetra.patrol.entity.HttpBean;

import java.io.File;
import java.util.List;

import api.EventLoader;
import base.BasePresenter;
import io.reactivex.Observable;
import patrol.task.EventManagementPresenter;
import patrol.task.EventManagementView;
import schedule.RxSchedulers;
import top.zibin.luban.Luban;

public class EventManagementPresenterImpl extends BasePresenter<EventManagementView> implements EventManagementPresenter {

    private final Context context;
    private final EventLoader loader;

    public EventManagementPresenterImpl(Context context) {
        this.context = context;
        this.loader = new EventLoader(context);
    }

    @Override
    public void getEvents(int page, int pageSize) {
        // The emitter emits one page and never completes. An exception thrown by the DAO inside
        // create is routed to the error handler, which shows "加载失败".
        addDisposable(Observable.<List<Event>>create(emitter -> emitter.onNext(PieDatabase.getInstance(context).getEventDao().findAllDescPage(page, pageSize)))
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(events -> getView().onEventsLoaded(events), t -> getView().showMessage("加载失败")));
    }

    @Override
    public void getEventsByFilter(Object[] condition, int page, int pageSize) {
        // condition is handed to the DAO unchanged, as a field name followed by its value.
        addDisposable(Observable.<List<Event>>create(emitter -> emitter.onNext(PieDatabase.getInstance(context).getEventDao().findByInputDescPage(condition, page, pageSize)))
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(events -> getView().onEventsLoaded(events), t -> getView().showMessage("加载失败")));
    }

    @Override
    public void uploadEvent(Event event) {
        // Every path below dismisses this again: a compression error, an upload answer and an
        // upload failure.
        getView().showLoading("加载中...");
        // Luban's get compresses synchronously, inside the create block, and its error reaches the
        // handler that shows "图片压缩异常".
        addDisposable(Observable.<List<File>>create(emitter -> emitter.onNext(Luban.with(context).load(event.getEventPhotosPathList()).get()))
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(files -> upload(event, files), t -> {
                    getView().dismissLoading();
                    getView().showMessage("图片压缩异常");
                }));
    }

    private void upload(Event event, List<File> files) {
        loader.uploadEvent(event, files, new ResponseCallback<HttpBean<?>>() {
            @Override
            public void onSuccess(HttpBean<?> entity) {
                getView().dismissLoading();
                // Success is judged by the code in the response body, not the HTTP status. Any
                // other code shows the server's msg and leaves the event unuploaded for another
                // try.
                if (entity.getCode() == 200) {
                    event.setUploaded(true);
                    // Persisting the flag is what lets an isUploaded=false filter stop returning
                    // this event.
                    PieDatabase.getInstance(context).getEventDao().update(event);
                    getView().onUploadSuccess();
                } else {
                    getView().showMessage(entity.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {
                getView().dismissLoading();
                getView().showMessage(e.getMessage());
            }
        });
    }

    @Override
    public void deleteEvent(Event event) {
        // Runs directly on the calling thread, without Rx, and tells the view right after.
        PieDatabase.getInstance(context).getEventDao().delete(event);
        getView().onDeleteSuccess();
    }
}
