/*
 * Implements MessagePresenter by forwarding every request to a MessageLoader built from the given
 * context and turning each ResponseCallback into MessageView calls. Successful list loads pass
 * only bean.getRows() to the view, while add, delete and read-message results pass the whole
 * HttpBean. Every failure branch takes the same two steps: dismissLoading, then showMessage with
 * the exception's message. Apart from the loader and context the presenter holds no state, so
 * overlapping requests complete independently and reach the view in whatever order their responses
 * arrive.
 */
package app.message;

import android.content.Context;

import com.bratetra.patrol.common.http.ResponseCallback;
import com.bratetra.patrol.entity.BeidouEquipment;
import com.bratetra.patrol.entity.BeidouMessage;
import com.bratetra.patrol.entity.Department;
import com.bratetra.patrol.entity.DepartmentUser;
import com.bratetra.patrol.entity.HttpBean;
import com.bratetra.patrol.entity.Message;
import com.bratetra.patrol.entity.MessageDetail;

import java.util.List;

import base.BasePresenter;

public class MessagePresenterImpl extends BasePresenter<MessageView> implements MessagePresenter {
    /**
     * Created once in the constructor and shared by all requests from this presenter.
     */
    public MessageLoader loader;
    public final Context context;

    public MessagePresenterImpl(Context context) {
        this.context = context;
        loader = new MessageLoader(context);
    }



    @Override
    public void sendBeidouMessage(String fromId, String content, String toId) {
        loader.addBeidouMessage(fromId, content, toId, new ResponseCallback<HttpBean<?>>() {
            @Override
            public void onSuccess(HttpBean<?> bean) {
                // Only the failure branches call dismissLoading here; on success the view callback
                // receives the bean and nothing else is done.
                getView().onBeidouMessageAdded(bean);
            }

            @Override
            public void onFail(Exception e) {
                // Dismissing first clears the loading state before the error text from
                // e.getMessage() is shown; that text may be null if the exception carried none.
                getView().dismissLoading();
                getView().showMessage(e.getMessage());
            }
        });
    }

    @Override
    public void deleteBeidouMessage(String msgId) {
        loader.deleteBeidouMessage(msgId, new ResponseCallback<HttpBean<?>>() {
            @Override
            public void onSuccess(HttpBean<?> bean) {
                // A deleted Beidou message is reported with the raw response bean; the presenter
                // keeps no list of its own to update.
                getView().onBeidouMessageDeleted(bean);
            }

            @Override
            public void onFail(Exception e) {
                getView().dismissLoading();
                getView().showMessage(e.getMessage());
            }
        });
    }

    @Override
    public void deletePatrolMessage(String msgId) {
        loader.deletePatrolMessage(msgId, new ResponseCallback<HttpBean<?>>() {
            @Override
            public void onSuccess(HttpBean<?> bean) {
                getView().onPatrolMessageDeleted(bean);
            }

            @Override
            public void onFail(Exception e) {
                getView().dismissLoading();
                getView().showMessage(e.getMessage());
            }
        });
    }

    @Override
    public void loadDepartmentUsers(String deptId) {
        loader.loadDepartmentUsers(deptId, new ResponseCallback<HttpBean<List<DepartmentUser>>>() {
            @Override
            public void onSuccess(HttpBean<List<DepartmentUser>> bean) {
                // Only the rows list reaches the view; the other fields of the HttpBean are
                // discarded here.
                getView().onDepartmentUsers(bean.getRows());
            }

            @Override
            public void onFail(Exception e) {
                getView().dismissLoading();
                getView().showMessage(e.getMessage());
            }
        });
    }

    @Override
    public void loadNewMessages(String userId) {
        loader.loadNewMessages(userId, new ResponseCallback<HttpBean<List<Message>>>() {
            @Override
            public void onSuccess(HttpBean<List<Message>> data) {
                // New messages for the given user are handed over as rows only.
                getView().onNewMessages(data.getRows());
            }

            @Override
            public void onFail(Exception e) {
                getView().dismissLoading();
                getView().showMessage(e.getMessage());
            }
        });
    }

    @Override
    public void loadDepartments() {
        loader.loadDepartments(new ResponseCallback<HttpBean<List<Department>>>() {
            @Override
            public void onSuccess(HttpBean<List<Department>> bean) {
                getView().onDepartments(bean.getRows());
            }

            @Override
            public void onFail(Exception e) {
                getView().dismissLoading();
                getView().showMessage(e.getMessage());
            }
        });
    }

    @Override
    public void loadMessageDetails(String userId,String deptId) {
        // The second argument is passed on as deptId, and the loader sends it as toId.
        loader.loadMessageDetails(userId,deptId, new ResponseCallback<HttpBean<List<MessageDetail>>>() {
            @Override
            public void onSuccess(HttpBean<List<MessageDetail>> bean) {
                getView().onMessageDetails(bean.getRows());
            }

            @Override
            public void onFail(Exception e) {
                getView().dismissLoading();
                getView().showMessage(e.getMessage());
            }
        });
    }

    @Override
    public void loadBeidouMessages(String userId) {
        // The id is sent to the server under the userId key.
        loader.loadBeidouMessages(userId, new ResponseCallback<HttpBean<List<BeidouMessage>>>() {
            @Override
            public void onSuccess(HttpBean<List<BeidouMessage>> bean) {
                getView().onBeidouMessages(bean.getRows());
            }

            @Override
            public void onFail(Exception e) {
                getView().dismissLoading();
                getView().showMessage(e.getMessage());
            }
        });
    }

    @Override
    public void sendPatrolMessage(String fromId, String content, String toId) {
        loader.addPatrolMessage(fromId, content, toId, new ResponseCallback<HttpBean<?>>() {
            @Override
            public void onSuccess(HttpBean<?> bean) {
                // The send result is passed through as the untyped bean, the same as in
                // sendBeidouMessage.
                getView().onPatrolMessageAdded(bean);
            }

            @Override
            public void onFail(Exception e) {
                getView().dismissLoading();
                getView().showMessage(e.getMessage());
            }
        });
    }

    @Override
    public void loadReadMessages(String userId,String deptId) {
        loader.loadReadMessages(userId, deptId,new ResponseCallback<HttpBean<List<Message>>>() {
            @Override
            public void onSuccess(HttpBean<List<Message>> bean) {
                // Unlike the other loads, the full bean goes to the view, so onReadMessages can
                // read fields beyond the rows.
                getView().onReadMessages(bean);
            }

            @Override
            public void onFail(Exception e) {
                getView().dismissLoading();
                getView().showMessage(e.getMessage());
            }
        });
    }

    @Override
    public void loadBeidouEquipments(String deptId) {
        loader.loadBeidouEquipments(deptId, new ResponseCallback<HttpBean<List<BeidouEquipment>>>() {
            @Override
            public void onSuccess(HttpBean<List<BeidouEquipment>> bean) {
                // Equipment rows for the department go to onBeidouEquipments, and a request error
                // goes to the shared failure handling below.
                getView().onBeidouEquipments(bean.getRows());
            }

            @Override
            public void onFail(Exception e) {
                getView().dismissLoading();
                getView().showMessage(e.getMessage());
            }
        });
    }
}
