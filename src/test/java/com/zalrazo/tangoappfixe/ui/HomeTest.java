/*
 * Runs Home after a simulated login and checks that its switches and refresh button change the box
 * from AppStart.standIn, and that changes made on the box show up on Home. The static helpers are
 * shared with DeviceDetailsTest: home launches the app and waits for the list, box and profiles
 * read the box's state, and row, shows and tap look into the current activity. Most steps poll
 * with AppStart.waitUntil for both the box's state and the LoadingFragment being gone before
 * moving on.
 */
package com.zalrazo.tangoappfixe.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrazo.tangoappfixe.AppStart;
import com.zalrazo.tangoappfixe.R;
import com.zalrazo.tangoappfixe.service.data.ParentalControleDataService;
import com.zalrazo.tangoappfixe.service.data.ParentalControleDataServiceImpl;
import com.zalrazo.tangoappfixe.service.network.ParentalControleApiServiceImpl;
import com.zalrazo.tangoappfixe.service.network.SIDApiServiceImpl_Factory;
import com.zalrazo.tangoappfixe.ui.activity.OnBoardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.Router;

/** Home after a login: devices, guest Wi-Fi, parental switch, refresh, log out (and the error paths). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class HomeTest {

    /** As after a login on this run's box. */
    static void loggedIn() throws Exception {
        AppStart.markLoggedIn();
    }

    /** Starts after a login and waits until Home has listed the box's devices and hidden its loading. */
    static FragmentActivity home() throws Exception {
        loggedIn();
        AppStart.launch();
        // Printer must be listed and loading gone within the wait limit of 20 before any test acts
        // on Home.
        assertTrue(AppStart.waitUntil(() -> shows("Printer") && !has("LoadingFragment"), 20));
        return (FragmentActivity) AppStart.current;
    }

    static Router box() {
        try {
            // The checked IOException is rethrown unchecked so that lambdas given to waitUntil can
            // call box().
            return AppStart.standIn().router;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static boolean shows(String text) {
        // contains on the list of visible texts needs a whole text to be equal, so a substring of
        // a label does not count.
        return AppStart.visibleTexts(AppStart.current.getWindow().getDecorView()).contains(text);
    }

    static boolean has(String tag) {
        return ((FragmentActivity) AppStart.current).getSupportFragmentManager().findFragmentByTag(tag) != null;
    }

    static CompoundButton view(int id) {
        return AppStart.current.findViewById(id);
    }

    static boolean profiles(String... nameThenProfile) {
        // Arguments alternate name then profile; the result is false if any device is missing or
        // holds another profile, and an odd count throws ArrayIndexOutOfBoundsException on the
        // last name.
        for (int i = 0; i < nameThenProfile.length; i += 2) {
            Router.Device device = box().getDevice(nameThenProfile[i]);
            if (device == null || !device.profile.equals(nameThenProfile[i + 1])) {
                return false;
            }
        }
        return true;
    }

    /** A finger's tap on the view at a share of its width, through the window as a touch screen sends it. */
    static void tap(View v, float across) {
        // Window coordinates match those that the root view expects for dispatched touch events.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() * across;
        float y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, which the root view sends to whatever
        // view is under that point.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static View row(String name) {
        RecyclerView list = AppStart.current.findViewById(R.id.home_parental_control_recyclerView);
        // Only rows currently attached to the list are searched, so a row scrolled out of view
        // ends in the AssertionError below.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppStart.visibleTexts(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(name + " not on Home");
    }

    @Test
    public void homeShowsTheBoxAndItsSwitchesChangeItThenLogOutLeadsToTheLogin() throws Exception {
        FragmentActivity home = home();
        List<String> texts = AppStart.visibleTexts(home.getWindow().getDecorView());
        // The seen texts are the failure message, so a failed run shows what Home actually listed.
        assertTrue(texts.toString(), texts.containsAll(List.of("Phone", "Laptop", "Tablet", "Printer", "Home Wi-Fi", "Guest Wi-Fi")));
        AppStart.screenshot(home, "home");
        CompoundButton guest = home.findViewById(R.id.home_wifis_guest_button).findViewById(R.id.animation_guest_wifi_switch);
        assertTrue(guest.isChecked() && box().isGuestOn());
        // The home Wi-Fi button uses the same image id as the guest button; only its background is
        // checked.
        assertEquals(R.drawable.background_wifi_home, DeviceDetailsTest.image(home.findViewById(R.id.home_wifis_home_button), R.id.animation_guest_wifi_image));
        // The laptop has the BlackList profile, so parental control shows on.
        assertTrue(view(R.id.home_parental_control_switch).isChecked());

        tap(guest, 0.5f);
        assertTrue(AppStart.waitUntil(() -> !box().isGuestOn() && !has("LoadingFragment"), 10));
        assertFalse(guest.isChecked());

        // First click turns parental control off and puts each device on filtprof1; the second
        // turns it on and puts the laptop back on filtprof2.
        view(R.id.home_parental_control_switch).performClick();
        assertTrue(AppStart.waitUntil(() -> profiles("Phone", "filtprof1", "Laptop", "filtprof1", "Tablet", "filtprof1") && !has("LoadingFragment"), 10));
        view(R.id.home_parental_control_switch).performClick();
        assertTrue(AppStart.waitUntil(() -> profiles("Laptop", "filtprof2") && !has("LoadingFragment"), 10));

        // The rename is made on the box, not in the app, so only a reload can bring it onto Home.
        synchronized (box()) { box().getDevice("Phone").name = "Phone-B"; }
        home.findViewById(R.id.home_toolbar_refresh_button).performClick();
        assertTrue(AppStart.waitUntil(() -> shows("Phone-B") && !has("LoadingFragment"), 10));

        home.findViewById(R.id.home_toolbar_menu_button).performClick();
        home.findViewById(R.id.navigation_logout).performClick();
        assertTrue(AppStart.waitUntil(() -> AppStart.current instanceof OnBoardingActivity, 5));
        // The login screen comes back with the box password already filled in.
        assertTrue(shows("Log in") && shows(AppStart.BOX_PASSWORD));
        // Home is finishing, so going back cannot return to it.
        assertTrue(home.isFinishing());
    }

    @Test
    public void parentalSwitchFollowsTheProfilesAndAReloadChangesNoDevice() throws Exception {
        home();
        // The box unblocks the laptop: on the next load the switch shows off.
        synchronized (box()) { box().getDevice("Laptop").profile = "filtprof1"; }
        AppStart.current.findViewById(R.id.home_toolbar_refresh_button).performClick();
        assertTrue(AppStart.waitUntil(() -> !view(R.id.home_parental_control_switch).isChecked() && !has("LoadingFragment"), 10));
        // The box blocks the phone: on, without putting back the laptop's blocking, which Home remembers.
        synchronized (box()) { box().getDevice("Phone").profile = "filtprof3"; }
        AppStart.current.findViewById(R.id.home_toolbar_refresh_button).performClick();
        assertTrue(AppStart.waitUntil(() -> view(R.id.home_parental_control_switch).isChecked() && !has("LoadingFragment"), 10));
        // Settling before the check gives any request sent in the background time to reach the
        // box; the laptop stays on filtprof1.
        AppStart.settle();
        assertTrue(profiles("Phone", "filtprof3", "Laptop", "filtprof1"));
    }

    @Test
    public void guestSwitchIsRefusedWithoutAKey() throws Exception {
        // guestKey is set by reflection to an empty key before Home loads.
        Field key = Router.class.getDeclaredField("guestKey");
        key.setAccessible(true);
        key.set(box(), "");
        home();
        AppStart.current.findViewById(R.id.home_wifis_guest_button).performClick();
        assertTrue(AppStart.waitUntil(() -> shows("Set a password for the guest Wi-Fi before turning it on."), 5));
        AppStart.settle();
        // The refusal leaves the box's guest network on and the switch still checked.
        assertTrue(box().isGuestOn());
        assertTrue(((CompoundButton) AppStart.current.findViewById(R.id.home_wifis_guest_button).findViewById(R.id.animation_guest_wifi_switch)).isChecked());
    }

    /** The parental filters and a device's profile through the services as the app joins them. */
    @Test
    public void missingFiltersAreMadeOnceTheListIsAnsweredOnceAndADeviceTakesAProfile() throws Exception {
        home();
        // The services are built directly, not through the screens, with the SID service taken
        // from its generated factory.
        ParentalControleDataService service = new ParentalControleDataServiceImpl(new ParentalControleApiServiceImpl(), SIDApiServiceImpl_Factory.create().get());
        // A copy-on-write list, because callbacks may add to it on another thread while the test
        // reads it.
        List<Object> answers = new CopyOnWriteArrayList<>();
        for (int run = 0; run < 2; run++) {
            // Both filters right, then both missing: each missing one is created once; one answer.
            if (run == 1) {
                // Keeps only filtprof1 on the box, so both other filters are missing on the second
                // run.
                synchronized (box()) { box().getProfiles().removeIf(p -> !p.id.equals("filtprof1")); }
            }
            answers.clear();
            service.getFilterList(answers::add);
            assertTrue(AppStart.waitUntil(() -> !answers.isEmpty(), 10));
            AppStart.settle();
            // Counting after settling shows that the callback ran once, not once per filter
            // created.
            assertEquals(1, answers.size());
            // Both runs end with exactly three profiles, so nothing is made twice or left missing.
            assertTrue(answers.get(0) != null && box().getProfiles().size() == 3);
            assertTrue(box().getProfile("BlackList").filter.equals("black") && box().getProfile("BlockedCustom").time.equals("never"));
        }
        answers.clear();
        service.updateFilterForHost("landevice2", "filtprof1", answers::add);
        assertTrue(AppStart.waitUntil(() -> !answers.isEmpty(), 10));
        // As the check below shows, landevice2 is the laptop; the update answers 0 and moves it to
        // filtprof1.
        assertEquals(0, answers.get(0));
        assertTrue(profiles("Laptop", "filtprof1"));
    }

    @Test
    public void connectionErrorLeadsBackToTheLogin() throws Exception {
        loggedIn();
        // Storing a password that the box does not accept makes the login fail once the app
        // starts.
        AppStart.prefs().setPassword("changed-on-the-box");
        AppStart.launch();
        // The long limit of 40 allows for the failing login; describe gives the screen state as
        // the failure message.
        assertTrue(AppStart.describe(AppStart.current), AppStart.waitUntil(() -> shows("Connection error"), 40));
        AppStart.current.findViewById(R.id.popup_button).performClick();
        assertTrue(AppStart.waitUntil(() -> AppStart.current instanceof OnBoardingActivity, 5));
        // Leaving by the popup also clears the stored logged-in state.
        assertFalse(AppStart.prefs().isConnected());
    }
}
