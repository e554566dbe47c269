/*
 * Runs the Wi-Fi signal test from My Wi-Fi's list, with the device's RSSI set through
 * Robolectric's WifiManager shadow. openSignalTest sets the signal, marks the login, launches
 * Home, opens the list and taps its signal-test row, waiting for the explanation popup. signal can
 * be called again during a test to change the readings. The tests check the level bounds, a
 * background and return that restarts the test, stopping early, and the repeater order form. That
 * form only enables send when all four fields are filled, and it mails through a chooser.
 */
package com.zalrazo.tangoappfixe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrazo.tangoappfixe.ui.fragment.PopupSignalTestResultFragment;
import com.zalrazo.tangoappfixe.ui.fragment.SignalTestPopupExplanationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWifiInfo;

/** The Wi-Fi signal test (from My Wi-Fi's list), its result and advice, and the repeater order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignalTestTest {

    @Test
    public void weakSignalLeadsToARepeaterOrderByMail() throws Exception {
        // -72 lies below -70, so a weak result is expected.
        Activity home = openSignalTest(-72);
        assertTrue(shows(home, SignalTestPopupExplanationFragment.class));
        home.findViewById(R.id.button_connection).performClick();
        // The app goes to the background mid-test and comes back later: the test runs again.
        AppStart.waitUntil(() -> false, 3);
        // Pauses, stops and saves the state through the activity controller, as a trip to the
        // background does.
        AppStart.controller().pause().stop().saveInstanceState(new Bundle());
        AppStart.waitUntil(() -> false, 12);
        AppStart.controller().start().resume();
        // Just after resuming no result is shown, because the test started again; it must appear
        // within the next limit of 12.
        assertFalse(shows(home, PopupSignalTestResultFragment.class));
        assertTrue(AppStart.waitUntil(() -> shows(home, PopupSignalTestResultFragment.class), 12));
        assertEquals("Weak signal", text(home, R.id.popup_signaltest_title));
        assertEquals(home.getString(R.string.signaltest_weak_signal_result), text(home, R.id.popup_signaltest_thirdQuestion));

        home.findViewById(R.id.popup_signaltest_button).performClick();
        AppStart.waitUntil(() -> home.findViewById(R.id.recyclerview_repeater) != null, 2);
        RecyclerView counts = home.findViewById(R.id.recyclerview_repeater);
        // The third count is picked; the mail body below must therefore say "order 3".
        AppStart.waitUntil(() -> counts.findViewHolderForAdapterPosition(2) != null, 2);
        counts.findViewHolderForAdapterPosition(2).itemView.performClick();
        int[] fields = {R.id.edittext_name, R.id.edittext_phone_number, R.id.edittext_email, R.id.edittext_tango_id};
        String[] values = {"Ann Lee", "621000000", "ann@example.org", "C-42"};
        Button send = home.findViewById(R.id.button_send_request_id);
        // Send stays off before each field is filled, so it is still off with three of the four
        // set.
        for (int i = 0; i < 4; i++) {
            assertFalse(send.isEnabled());
            ((EditText) home.findViewById(fields[i])).setText(values[i]);
        }
        // Each field in turn is emptied, send must turn off, and the value is restored before the
        // next field.
        for (int i = 0; i < 4; i++) {
            assertTrue(send.isEnabled());
            ((EditText) home.findViewById(fields[i])).setText("");
            assertFalse("send on while field " + i + " is empty", send.isEnabled());
            ((EditText) home.findViewById(fields[i])).setText(values[i]);
        }
        AppStart.screenshot(home, "signal-repeater");
        send.performClick();

        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The one recipient is the app's string resource.
        assertArrayEquals(new String[]{home.getString(R.string.repeater_email_to_send)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("C-42"));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("order 3 Wi-Fi") && body.contains("Ann Lee") && body.contains("621000000")
                && body.contains("ann@example.org") && body.contains("C-42"));
    }

    /** The bounds: below -70 weak, -70 to -67 medium, above excellent; then "don't show again" holds. */
    @Test
    public void levelsFollowTheBoundsAndTheExplanationCanBeTurnedOff() throws Exception {
        Activity home = openSignalTest(-71);
        // "Don't show again" is set before continuing; the reopening through the drawer checks
        // that it holds.
        home.findViewById(R.id.layout_popup_dont_show).performClick();
        home.findViewById(R.id.button_connection).performClick();
        // Worked bounds: -71 is weak, -66 excellent, and -67 and -70 medium, so both ends of the
        // medium band are inclusive.
        int[] rssi = {-71, -66, -67, -70};
        String[] level = {"Weak signal", "Excellent signal", "Medium signal", "Medium signal"};
        for (int i = 0; i < 4; i++) {
            signal(rssi[i]);
            AppStart.waitUntil(() -> false, 1);
            assertEquals("rssi " + rssi[i], level[i], text(home, R.id.signal_status));
        }
        // The last reading, -70, decides the result: medium.
        assertTrue(AppStart.waitUntil(() -> shows(home, PopupSignalTestResultFragment.class), 10));
        assertEquals("Medium signal", text(home, R.id.popup_signaltest_title));
        assertEquals(home.getString(R.string.signaltest_medium_signal_result), text(home, R.id.popup_signaltest_thirdQuestion));

        home.findViewById(R.id.home_toolbar_menu_button).performClick();
        AppStart.waitUntil(() -> false, 1);
        // Reopened from the drawer by its title; the explanation must stay hidden and the status
        // keeps the device's last reading.
        AppStart.viewWithText(home.getWindow().getDecorView(), home.getString(R.string.signaltest_title)).performClick();
        AppStart.waitUntil(() -> false, 2);
        assertFalse(shows(home, SignalTestPopupExplanationFragment.class));
        assertEquals("Medium signal", text(home, R.id.signal_status));
    }

    /** Stopped before the first reading, the result still shows the signal, not a blank popup. */
    @Test
    public void stoppedBeforeAnyReadingTheResultShowsTheSignal() throws Exception {
        Activity home = openSignalTest(-60);
        // Stopped at once, before a reading; the result still takes -60, excellent, and hides its
        // second question.
        home.findViewById(R.id.signal_test_buttton).performClick();
        AppStart.waitUntil(() -> shows(home, PopupSignalTestResultFragment.class), 2);
        assertEquals("Excellent signal", text(home, R.id.popup_signaltest_title));
        assertFalse(home.findViewById(R.id.popup_signaltest_secondQuestionLayout).isShown());
    }

    /** After a login, Home's "My Wi-Fi" then the list's signal-test row, with the device's Wi-Fi at rssi. */
    private static Activity openSignalTest(int rssi) throws Exception {
        // Set before the launch, so the first reading is this RSSI.
        signal(rssi);
        AppStart.markLoggedIn();
        Activity home = AppStart.launch();
        home.findViewById(R.id.home_my_wifi_textView).performClick();
        AppStart.waitUntil(() -> home.findViewById(R.id.my_wifis_guest_recyclerView) != null, 3);
        RecyclerView list = home.findViewById(R.id.my_wifis_guest_recyclerView);
        // The signal-test row may not be laid out until the list is scrolled to its end.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppStart.waitUntil(() -> false, 1);
        AppStart.viewWithText(list, home.getString(R.string.signaltest_title)).performClick();
        AppStart.waitUntil(() -> shows(home, SignalTestPopupExplanationFragment.class), 2);
        return home;
    }

    private static void signal(int rssi) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setRssi(rssi);
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    private static boolean shows(Activity activity, Class<?> fragment) {
        // isInstance also matches subclasses of the given fragment class.
        return AppStart.visibleFragments(((FragmentActivity) activity).getSupportFragmentManager()).stream().anyMatch(fragment::isInstance);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
