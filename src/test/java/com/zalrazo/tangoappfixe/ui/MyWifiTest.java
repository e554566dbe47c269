/*
 * Opens the My Wi-Fi screen after a simulated login and drives its two tabs, checking results both
 * in the visible fragments and on the run's Router. Tab 0 is the home network and tab 1 the guest
 * network; each has a name field, status switches and a list whose rows open the password change
 * or the QR codes. The tests cover the name and password rules, confirmation popups and their
 * don't-show-again choice, a guest change refused without a key, a network whose two bands share
 * one name, and QR images decoded back to their Wi-Fi strings.
 */
package com.zalrazo.tangoappfixe.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zalrazo.tangoappfixe.AppStart;
import com.zalrazo.tangoappfixe.R;
import com.zalrazo.tangoappfixe.ui.fragment.LoadingFragment;
import com.zalrazo.tangoappfixe.ui.fragment.ModifyWifiPasswordFragment;
import com.zalrazo.tangoappfixe.ui.fragment.MyWifiSettingsSettingsFragment;
import com.zalrazo.tangoappfixe.ui.fragment.PopUpBlueFragment;
import com.zalrazo.tangoappfixe.ui.fragment.PopUpWhiteFragment;
import com.zalrazo.tangoappfixe.ui.fragment.PopupTwoButtonFragment;
import com.zalrazo.tangoappfixe.ui.fragment.QRCodeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.Router;

/** My Wi-Fi: names and states, the password change, the QR codes, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWifiTest {

    /**
     * Set by openMyWifi; each test calls that first, so it is null only before then.
     */
    private Router router;

    @Test
    public void renameSwitchGuestOffChangeKeyAndShareByQr() throws Exception {
        openMyWifi();
        View home = tab(0);
        type(home, R.id.my_first_wifis_wifi_name, "MyHome 2");
        click(home, R.id.first_wifi_save_button);
        // Saving the home tab's name renames the 2.4 GHz network on the box.
        assertTrue(AppStart.waitUntil(() -> router.getSsid24().equals("MyHome 2"), 10));

        // The guest tab's first status switch turns the guest network off, with no loading left
        // shown.
        click(tab(1), R.id.my_first_wifis_status_switch);
        assertTrue(AppStart.waitUntil(() -> !router.isGuestOn(), 10));
        assertNull(shown(LoadingFragment.class));

        // Row 1 of a tab's list opens the password change and row 2 the sharing.
        row(home, 1).performClick();
        AppStart.settle();
        View change = shown(ModifyWifiPasswordFragment.class).getView();
        // The current key is shown in clear before it is changed.
        assertEquals("home-key-2468", ((TextView) change.findViewById(R.id.modify_password_current_password_textView)).getText().toString());
        type(change, R.id.modify_password_new_password_editText, "new-home-key-1");
        type(change, R.id.modify_password_confirm_new_password_editText, "new-home-key-1");
        click(change, R.id.modify_password_save_button);
        // Nothing is written until the confirmation popup's continue button is pressed.
        click(shown(PopupTwoButtonFragment.class).getView(), R.id.button_continue);
        assertTrue(AppStart.waitUntil(() -> router.getWifiKey().equals("new-home-key-1"), 10));
        // The password screen closes once the key is saved.
        assertNull(shown(ModifyWifiPasswordFragment.class));

        click(row(home, 2), R.id.my_wifi_wifi_share_layout_button);
        AppStart.screenshot(AppStart.current, "mywifi-qr");
        List<String> codes = new ArrayList<>();
        // One QR fragment per network, read in the order visibleFragments returns them.
        for (Fragment f : AppStart.visibleFragments(((FragmentActivity) AppStart.current).getSupportFragmentManager())) {
            if (f instanceof QRCodeFragment) {
                codes.add(decode(((BitmapDrawable) ((ImageView) f.getView().findViewById(R.id.qr_code_image_view)).getDrawable()).getBitmap()));
            }
        }
        // Both home bands share the new key, while the guest network keeps its own.
        assertEquals(Arrays.asList("WIFI:T:WPA;S:MyHome 2;P:new-home-key-1;;", "WIFI:T:WPA;S:HomeNet-5G;P:new-home-key-1;;",
                "WIFI:T:WPA;S:HomeNet-Guest;P:guest-key-1357;;"), codes);
    }

    @Test
    public void nameRuleDecidesTheSaveButton() throws Exception {
        openMyWifi();
        View home = tab(0);
        Button save = home.findViewById(R.id.first_wifi_save_button);
        // In turn: empty, an accented letter, a semicolon, and 33 characters, one more than 32.
        for (String bad : new String[]{"", "café", "a;b", "123456789012345678901234567890123"}) {
            type(home, R.id.my_first_wifis_wifi_name, bad);
            assertTrue(bad, save.getVisibility() == View.VISIBLE && !save.isEnabled());
        }
        // Spaces, hyphens, underscores and @!? are allowed.
        type(home, R.id.my_first_wifis_wifi_name, "Home-Net _@!? 2");
        assertTrue(save.isEnabled());
        type(home, R.id.my_first_wifis_wifi_name, "HomeNet");
        // A name equal to the stored one hides the save button rather than disabling it.
        assertEquals(View.GONE, save.getVisibility());
    }

    @Test
    public void passwordRulesAndConfirmation() throws Exception {
        openMyWifi();
        row(tab(0), 1).performClick();
        AppStart.settle();
        View change = shown(ModifyWifiPasswordFragment.class).getView();
        // Each case is new password, confirmation and expected popup text: 7 characters is too
        // short, 64 too long, and the third pair differs.
        String[][] cases = {{"short12", "short12", "8 to 63"}, {repeat(64), repeat(64), "8 to 63"}, {"long-enough-1", "long-enough-2", "not the same"}};
        for (String[] c : cases) {
            type(change, R.id.modify_password_new_password_editText, c[0]);
            type(change, R.id.modify_password_confirm_new_password_editText, c[1]);
            click(change, R.id.modify_password_save_button);
            View popup = shown(PopUpWhiteFragment.class).getView();
            assertTrue(c[0], ((TextView) popup.findViewById(R.id.popup_white_textView)).getText().toString().contains(c[2]));
            click(popup, R.id.popup_white_close_button);
            assertNull(shown(PopUpWhiteFragment.class));
        }
        // 63 characters is the upper bound accepted, so this reaches the confirmation popup.
        type(change, R.id.modify_password_new_password_editText, repeat(63));
        type(change, R.id.modify_password_confirm_new_password_editText, repeat(63));
        click(change, R.id.modify_password_save_button);
        click(shown(PopupTwoButtonFragment.class).getView(), R.id.button_cancel);
        // The condition is never true, so this just waits the full 2 and ignores the result,
        // giving any request time to reach the box.
        AppStart.waitUntil(() -> false, 2);
        assertEquals("home-key-2468", router.getWifiKey());
        assertNotNull(shown(ModifyWifiPasswordFragment.class));
    }

    @Test
    public void statusConfirmationAndDontShowAgain() throws Exception {
        openMyWifi();
        Switch band5 = tab(0).findViewById(R.id.my_second_wifis_status_switch);
        // Turning the 5 GHz band off asks first; cancelling leaves it on.
        band5.performClick();
        AppStart.settle();
        click(shown(PopupTwoButtonFragment.class).getView(), R.id.button_cancel);
        assertTrue(band5.isChecked());
        band5.performClick();
        AppStart.settle();
        View popup = shown(PopupTwoButtonFragment.class).getView();
        // Choosing don't-show-again turns its text ugly_yellow.
        click(popup, R.id.layout_dont_show);
        assertEquals(ContextCompat.getColor(AppStart.current, R.color.ugly_yellow), ((TextView) popup.findViewById(R.id.text_dont_show)).getCurrentTextColor());
        click(popup, R.id.button_continue);
        assertTrue(AppStart.waitUntil(() -> !router.isWifi5On(), 10));
        // Only the 5 GHz band goes off; 2.4 GHz stays on.
        assertTrue(router.isWifi24On());
        // Turning it back on shows no popup.
        band5.performClick();
        assertTrue(AppStart.waitUntil(router::isWifi5On, 10));
        assertNull(shown(PopupTwoButtonFragment.class));
        // The cancelled confirmation asked nothing more: one back leaves My Wi-Fi.
        AppStart.current.onBackPressed();
        AppStart.settle();
        assertNull(tab(0));
    }

    @Test
    public void guestPasswordChangeAsksWhileGuestIsOffThenTurnsItOn() throws Exception {
        openMyWifi();
        View guest = tab(1);
        click(guest, R.id.my_first_wifis_status_switch);
        assertTrue(AppStart.waitUntil(() -> !router.isGuestOn(), 10));
        // The password change is opened while the guest network is off.
        row(guest, 1).performClick();
        AppStart.settle();
        View change = shown(ModifyWifiPasswordFragment.class).getView();
        type(change, R.id.modify_password_new_password_editText, "new-guest-key");
        type(change, R.id.modify_password_confirm_new_password_editText, "new-guest-key");
        click(change, R.id.modify_password_save_button);
        click(shown(PopupTwoButtonFragment.class).getView(), R.id.button_continue);
        // Saving the guest key also turns the guest network back on.
        assertTrue(AppStart.waitUntil(() -> router.isGuestOn() && router.getGuestKey().equals("new-guest-key"), 10));
        assertTrue(((Switch) guest.findViewById(R.id.my_first_wifis_status_switch)).isChecked());
        // The tablet is listed once in the guest tab after the change, not added again.
        assertEquals(1, Collections.frequency(AppStart.visibleTexts(guest), "Tablet"));
    }

    @Test
    public void guestChangeRefusedWithoutKey() throws Exception {
        // An empty guest key on the box before the screen opens.
        boxHolds("guestKey", "");
        openMyWifi();
        Switch guest = tab(1).findViewById(R.id.my_first_wifis_status_switch);
        guest.performClick();
        // Waits the full 2 so that any request could reach the box before the checks.
        AppStart.waitUntil(() -> false, 2);
        assertNotNull(shown(PopUpBlueFragment.class));
        assertFalse(guest.isChecked());
        // The refusal shows a blue popup and the box keeps guest on, while the switch reads
        // unchecked.
        assertTrue(router.isGuestOn());
    }

    @Test
    public void oneNameNetworkSwitchesBothBandsAndKeepsItsName() throws Exception {
        // Giving 5 GHz the same name as 2.4 GHz makes the home tab one network, whose first status
        // switch toggles both bands.
        boxHolds("ssid5", "HomeNet");
        openMyWifi();
        View home = tab(0);
        click(home, R.id.my_first_wifis_status_switch);
        assertTrue(AppStart.waitUntil(() -> !router.isWifi24On() && !router.isWifi5On(), 10));
        click(home, R.id.my_first_wifis_status_switch);
        assertTrue(AppStart.waitUntil(() -> router.isWifi24On() && router.isWifi5On(), 10));
        // Both bands keep the shared name after going off and on.
        assertEquals("HomeNet", router.getSsid5());
        assertEquals("HomeNet", ((EditText) home.findViewById(R.id.my_first_wifis_wifi_name)).getText().toString());
    }

    /** The stand-in box of this run, set up with a value that the app can't give it. */
    private static void boxHolds(String field, String value) throws Exception {
        // The private field is written by reflection, since the app has no way to set it.
        Field f = Router.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(AppStart.standIn().router, value);
    }

    private void openMyWifi() throws Exception {
        AppStart.markLoggedIn();
        AppStart.launch();
        router = AppStart.standIn().router;
        // Waits up to 30 for loading to go and the Home Wi-Fi label to show; describe gives the
        // screen state as the failure message.
        assertTrue(AppStart.describe(AppStart.current), AppStart.waitUntil(() -> shown(LoadingFragment.class) == null
                && AppStart.visibleTexts(AppStart.current.getWindow().getDecorView()).contains("Home Wi-Fi"), 30));
        ((RecyclerView) AppStart.current.findViewById(R.id.navigation_list)).getChildAt(2).performClick();
        AppStart.settle();
    }

    private static Fragment shown(Class<? extends Fragment> type) {
        // The last matching fragment in visibleFragments order, or null when none is visible.
        Fragment last = null;
        for (Fragment f : AppStart.visibleFragments(((FragmentActivity) AppStart.current).getSupportFragmentManager())) {
            last = type.isInstance(f) ? f : last;
        }
        return last;
    }

    private static View tab(int index) {
        int n = 0;
        for (Fragment f : AppStart.visibleFragments(((FragmentActivity) AppStart.current).getSupportFragmentManager())) {
            // Only MyWifiSettingsSettingsFragment instances are counted; n++ compares before
            // adding, so index 0 is the first one, and fewer tabs give null.
            if (f instanceof MyWifiSettingsSettingsFragment && n++ == index) {
                return f.getView();
            }
        }
        return null;
    }

    private static View row(View tab, int position) {
        // getChildAt counts attached rows, not adapter positions, so it works only while the
        // wanted row is on screen.
        return ((RecyclerView) tab.findViewById(R.id.my_wifis_guest_recyclerView)).getChildAt(position);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static void click(View root, int id) throws InterruptedException {
        root.findViewById(id).performClick();
        // Settling after each click lets the resulting fragment changes run before the next
        // lookup.
        AppStart.settle();
    }

    private static String repeat(int length) {
        // A char array starts filled with '\0', so replacing it gives that many k's: repeat(3) is
        // "kkk".
        return new String(new char[length]).replace('\0', 'k');
    }

    /** The code as a scanner reads it: its clear modules are transparent over a white back. */
    private static String decode(Bitmap bitmap) throws Exception {
        // Pixels are read row by row into one int array of width times height.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int i = 0; i < pixels.length; i++) {
            // A pixel with alpha under 128 becomes opaque white, others keep their colour:
            // 0x00000000 turns white, 0xff000000 stays black, as a scanner sees a code on white.
            pixels[i] = (pixels[i] >>> 24) < 128 ? 0xffffffff : pixels[i];
        }
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // QRCodeReader throws if it finds no code, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
