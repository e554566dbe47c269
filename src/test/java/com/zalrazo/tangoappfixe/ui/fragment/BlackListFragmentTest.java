/*
 * Robolectric tests that drive the blacklist screen through its RecyclerView and check what the
 * Router from AppStart.standIn() holds after each action. Before every test, loggedIn marks the
 * user as logged in and keeps that Router in box. Each test opens the screen with openFromDrawer,
 * which waits until the list shows "ads.example", the one site the box starts with. The test then
 * acts through row, toggle and add, calling AppStart.settle before it reads box.getBlacklist().
 * Sites seeded through AppStart.prefs() before opening count toward the limits but do not reach
 * the box until an update is sent.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrazo.tangoappfixe.AppStart;
import com.zalrazo.tangoappfixe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import standin.Router;

/** Parental control: blocked website categories and the user's own blocked sites, against the router stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlackListFragmentTest {

    /**
     * Set before each test, then read by every assertion on the blacklist.
     */
    private Router box;

    @Before
    public void loggedIn() throws Exception {
        AppStart.markLoggedIn();
        box = AppStart.standIn().router;
    }

    /**
     * Looked up on AppStart.current at each call, so after going back and reopening the screen it
     * returns the new list; it is null while no such view exists, which the waitUntil conditions
     * allow for.
     */
    private static RecyclerView list() {
        return AppStart.current.findViewById(R.id.bl_recyclerView);
    }

    /**
     * Only scans children the RecyclerView has attached, so a row scrolled off screen is not
     * found; the last test scrolls to the end before toggling "Adult" for this reason.
     */
    private static View row(String text) {
        for (int i = 0; i < list().getChildCount(); i++) {
            if (AppStart.visibleTexts(list().getChildAt(i)).contains(text)) {
                return list().getChildAt(i);
            }
        }
        // Adds the description of the current screen so a failure shows what was shown instead.
        throw new AssertionError(text + " not on screen: " + AppStart.describe(AppStart.current));
    }

    private static Switch toggle(String category) {
        return row(category).findViewById(R.id.item_blacklist_Switch);
    }

    /** Opens parental control from the drawer and waits until the box's list shows. */
    private void openFromDrawer() throws Exception {
        RecyclerView drawer = AppStart.launch().findViewById(R.id.navigation_list);
        // Depends on the drawer's order: the entry is the fourth child, and reordering the drawer
        // breaks every test here.
        drawer.getChildAt(3).performClick();
        // On timeout the assertion message describes the screen that was reached.
        assertTrue(AppStart.describe(AppStart.current), AppStart.waitUntil(() -> list() != null && AppStart.visibleTexts(list()).contains("ads.example"), 10));
    }

    /**
     * The EditText and button are looked up inside the list, so the add row must be attached.
     */
    private void add(String site) throws Exception {
        ((EditText) list().findViewById(R.id.bl_add_website_EditText)).setText(site);
        list().findViewById(R.id.bl_add_website_button).performClick();
        // Lets the update reach the box before the caller reads box.getBlacklist().
        AppStart.settle();
    }

    /**
     * Compares against the resolved string of the resource id, searched in the activity window's
     * view tree.
     */
    private static boolean shows(int text) {
        return AppStart.visibleTexts(AppStart.current.getWindow().getDecorView()).contains(AppStart.current.getString(text));
    }

    @Test
    public void addASiteSwitchACategoryOnAndRemoveTheSite() throws Exception {
        openFromDrawer();
        add("a.com");
        // A site the user adds is appended after the box's existing entry.
        assertEquals(Arrays.asList("ads.example", "a.com"), box.getBlacklist());
        toggle("Gambling").performClick();
        AppStart.settle();
        // Switching Gambling on appends its three sites after the user's own, in this order.
        assertEquals(Arrays.asList("ads.example", "a.com", "gambling-example.com", "casino-example.com", "betting-example.com"), box.getBlacklist());
        row("a.com").findViewById(R.id.bl_site_ImageView).performClick();
        AppStart.settle();
        // Removing an own site leaves the category's sites in place, and the Gambling switch stays
        // on.
        assertEquals(Arrays.asList("ads.example", "gambling-example.com", "casino-example.com", "betting-example.com"), box.getBlacklist());
        assertTrue(toggle("Gambling").isChecked());
        AppStart.screenshot(AppStart.current, "blacklist");
    }

    /** The box's categories show switched on when the screen opens (from Home), and switching one off unblocks its sites. */
    @Test
    public void categoriesOnTheBoxShowOnAndSwitchOff() throws Exception {
        openFromDrawer();
        // Only Video is switched on, so after reopening from Home, Gambling must show off.
        toggle("Video").performClick();
        AppStart.settle();
        AppStart.current.onBackPressed();
        AppStart.settle();
        AppStart.current.findViewById(R.id.home_blocked_website_layout).performClick();
        // The wait ends only once the reopened screen shows Video checked, i.e. the state was read
        // back from the box.
        assertTrue(AppStart.waitUntil(() -> list() != null && AppStart.visibleTexts(list()).contains("Video") && toggle("Video").isChecked(), 10));
        assertFalse(toggle("Gambling").isChecked());
        toggle("Video").performClick();
        AppStart.settle();
        // Switching Video off removes all of its sites, leaving only the starting entry.
        assertEquals(Arrays.asList("ads.example"), box.getBlacklist());
    }

    /** Own sites: a duplicate is ignored, the 50th is taken, the 51st is refused with a popup. */
    @Test
    public void ownSitesIgnoreDuplicatesAndStopAtFifty() throws Exception {
        // With the box's "ads.example" this makes 49 own sites, so a.com is the 50th (1 + 48 + 1)
        // and b.com would be the 51st.
        for (int i = 0; i < 48; i++) {
            AppStart.prefs().addToBlackList("own" + i + ".com");
        }
        openFromDrawer();
        add("ads.example");
        // The duplicate changes nothing on the box, not even pushing the 48 seeded sites.
        assertEquals(Arrays.asList("ads.example"), box.getBlacklist());
        add("a.com");
        assertEquals(50, box.getBlacklist().size());
        assertTrue(box.getBlacklist().contains("a.com"));
        add("b.com");
        assertTrue(shows(R.string.popup_max_number_of_personal_site));
        assertFalse(box.getBlacklist().contains("b.com"));
    }

    /** A category that would take the selection past 500 sites is refused, its switch goes back off. */
    @Test
    public void categoryRefusedPastFiveHundredSites() throws Exception {
        // With "ads.example" there are 498 own sites, so any category of three or more sites
        // passes 500.
        for (int i = 0; i < 497; i++) {
            AppStart.prefs().addToBlackList("own" + i + ".com");
        }
        openFromDrawer();
        // Brings the last rows on screen so that row and toggle can find "Adult".
        list().scrollToPosition(list().getAdapter().getItemCount() - 1);
        AppStart.settle();
        toggle("Adult").performClick();
        AppStart.settle();
        assertTrue(shows(R.string.popup_max_number_of_site));
        assertFalse(toggle("Adult").isChecked());
        // The refusal sends nothing, so none of the 497 seeded sites reach the box either.
        assertEquals(Arrays.asList("ads.example"), box.getBlacklist());
    }

    /** A URL on the clipboard prefills the add row with its host, in lower case. */
    @Test
    public void clipboardUrlPrefillsItsHost() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("url", "https://www.Example.org/some/page"));
        openFromDrawer();
        assertEquals("www.example.org", ((EditText) list().findViewById(R.id.bl_add_website_EditText)).getText().toString());
        list().findViewById(R.id.bl_add_website_button).performClick();
        AppStart.settle();
        assertEquals(Arrays.asList("ads.example", "www.example.org"), box.getBlacklist());
    }

    /** An update the box doesn't take shows the connection error. */
    @Test
    public void failedUpdateShowsTheConnectionError() throws Exception {
        openFromDrawer();
        // Stopped only after the screen has loaded, so it is the add that fails, not the opening.
        AppStart.standIn().stop();
        add("a.com");
        assertTrue(AppStart.waitUntil(() -> shows(R.string.error_popup_connexion_title), 20));
    }
}
