/*
 * Tests the app's push handling: messages are handed straight to HobMessageService's
 * onMessageReceived and then read back from the app database and from the notification list
 * reached through the Account tab. The @Before step empties every table first, because the
 * database instance keeps its rows from test to test. myNotifications walks the Account tab to My
 * Notification and returns the list. The first test then opens and deletes the list's single row.
 */
package com.welriza.hob.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.hob.app.R;
import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.core.database.AppDatabase;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.fragment.AccountFragment;
import com.welriza.hob.notification.presentation.NotificationAdapter;
import com.welriza.hob.notification.presentation.view.NotificationListFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** Push notifications: stored as they arrive, listed under Account, opened and deleted. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Rule
    public Backend backend = new Backend();

    /** The app's database outlives a test's application: start from an empty notification table. */
    @Before
    public void noNotifications() throws InterruptedException {
        // Room refuses to run clearAllTables on the main thread, which is the one the test runs
        // on, so it runs on a new thread; join holds the test back until the tables are empty.
        Thread clear = new Thread(() -> AppDatabase.getInstance().clearAllTables());
        clear.start();
        clear.join();
    }

    private static void push(RemoteMessage message) {
        // Each push builds and creates a new service and calls onMessageReceived directly, so
        // storing happens without the messaging SDK delivering anything.
        Robolectric.buildService(HobMessageService.class).create().get().onMessageReceived(message);
    }

    private static RecyclerView myNotifications(DashboardActivity dashboard) {
        // The Account tab is opened through its menu item id, and the list returned is the
        // RecyclerView whose adapter is NotificationAdapter.
        dashboard.findViewById(R.id.action_account).performClick();
        Screen.tap(Screen.await(dashboard, AccountFragment.class).requireView(), "My Notification");
        return Screen.list(Screen.await(dashboard, NotificationListFragment.class).requireView(), NotificationAdapter.class);
    }

    /** A push is stored and listed with its title and text; tapping it opens its deep link in the dashboard; deleting it (confirmed) removes it. */
    @Test
    public void pushIsStoredListedOpenedAndDeleted() throws IOException {
        backend.signIn("asha@example.com", "9876543210");
        // nt carries the title, nm the body and wzrk_dl the deep link, as the later checks on the
        // listed texts and the opened intent show.
        push(new RemoteMessage.Builder("app@fcm.example").addData("nt", "Back in stock").addData("nm", "Your lipstick is back in stock")
                .addData("wzrk_dl", "https://www.shop.example/velvet-rose-matte-lipstick.html").build());
        DashboardActivity dashboard = Screen.dashboard();
        RecyclerView list = myNotifications(dashboard);
        // The rows fill in after the page opens, so the count is waited for at one.
        Backend.await(() -> Screen.count(list) == 1);
        String shown = Screen.texts(list).toString();
        assertTrue(shown, shown.contains("Back in stock") && shown.contains("Your lipstick is back in stock"));

        // The list has a single row, so child 0 of its layout manager is that row; the open and
        // delete targets are both inside it.
        View row = Screen.layout(list).getChildAt(0);
        row.findViewById(R.id.rootView).performClick();
        // Opening a notification starts DashboardActivity again with the deep link as the intent's
        // data, instead of changing the fragment in place.
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://www.shop.example/velvet-rose-matte-lipstick.html", opened.getDataString());

        row.findViewById(R.id.ivDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The Yes label is read from the app's own strings so the tap matches the dialog's button
        // text.
        Screen.tap(confirm.getWindow().getDecorView(), dashboard.getString(R.string.yes));
        Backend.await(() -> Screen.count(list) == 0);
        // Once the row is gone, the table must be empty too, so the delete reached storage and not
        // only the list.
        assertEquals(0, AppDatabase.getInstance().getNotificationDao().getAll().size());
    }

    /** Only a push with a message text ("nm") is stored; an uninstall-tracking ping is dropped whole. */
    @Test
    public void onlyPushesWithAMessageAreStored() {
        // A push without nm is not stored, and one flagged af-uinstall-tracking is dropped even
        // though it has nm; both leave the table empty.
        push(new RemoteMessage.Builder("app@fcm.example").addData("nt", "No message").build());
        push(new RemoteMessage.Builder("app@fcm.example").addData("af-uinstall-tracking", "true").addData("nm", "Tracking").build());
        assertEquals(0, AppDatabase.getInstance().getNotificationDao().getAll().size());
        push(new RemoteMessage.Builder("app@fcm.example").addData("nm", "Flash sale at 6").build());
        // Only the third push was stored, so it is the first row, and getBody returns its nm text.
        assertEquals("Flash sale at 6", AppDatabase.getInstance().getNotificationDao().getAll().get(0).getBody());
    }
}
