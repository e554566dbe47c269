/*
 * Drives a device's details screen, opened from Home's device list, and checks both the screen and
 * the Router that the app changes. The helpers imported from HomeTest launch Home and read the
 * box. open and back wait for the name field to appear or vanish, so later lookups search the
 * right screen. The tests cover renaming under the name rule, the details switches that set filter
 * profiles, and the avatar picker, whose choice and colour must also show on Home.
 */
package com.zalrazo.tangoappfixe.ui;

import static com.zalrazo.tangoappfixe.ui.HomeTest.box;
import static com.zalrazo.tangoappfixe.ui.HomeTest.has;
import static com.zalrazo.tangoappfixe.ui.HomeTest.home;
import static com.zalrazo.tangoappfixe.ui.HomeTest.profiles;
import static com.zalrazo.tangoappfixe.ui.HomeTest.row;
import static com.zalrazo.tangoappfixe.ui.HomeTest.shows;
import static com.zalrazo.tangoappfixe.ui.HomeTest.tap;
import static com.zalrazo.tangoappfixe.ui.HomeTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrazo.tangoappfixe.AppStart;
import com.zalrazo.tangoappfixe.R;
import com.zalrazo.tangoappfixe.helper.DeviceIconMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A device's details from Home: rename, Wi-Fi access, parental pause, avatar; which avatar a device gets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class DeviceDetailsTest {

    /**
     * Clicks the device's Home row, then fails the test unless the details name field appears
     * within the wait limit of 5.
     */
    static void open(String name) throws Exception {
        row(name).performClick();
        assertTrue(AppStart.waitUntil(() -> AppStart.current.findViewById(R.id.device_details_device_name_EditText) != null, 5));
    }

    static void back() throws Exception {
        // Waiting until the name field is gone makes sure a later row() call searches Home's list,
        // not a screen that is still closing.
        AppStart.current.onBackPressed();
        assertTrue(AppStart.waitUntil(() -> AppStart.current.findViewById(R.id.device_details_device_name_EditText) == null, 5));
    }

    /** The drawable that an avatar's image view (or one of its icons) shows. */
    static int image(View avatarView, int id) {
        // getCreatedFromResId gives the resource the drawable was made from, so it can be compared
        // with R.drawable constants; a view that is not an ImageView throws ClassCastException.
        return Shadows.shadowOf(((ImageView) avatarView.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static View saveButton() {
        return AppStart.current.findViewById(R.id.device_name_save_button);
    }

    static void typeName(String name) {
        ((EditText) AppStart.current.findViewById(R.id.device_details_device_name_EditText)).setText(name);
    }

    @Test
    public void deviceScreenRenamesPausesAndTakesANewAvatarThatHomeShows() throws Exception {
        home();
        open("Phone");
        AppStart.screenshot(AppStart.current, "device");
        // The details show the IP address, MAC address and link rate that the box reports for the
        // phone.
        assertTrue(shows("192.168.178.20") && shows("AA:BB:CC:00:00:01") && shows("866Mbit/s"));
        typeName("Phone 2");
        // A space breaks the name rule, so save stays off; the hyphenated name below is accepted.
        assertFalse(saveButton().isEnabled());
        typeName("Phone-2");
        saveButton().performClick();
        // The wait checks both the rename on the box and that loading is gone, so the next click
        // does not land while the screen is still busy.
        assertTrue(AppStart.waitUntil(() -> box().getDevice("AA:BB:CC:00:00:01").name.equals("Phone-2") && !has("LoadingFragment"), 10));

        view(R.id.device_details_parental_control_switch).performClick();
        // With parental control on, the device's switch changes the box at once: Phone-2 moves to
        // filtprof2.
        assertTrue(AppStart.waitUntil(() -> profiles("Phone-2", "filtprof2") && !has("LoadingFragment"), 10));

        AppStart.current.findViewById(R.id.device_details_edit_avatar_button).performClick();
        // Position 12 must have a bound view holder, not just a visible grid, because the click
        // below uses it and it is null until laid out.
        assertTrue(AppStart.waitUntil(() -> AppStart.current.findViewById(R.id.avatar_pick_recyclerView) != null
                && ((RecyclerView) AppStart.current.findViewById(R.id.avatar_pick_recyclerView)).findViewHolderForAdapterPosition(12) != null, 5));
        AppStart.screenshot(AppStart.current, "avatars");
        RecyclerView grid = AppStart.current.findViewById(R.id.avatar_pick_recyclerView);
        // Adapter position 12 is zero-based, so it is the thirteenth avatar, which shows as
        // ico_avatar_red_13 below.
        grid.findViewHolderForAdapterPosition(12).itemView.performClick();
        AppStart.current.findViewById(R.id.avatar_pick_validate_button).performClick();
        assertTrue(AppStart.waitUntil(() -> AppStart.current.findViewById(R.id.avatar_pick_recyclerView) == null, 5));
        // Blocked (BlackList): the picked avatar is shown red.
        assertEquals(R.drawable.ico_avatar_red_13, image(AppStart.current.findViewById(R.id.device_detail_avatarView), R.id.avatar_imageview));

        back();
        // After going back, Home's row shows the same red avatar, so the choice is shared rather
        // than local to the details screen.
        assertEquals(R.drawable.ico_avatar_red_13, image(row("Phone-2"), R.id.avatar_imageview));
        AppStart.screenshot(AppStart.current, "home-after-device");
    }

    @Test
    public void nameRuleKeepsSaveOffAndTheInfoIconExplainsIt() throws Exception {
        home();
        open("Laptop");
        // 127 characters is the longest name accepted; adding one more character, as in the last
        // bad case, turns save off.
        String longest = "a".repeat(127);
        // In turn: empty, an underscore, a space, an accented letter, and 128 characters.
        for (String bad : new String[]{"", "tv_1", "my tv", "télé", longest + "b"}) {
            typeName(bad);
            assertFalse(bad, saveButton().isEnabled());
        }
        typeName(longest);
        assertTrue(saveButton().isEnabled());
        // A touch at 99% of the field's width reaches the info icon at its right end; performClick
        // would act on the field as a whole.
        tap(AppStart.current.findViewById(R.id.device_details_device_name_EditText), 0.99f);
        assertTrue(AppStart.waitUntil(() -> shows(AppStart.current.getString(R.string.popup_device_rule_name)), 5));
    }

    @Test
    public void theSwitchesChangeTheBoxOnlyWhileParentalControlIsOnAndHomeAppliesThemWhenTurnedOn() throws Exception {
        home();
        // On (the laptop is blocked): any device, the guest network's tablet too, is changed at once.
        open("Tablet");
        // Parental control starts on because the laptop is blocked, so the tablet's switch moves
        // it to filtprof2 right away.
        view(R.id.device_details_parental_control_switch).performClick();
        assertTrue(AppStart.waitUntil(() -> profiles("Tablet", "filtprof2") && !has("LoadingFragment"), 10));
        back();
        // Turning Home's switch off sets each listed device to filtprof1.
        view(R.id.home_parental_control_switch).performClick();
        assertTrue(AppStart.waitUntil(() -> profiles("Laptop", "filtprof1", "Tablet", "filtprof1") && !has("LoadingFragment"), 10));
        // Off: the phone's switch is only remembered...
        open("Phone");
        // With parental control off, the switch is only stored: after settling, the box still has
        // the phone on filtprof1.
        view(R.id.device_details_allow_wifi_acces_switch).performClick();
        AppStart.settle();
        assertTrue(profiles("Phone", "filtprof1"));
        back();
        // ...until parental control is on again: no Wi-Fi access is the profile that blocks all access.
        view(R.id.home_parental_control_switch).performClick();
        // Turning it on applies what was stored: the phone gets filtprof3 and the laptop and
        // tablet go back to filtprof2.
        assertTrue(AppStart.waitUntil(() -> profiles("Phone", "filtprof3", "Laptop", "filtprof2", "Tablet", "filtprof2") && !has("LoadingFragment"), 10));
    }

    @Test
    public void homeHandsOutAvatarsInTurnAndTheirColourFollowsTheProfile() throws Exception {
        // The tablet's profile is none the box lists: it has no filter.
        synchronized (box()) { box().getDevice("Tablet").profile = "filtprof9"; }
        home();
        // Blue avatars 1 to 4 in turn: green when free, red when blocked, blue and faded when offline.
        assertEquals(R.drawable.ico_avatar_green_1, image(row("Phone"), R.id.avatar_imageview));
        assertEquals(R.drawable.ico_avatar_red_2, image(row("Laptop"), R.id.avatar_imageview));
        assertEquals(R.drawable.ico_avatar_blue_4, image(row("Printer"), R.id.avatar_imageview));
        // An offline device's avatar is drawn at alpha 0.3.
        assertEquals(0.3f, row("Printer").findViewById(R.id.avatar_imageview).getAlpha(), 0.01f);
        // Online without a filter: red and locked, with Wi-Fi on.
        assertEquals(R.drawable.ico_avatar_red_3, image(row("Tablet"), R.id.avatar_imageview));
        assertEquals(R.drawable.ico_home_lock_white, image(row("Tablet"), R.id.avatar_lock_imageview));
        assertEquals(R.drawable.ico_home_device_wifion_green, image(row("Tablet"), R.id.avatar_status_imageview));
        // A device not yet seen gets the next one; confirming no pick keeps a device's avatar.
        assertEquals(R.drawable.ico_avatar_blue_5, DeviceIconMapper.Companion.getAvatarFor("AA:BB:CC:00:00:09"));
        open("Laptop");
        AppStart.current.findViewById(R.id.device_details_edit_avatar_button).performClick();
        assertTrue(AppStart.waitUntil(() -> AppStart.current.findViewById(R.id.avatar_pick_validate_button) != null, 5));
        // Confirming without choosing an avatar.
        AppStart.current.findViewById(R.id.avatar_pick_validate_button).performClick();
        AppStart.settle();
        // The stored avatar is the blue variant; red or green are chosen only when it is drawn.
        assertEquals(R.drawable.ico_avatar_blue_2, AppStart.prefs().getDeviceAvatar("AA:BB:CC:00:00:02"));
    }
}
