package screens;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.patrol.db.PieDatabase;
import com.chad.library.adapter.base.BaseQuickAdapter;

import start.AppStart;
import testing.StandIn;

/** What the screen tests share: logging in as a user does, finding a shown fragment, tapping a list row. */
final class Screens {
    private Screens() {
    }

    /** Logs in through the login screen and lets the main screen fetch the departments' users. */
    static FragmentActivity login(String user, String password) throws Exception {
        Activity main = AppStart.open(AppStart.login(AppStart.launch(), user, password));
        StandIn.await(() -> PieDatabase.getInstance(AppStart.app()).getDepartmentUserDao().getAll().size() == 5);
        return (FragmentActivity) main;
    }

    /** The fragment of that type the activity shows, at any depth, once it is there. */
    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        Fragment[] found = new Fragment[1];
        StandIn.await(() -> (found[0] = search(activity.getSupportFragmentManager(), type)) != null);
        return type.cast(found[0]);
    }

    private static Fragment search(FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            Fragment hit = type.isInstance(f) ? f : f.isAdded() ? search(f.getChildFragmentManager(), type) : null;
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** Lays a list out and clicks its row, as a tap does. */
    static void tapRow(RecyclerView list, int row) {
        StandIn.await(() -> {
            if (list.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() <= row) {
                return false;
            }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > row;
        });
        list.getChildAt(row).performClick();
    }
}
