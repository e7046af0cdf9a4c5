/*
 * Presenter contract for the messaging screens. Each method starts one server request, and results
 * come back through MessageView callbacks rather than as return values.
 */
package app.message;

import base.Presenter;

public interface MessagePresenter extends Presenter<MessageView> {
    void loadNewMessages(String userId);

    void loadBeidouEquipments(String deptId);

    void sendPatrolMessage(String fromId, String content, String toId);

    void deletePatrolMessage(String msgId);

    void loadReadMessages(String userId,String deptId);

    void loadDepartments();

    void loadDepartmentUsers(String deptId);

    void sendBeidouMessage(String fromId, String content, String toId);

    void deleteBeidouMessage(String msgId);

    void loadMessageDetails(String userId,String userId2);

    void loadBeidouMessages(String deptId);
}
