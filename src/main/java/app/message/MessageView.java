/*
 * Callbacks the message presenter uses to deliver server results. Methods taking a List get only
 * the rows of the response, while the add and delete methods and onReadMessages get the whole
 * HttpBean. The dismissLoading and showMessage calls made on failure come from BaseView.
 */
package app.message;

import com.bratetra.patrol.entity.BeidouEquipment;
import com.bratetra.patrol.entity.BeidouMessage;
import com.bratetra.patrol.entity.Department;
import com.bratetra.patrol.entity.DepartmentUser;
import com.bratetra.patrol.entity.HttpBean;
import com.bratetra.patrol.entity.Message;
import com.bratetra.patrol.entity.MessageDetail;

import java.util.List;

import base.BaseView;

public interface MessageView extends BaseView {
    void onNewMessages(List<Message> messages);

    void onBeidouEquipments(List<BeidouEquipment> data);

    void onPatrolMessageAdded(HttpBean<?> bean);

    void onPatrolMessageDeleted(HttpBean<?> bean);

    void onReadMessages(HttpBean<List<Message>> bean);

    void onDepartments(List<Department> data);

    void onDepartmentUsers(List<DepartmentUser> data);

    void onBeidouMessageAdded(HttpBean<?> bean);

    void onBeidouMessages(List<BeidouMessage> data);

    void onBeidouMessageDeleted(HttpBean<?> bean);

    void onMessageDetails(List<MessageDetail> data);
}
