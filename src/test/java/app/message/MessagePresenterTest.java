/*
 * Sends a patrol message through MessagePresenterImpl and reads the conversation back from the
 * StandIn server. FakeMessageView records only two callbacks, the added flag and the detail list;
 * every other callback is empty because this test asserts nothing about it. The order matters: the
 * ranger logs in first, then sendPatrolMessage runs, and loadMessageDetails is called only after
 * onPatrolMessageAdded. A read issued before the send is confirmed could return the conversation
 * without the new message. A new StandIn is created in setUp and stopped in tearDown.
 */
package app.message;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bratetra.patrol.entity.BeidouEquipment;
import com.bratetra.patrol.entity.BeidouMessage;
import com.bratetra.patrol.entity.Department;
import com.bratetra.patrol.entity.DepartmentUser;
import com.bratetra.patrol.entity.HttpBean;
import com.bratetra.patrol.entity.Message;
import com.bratetra.patrol.entity.MessageDetail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import base.Presenter;
import testing.StandIn;

/** A patrol message sent and read back, as MessageDetailFragment joins MessagePresenterImpl. */
@RunWith(RobolectricTestRunner.class)
public class MessagePresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StandIn backend;

    /**
     * Only added and details are read by the test. Each callback is the presenter's single way of
     * returning a result, so a missing call shows up as a wait that never ends.
     */
    static class FakeMessageView implements MessageView {
        boolean added;
        List<MessageDetail> details;

        @Override public void onPatrolMessageAdded(HttpBean<?> bean) { added = true; }
        @Override public void onMessageDetails(List<MessageDetail> data) { details = data; }
        @Override public void onNewMessages(List<Message> messages) { }
        @Override public void onBeidouEquipments(List<BeidouEquipment> data) { }
        @Override public void onPatrolMessageDeleted(HttpBean<?> bean) { }
        @Override public void onReadMessages(HttpBean<List<Message>> bean) { }
        @Override public void onDepartments(List<Department> data) { }
        @Override public void onDepartmentUsers(List<DepartmentUser> data) { }
        @Override public void onBeidouMessageAdded(HttpBean<?> bean) { }
        @Override public void onBeidouMessages(List<BeidouMessage> data) { }
        @Override public void onBeidouMessageDeleted(HttpBean<?> bean) { }
        @Override public Presenter createPresenter() { return null; }
        @Override public void showMessage(String message) { }
        @Override public void showLoading(String tip) { }
        @Override public void dismissLoading() { }
    }

    @Before
    public void setUp() throws Exception {
        backend = new StandIn(context);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void sentMessageShowsInTheConversation() {
        // The ranger is logged in on StandIn before the presenter sends any request, so the
        // message calls below run as that user.
        backend.login("ranger", "ranger123");
        MessagePresenterImpl presenter = new MessagePresenterImpl(context);
        FakeMessageView view = new FakeMessageView();
        presenter.attachView(view);

        // The same two identifiers, "1" and "3", are passed to loadMessageDetails below, so the
        // conversation read back is the one written to.
        presenter.sendPatrolMessage("1", "东线发现烟点", "3");
        StandIn.await(() -> view.added);
        presenter.loadMessageDetails("1", "3");
        StandIn.await(() -> view.details != null);
        // An expected count of one means the conversation holds only the message sent here. The
        // content and recipient name come back as the server stored them.
        assertEquals(1, view.details.size());
        assertEquals("东线发现烟点", view.details.get(0).getContent());
        assertEquals("张站长", view.details.get(0).getToName());
    }
}
