/*
 * Drives the logged-in main screen's messages tab under Robolectric. Each test opens the tab from
 * the bottom navigation, then pages the tab's ViewPager to the contacts or Beidou page. It then
 * searches or taps a row and polls the main looper until the expected list count or fragment
 * appears. A fresh StandIn per test supplies the server, and stopping it in tearDown closes the
 * database, so each test begins with empty tables. Screens.find, Screens.tapRow and StandIn.await
 * give up after ten seconds, so a missing screen fails with "no answer" instead of hanging.
 */
package screens;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bratetra.patrol.ui.home.HomeFragment;
import com.bratetra.patrol.ui.message.Department2Fragment;
import com.bratetra.patrol.ui.message.MessageBeidouDetailFragment;
import com.bratetra.patrol.ui.message.MessageBeidouFragment;
import com.bratetra.patrol.ui.message.MessageDetailFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.message.MessageTabFragment;
import start.AppStart;
import testing.StandIn;
import uni.UNI9AFA6E4.R;

/** The main screen's messages tab: patrol messages, Beidou messages, contacts. */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {
    private StandIn backend;
    private FragmentActivity main;

    @Before
    public void openMessages() throws Exception {
        // Must run before login: the StandIn constructor writes the server's ip and port into the
        // "mvp" preferences, and the login request reads them.
        backend = new StandIn(AppStart.app());
        // Screens.login returns only once the department user table holds five rows, so the
        // contacts search below has users to match.
        main = Screens.login("ranger", "ranger123");
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.item_bottom_3);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Page 2 of contentViewPager is the contacts page. find waits until that Department2Fragment
     * is attached before the name is typed and the search button is clicked. The fragment is
     * returned so callers can read its result list.
     */
    private Department2Fragment contactsFound(String name) {
        ((ViewPager) Screens.find(main, MessageTabFragment.class).requireView().findViewById(R.id.contentViewPager)).setCurrentItem(2);
        Department2Fragment contacts = Screens.find(main, Department2Fragment.class);
        ((EditText) contacts.requireView().findViewById(R.id.ed_search_text)).setText(name);
        contacts.requireView().findViewById(R.id.iv_search_button).performClick();
        return contacts;
    }

    @Test
    public void contactsSearchFindsAUserByName() {
        RecyclerView tree = contactsFound("站长").requireView().findViewById(R.id.recyclerView);
        // The query "站长" is part of a name, and the test expects it to match two entries in the
        // result tree's adapter.
        assertEquals(2, tree.getAdapter().getItemCount());
    }

    @Test
    public void aMessageToAContactShowsInTheConversation() {
        // tapRow waits until the adapter holds a row 0 and lays the list out so a child view
        // exists, then clicks it, which opens the conversation.
        Screens.tapRow(contactsFound("张站长").requireView().findViewById(R.id.recyclerView), 0);
        MessageDetailFragment chat = Screens.find(main, MessageDetailFragment.class);
        chat.messageEt.setText("东线发现火情");
        chat.sendBtn.performClick();
        // The message shows only after the send's answer is handled on the main thread, so the
        // count is polled. One row is expected because the database starts empty.
        StandIn.await(() -> chat.adapter.getItemCount() == 1);
    }

    @Test
    public void theMainScreenComesBackWhenTheSystemRecreatesItOverAConversation() {
        Screens.tapRow(contactsFound("张站长").requireView().findViewById(R.id.recyclerView), 0);
        Screens.find(main, MessageDetailFragment.class);
        // A one-element array lets the anonymous callback hand the new activity out, since
        // captured locals must be effectively final.
        FragmentActivity[] recreated = new FragmentActivity[1];
        AppStart.app().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                recreated[0] = (FragmentActivity) activity;
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
        // recreate() destroys this activity and builds a new one with the conversation open; main
        // keeps pointing at the destroyed instance.
        main.recreate();
        StandIn.await(() -> recreated[0] != null);
        // Passes once HomeFragment is found, at any depth, in the rebuilt activity within the
        // wait.
        Screens.find(recreated[0], HomeFragment.class);
    }

    @Test
    public void beidouMessagesGoToTheChosenDevice() {
        ((ViewPager) Screens.find(main, MessageTabFragment.class).requireView().findViewById(R.id.contentViewPager)).setCurrentItem(1);
        // Page 1 of the same pager holds the Beidou device list; its first device is tapped to
        // open that device's conversation.
        MessageBeidouFragment devices = Screens.find(main, MessageBeidouFragment.class);
        Screens.tapRow(devices.messageRv, 0);
        MessageBeidouDetailFragment chat = Screens.find(main, MessageBeidouDetailFragment.class);
        chat.messageEt.setText("收到请回复");
        chat.sendBtn.performClick();
        StandIn.await(() -> chat.messageAdapter.getItemCount() == 1);
    }
}
