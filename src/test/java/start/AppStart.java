package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import testing.StandIn;
import uni.UNI9AFA6E4.R;

/**
 * The app's start as a user launches it, under Robolectric, against the stand-in backend:
 * the launcher activity from the manifest, then each screen it hands on to, printed.
 * Run it with the README's start command; the tests take the same steps.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity an intent names, as the system does, and prints what it shows. */
    public static Activity open(Intent intent) throws Exception {
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
        print(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog:");
            print(dialog.getWindow().getDecorView(), "    ");
        }
        return activity;
    }

    /** Measures and lays the screen out on a 1080 x 1920 display, as a frame does. */
    public static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The launcher activity, then the one it hands on to after its delay. */
    public static Activity launch() throws Exception {
        Activity splash = open(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        return open(shadowOf(splash).getNextStartedActivity());
    }

    /** Types the login and password into the login screen and presses its button. */
    public static Intent login(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.userNameEt)).setText(user);
        ((EditText) login.findViewById(R.id.userPwdEt)).setText(password);
        login.findViewById(R.id.loginBtn).performClick();
        long end = System.currentTimeMillis() + 10_000;
        while (shadowOf(login).peekNextStartedActivity() == null && !login.isFinishing()
                && System.currentTimeMillis() < end) {
            StandIn.await(() -> true);
            ShadowLooper.idleMainLooper(Duration.ofMillis(50).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        Intent next;
        while ((next = shadowOf(login).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app().getPackageName())) {
                return next;
            }
        }
        return null;
    }

    /** Prints the screen: its class, then each text, hint and tab it shows. */
    public static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof BottomNavigationView) {
            Menu menu = ((BottomNavigationView) view).getMenu();
            for (int i = 0; i < menu.size(); i++) {
                System.out.println(indent + "tab: " + menu.getItem(i).getTitle());
            }
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() == null ? "" : "(" + text.getHint() + ")";
            if (!shown.isEmpty()) {
                System.out.println(indent + view.getClass().getSimpleName() + ": " + shown);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }

    @Test
    public void start() throws Exception {
        StandIn backend = new StandIn(app());
        try {
            System.out.println("== " + app().getClass().getSimpleName());
            Activity login = launch();
            Intent main = login(login, System.getProperty("start.user", "ranger"),
                    System.getProperty("start.password", "ranger123"));
            if (main != null) {
                open(main);
            }
        } finally {
            backend.stop();
        }
    }
}
