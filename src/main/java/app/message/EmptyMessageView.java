/*
 * A fragment that satisfies MessageView with no behaviour. Every presenter callback and
 * onInitWidgets has an empty body, so results delivered by its MessagePresenterImpl are dropped.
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

import base.BaseFragment;

public class EmptyMessageView extends BaseFragment<MessagePresenter> implements MessageView {
    @Override
    public MessagePresenter createPresenter() {
        // The presenter is built from the fragment's context field, which MessagePresenterImpl
        // hands to its MessageLoader, so that field must already be set when this runs.
        return new MessagePresenterImpl(context);
    }

    @Override
    public void onInitWidgets() {

    }

    /**
     * Nothing is drawn or stored here, so a successful request made through this fragment changes
     * nothing on screen.
     */
    @Override
    public void onNewMessages(List<Message> messages) {

    }

    @Override
    public void onBeidouEquipments(List<BeidouEquipment> data) {

    }

    @Override
    public void onPatrolMessageAdded(HttpBean<?> bean) {

    }

    @Override
    public void onPatrolMessageDeleted(HttpBean<?> bean) {

    }

    @Override
    public void onReadMessages(HttpBean<List<Message>> bean) {

    }

    @Override
    public void onDepartments(List<Department> data) {

    }

    @Override
    public void onDepartmentUsers(List<DepartmentUser> data) {

    }

    @Override
    public void onBeidouMessageAdded(HttpBean<?> bean) {

    }

    @Override
    public void onBeidouMessages(List<BeidouMessage> data) {

    }

    @Override
    public void onBeidouMessageDeleted(HttpBean<?> bean) {

    }

    @Override
    public void onMessageDetails(List<MessageDetail> data) {

    }
}
