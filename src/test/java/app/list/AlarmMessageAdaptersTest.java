/*
 * Binds the Beidou message adapter and the bayonet alarm adapter in Robolectric and checks the
 * text, alignment, long-press delivery and list updates their rows show.
 */
package app.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.patrol.entity.BayonetBean;
import com.bratetra.patrol.entity.BeidouMessage;

import app.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uni.UNI9AFA6E4.R;

/** The Beidou chat rows and the bayonet intrusion rows, as the message and alarm tabs bind them. */
@RunWith(RobolectricTestRunner.class)
public class AlarmMessageAdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Set before each test so code that reads AppContext.get() finds the application.
        AppContext.init(context);
    }

    /**
     * Only content, sender id and message id vary; content is the first argument, the sender id
     * the third, the id the fourth.
     */
    private static BeidouMessage message(String id, String fromId, String content) {
        return new BeidouMessage(content, null, fromId, id, 0, null, null, null, null, null, null, "2024-05-01 08:00", "dev1", null, "dev1");
    }

    @Test
    public void beidouChatPutsTheCommandPostRightAndHandsLongPressesOn() {
        List<BeidouMessage> messages = new ArrayList<>(Arrays.asList(
                message("1", "dev1", "到达"), message("2", "指挥机", "收到")));
        // The third argument is the sender id treated as the adapter's own side; messages from it
        // are aligned right, others left.
        MessageAdapter adapter = new MessageAdapter(context, messages, "指挥机");
        List<BeidouMessage> pressed = new ArrayList<>();
        adapter.setOnItemLongClickListener((m, position) -> pressed.add(m));

        FrameLayout parent = new FrameLayout(context);
        // Both holders use view type 0; alignment comes from binding, not from the view type.
        MessageAdapter.MessageViewHolder device = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(device, 0);
        MessageAdapter.MessageViewHolder own = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(own, 1);

        assertEquals("到达", device.contentText.getText().toString());
        assertEquals(Gravity.LEFT, ((LinearLayout.LayoutParams) device.contentText.getLayoutParams()).gravity);
        assertEquals(Gravity.RIGHT, ((LinearLayout.LayoutParams) own.contentText.getLayoutParams()).gravity);
        parent.addView(own.itemView);
        own.itemView.performLongClick();
        assertEquals(1, pressed.size());
        // The listener gets the same message object from the adapter's list, not a copy.
        assertSame(messages.get(1), pressed.get(0));
    }

    @Test
    public void bayonetRowsFollowTheCallersListAsItGrows() {
        List<BayonetBean> beans = new ArrayList<>();
        // The adapter is given the empty list, which is filled afterwards.
        BayonetAdapter adapter = new BayonetAdapter(context, beans);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);

        beans.add(new BayonetBean(null, null, null, null, null, null, null, null, null, "9", "b1", "北卡口", "c1", "一号相机", "人员入侵", "1", null, "2024-05-01 09:30", null, null, null, null, null, null));
        // Adding to the caller's list plus notifyDataSetChanged is enough for the row to appear,
        // so the adapter reads that list rather than a copy.
        adapter.notifyDataSetChanged();
        // Measuring and laying out by hand makes the RecyclerView create and bind its children
        // without a window.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);

        assertEquals(1, adapter.getItemCount());
        TextView title = list.getChildAt(0).findViewById(R.id.tv_title);
        TextView time = list.getChildAt(0).findViewById(R.id.v_alarm_time);
        assertEquals("北卡口", title.getText().toString());
        assertEquals("2024-05-01 09:30", time.getText().toString());
    }
}
