/*
 * Binds two PatrolAlert rows through a real RecyclerView and checks what each row shows. It also
 * checks how a tap on a row's photo icon reaches the adapter's child-click listener. The list is
 * measured and laid out by hand because rows are only created and bound during layout.
 */
package patrol.alarm;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.patrol.entity.PatrolAlert;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uni.UNI9AFA6E4.R;

/** The patrol alerts list: rows bound from the alerts, and a tap on a row's photo icon. */
@RunWith(RobolectricTestRunner.class)
public class PatrolAlarmAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds an alert that differs only in the value shown as its distance and in its time string;
     * every other argument is fixed.
     */
    private static PatrolAlert alert(String elevation, String time) {
        return new PatrolAlert("", "", "", "d1", "一站", elevation, "", "a1", 24.3, 109.4, "", "", "",
                "", "r1", "", "route1", "", time, "", "");
    }

    @Test
    public void bindsTwoAlertsAndReportsAPhotoTapWithItsPosition() {
        PatrolAlarmAdapter<PatrolAlert> adapter = new PatrolAlarmAdapter<>();
        List<Object[]> taps = new ArrayList<>();
        // Each tap is stored as the tapped view's id and the row's position.
        adapter.setOnItemChildClickListener((a, view, position) -> taps.add(new Object[]{view.getId(), position}));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(list);
        adapter.setNewData(new ArrayList<>(Arrays.asList(
                alert("850", "2024-05-01 08:30:00"), alert("1234.5", "2024-05-01 09:15:00"))));
        // Without this measure and layout at 480 by 800 pixels no view holders are made and the
        // list has no children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getChildCount());
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("850m", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_patrol_alarm_distance));
        // The expected texts show the rule: 850 stays in metres as 850m, while 1234.5 is shown in
        // kilometres with two decimals as 1.23km.
        assertEquals("1.23km", text(second, R.id.tv_patrol_alarm_distance));
        // Only the clock part of the time string is shown, with the space that separated it from
        // the date kept in front.
        assertEquals(" 09:15:00", text(second, R.id.tv_patrol_alarm_time));

        second.findViewById(R.id.v_photo).performClick();
        assertEquals(1, taps.size());
        assertEquals(R.id.v_photo, taps.get(0)[0]);
        // The listener gets the second row's position, 1, and not the first row's.
        assertEquals(1, taps.get(0)[1]);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
