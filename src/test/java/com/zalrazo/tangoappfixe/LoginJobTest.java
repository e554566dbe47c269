/*
 * Drives the onboarding's login screen under Robolectric and checks where each outcome leads,
 * using AppStart's launch, settle, waitUntil and screenshot helpers. loginPage skips the
 * onboarding pages, and logIn types a password and taps login without waiting. popup and close
 * then poll the support fragment manager for a visible fragment by tag. Between logins the tests
 * restart the standIn with another model and firmware, or stop it, to reach each error popup. The
 * last test takes the activity's private presenter by reflection and records its view callbacks
 * through a dynamic proxy.
 */
package com.zalrazo.tangoappfixe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.presenter.FritzBoxPresenter;
import com.zalrazo.tangoappfixe.presenter.view.LifecycleView;
import com.zalrazo.tangoappfixe.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * First start, onboarding, login to the box, forgotten password, terms and offer, Home; and the
 * login through the app's own services as the DI joins them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginJobTest {

    /**
     * The onboarding skipped to the login page.
     */
    private static Activity loginPage() throws Exception {
        Activity activity = AppStart.launch();
        activity.findViewById(R.id.onboarding_toolbar_ignore_button).performClick();
        AppStart.settle();
        AppStart.screenshot(activity, "login-page");
        // An alpha of exactly 1, with a delta of 0, means the fade to the login layout has
        // finished; a partial alpha would show that settle returned mid-animation.
        assertEquals(1f, activity.findViewById(R.id.onboarding_login_layout).getAlpha(), 0f);
        return activity;
    }

    /**
     * Only types and taps; callers must poll afterwards, since the login's result arrives later.
     */
    private static void logIn(Activity activity, String password) throws Exception {
        ((EditText) activity.findViewById(R.id.onboarding_password_editText)).setText(password);
        activity.findViewById(R.id.onboarding_login_button).performClick();
    }

    /**
     * Looks the fragment up by tag in the support fragment manager.
     */
    private static Fragment shown(Activity activity, String tag) {
        Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        // Gives null both when no fragment has the tag and when one is attached but not visible,
        // so callers treat a hidden popup as gone.
        return fragment != null && fragment.isVisible() ? fragment : null;
    }

    /** Waits until the popup of that tag shows that text and the loading spinner is gone. */
    private static boolean popup(Activity activity, String tag, int text) throws Exception {
        // The spinner must be gone so that the text is checked on the final popup, not on one
        // shown during loading; shown is called again on each poll because the fragment under that
        // tag can be replaced.
        return AppStart.waitUntil(() -> shown(activity, tag) != null && shown(activity, "LoadingFragment") == null
                && AppStart.visibleTexts(shown(activity, tag).getView()).contains(activity.getString(text)), 10);
    }

    private static void close(Activity activity, String tag, int button) throws Exception {
        shown(activity, tag).getView().findViewById(button).performClick();
        // Fails if the popup under that tag is still visible after the button's click and the
        // limit of 3 given to waitUntil.
        assertTrue(AppStart.waitUntil(() -> shown(activity, tag) == null, 3));
    }

    @Test
    public void firstStartLogsInThenTermsAndOfferLeadHome() throws Exception {
        Activity activity = loginPage();
        assertTrue(activity.findViewById(R.id.onboarding_login_button).isEnabled());
        logIn(activity, AppStart.BOX_PASSWORD);
        // The right password leads to the terms fragment.
        assertTrue(AppStart.waitUntil(() -> shown(activity, "CGUFragment") != null, 10));
        AppStart.screenshot(activity, "cgu");
        AppPreferences prefs = AppStart.prefs();
        // The session id saved in the preferences must be one that the standIn's router
        // recognises, and the typed password must have been saved as well.
        assertTrue(AppStart.standIn().router.isSession(prefs.getSessionId()));
        assertEquals(AppStart.BOX_PASSWORD, prefs.getPassword());

        activity.findViewById(R.id.button_cgu_vaidate).performClick();
        assertTrue(AppStart.waitUntil(() -> shown(activity, "PickOfferFragment") != null, 3));
        AppStart.settle();
        RecyclerView offers = activity.findViewById(R.id.offer_recyclerview);
        // Taps the third laid-out row; the check at the end ties that row to an offer speed of
        // 100.
        offers.getChildAt(2).performClick();
        AppStart.settle();
        AppStart.screenshot(activity, "offer");
        View button = activity.findViewById(R.id.pick_offer_button);
        Rect seen = new Rect();
        // getGlobalVisibleRect must succeed and the visible height must equal the full height, so
        // a button partly clipped by the screen or a parent fails here.
        assertTrue(button.getGlobalVisibleRect(seen) && seen.height() == button.getHeight());
        button.performClick();
        // AppStart.current must become the Home activity, and the onboarding activity must be
        // finishing rather than left behind it.
        assertTrue(AppStart.waitUntil(() -> AppStart.current instanceof HomeActivity, 5));
        assertTrue(activity.isFinishing());
        assertTrue(prefs.isConnected());
        assertEquals(100, prefs.getOfferSpeed());
    }

    @Test
    public void eachLoginErrorShowsItsPopup() throws Exception {
        Activity activity = loginPage();
        // The "not" prefix makes a password that the box refuses.
        logIn(activity, "not" + AppStart.BOX_PASSWORD);
        assertTrue(popup(activity, "PopupWhiteFragmentTag", R.string.error_popup_wrong_password));
        AppStart.screenshot(activity, "wrong-password");
        // A popup recreated by the system (a rotation) still closes.
        activity = AppStart.recreate();
        close(activity, "PopupWhiteFragmentTag", R.id.popup_white_close_button);

        // Restarts the standIn as a model the app does not support; "popupblue" is shared by
        // several popups, so only its text tells them apart.
        AppStart.startStandIn("FRITZ!Box 7270", "113.07.21", "en");
        logIn(activity, AppStart.BOX_PASSWORD);
        assertTrue(popup(activity, "popupblue", R.string.popup_box_not_supported_title));
        AppStart.screenshot(activity, "not-supported");
        activity = AppStart.recreate();
        close(activity, "popupblue", R.id.popup_button);

        // The rule also wants a firmware that the app knows: a supported model on an older one is refused.
        AppStart.startStandIn("FRITZ!Box 7490", "113.06.50", "en");
        // No recreate this time: the popup is closed on the same activity.
        logIn(activity, AppStart.BOX_PASSWORD);
        assertTrue(popup(activity, "popupblue", R.string.popup_box_not_supported_title));
        close(activity, "popupblue", R.id.popup_button);

        // With the standIn stopped the box cannot be reached, so the connection popup shows and
        // the preferences must not record a connection.
        AppStart.standIn().stop();
        logIn(activity, AppStart.BOX_PASSWORD);
        assertTrue(popup(activity, "popupblue", R.string.error_popup_connexion_title));
        assertFalse(AppStart.prefs().isConnected());
        AppStart.screenshot(activity, "unreachable");
    }

    @Test
    public void forgottenPasswordFollowsTheBoxGroup() throws Exception {
        Activity activity = loginPage();
        activity.findViewById(R.id.onboarding_forget_password_button).performClick();
        assertTrue(AppStart.waitUntil(() -> shown(activity, "TAG_ResetPasswordFragment") != null, 10));
        AppStart.settle();
        AppStart.screenshot(activity, "reset-steps");
        RecyclerView steps = shown(activity, "TAG_ResetPasswordFragment").getView().findViewById(R.id.reset_password_recyclerView);
        // Six steps plus one more item in the adapter; position 6 is therefore the last one.
        assertEquals(6 + 1, steps.getAdapter().getItemCount());
        // The last row has to be scrolled into view first; findViewHolderForAdapterPosition gives
        // null for a row that is not laid out.
        steps.scrollToPosition(6);
        AppStart.settle();
        steps.findViewHolderForAdapterPosition(6).itemView.performClick();
        // Robolectric keeps the intents the app started; the browser intent must carry the box's
        // own address.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("http://fritz.box", browser.getDataString());
        // Back leaves the steps so that the forgotten-password button can be tapped again on the
        // login page.
        activity.onBackPressed();
        AppStart.settle();

        // A group B box (7560, 7590…) first shows its own page, whose button leads to the steps with one more.
        AppStart.startStandIn("FRITZ!Box 7590", "113.07.21", "en");
        // After the restart the same button routes by the new model, to that group's own page
        // first.
        activity.findViewById(R.id.onboarding_forget_password_button).performClick();
        assertTrue(AppStart.waitUntil(() -> shown(activity, "ForgottenPasswordBox7560TAG") != null, 10));
        AppStart.screenshot(activity, "reset-7560");
        activity.findViewById(R.id.fp_set_new_password_button).performClick();
        assertTrue(AppStart.waitUntil(() -> shown(activity, "TAG_ResetPasswordFragment") != null, 3));
        steps = shown(activity, "TAG_ResetPasswordFragment").getView().findViewById(R.id.reset_password_recyclerView);
        // Seven steps plus one more item: one step more than the first group.
        assertEquals(7 + 1, steps.getAdapter().getItemCount());
    }

    @Test
    public void theDrawerOpensTheFaqAndTheLogin() throws Exception {
        Activity activity = loginPage();
        activity.findViewById(R.id.onboarding_toolbar_menu_button).performClick();
        AppStart.settle();
        RecyclerView rows = activity.findViewById(R.id.onboarding_navigation_list);
        // The drawer has exactly two rows: row 1 opens the FAQ and row 0 leads back to the login.
        assertEquals(2, rows.getChildCount());
        AppStart.screenshot(activity, "drawer");
        rows.getChildAt(1).performClick();
        assertTrue(AppStart.waitUntil(() -> shown(activity, "FaqFragment") != null, 3));
        activity.findViewById(R.id.onboarding_toolbar_menu_button).performClick();
        AppStart.settle();
        // The rows list is the same view as before, read again after the drawer reopens.
        rows.getChildAt(0).performClick();
        assertTrue(AppStart.waitUntil(() -> shown(activity, "FaqFragment") == null, 3));
        assertTrue(activity.findViewById(R.id.onboarding_login_button).isShown());
    }

    /** The login through the services that the DI gives the onboarding's presenter. */
    @Test
    public void theInjectedServicesLogInOrReportAWrongPassword() throws Exception {
        // Launched without skipping the onboarding; only the presenter is driven here.
        Activity activity = AppStart.launch();
        Field field = activity.getClass().getDeclaredField("presenter");
        field.setAccessible(true);
        FritzBoxPresenter presenter = (FritzBoxPresenter) field.get(activity);
        List<String> calls = new ArrayList<>();
        // The proxy records each view method's name, with a suffix when it runs off the main
        // looper, so the later assertions on bare names also prove that every callback reached the
        // main thread.
        presenter.attachView((LifecycleView) Proxy.newProxyInstance(LifecycleView.class.getClassLoader(), new Class<?>[]{LifecycleView.class},
                (proxy, method, args) -> calls.add(method.getName() + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off the main thread"))));

        presenter.login(AppStart.BOX_PASSWORD);
        // Waits for the login's first callback before asking for the box's info, which keeps the
        // two callbacks in order.
        assertTrue(AppStart.waitUntil(() -> !calls.isEmpty(), 10));
        presenter.loadFritzBoxInfo();
        assertTrue(AppStart.waitUntil(() -> calls.size() == 2, 10));
        // Worked order: login gives onSessionOpened, then loadFritzBoxInfo gives onLoginSuccess,
        // two calls in all.
        assertEquals(Arrays.asList("onSessionOpened", "onLoginSuccess"), calls);
        assertTrue(AppStart.standIn().router.isSession(AppStart.prefs().getSessionId()));

        calls.clear();
        // The list is cleared first, so a wrong password must produce onWrongPassword alone.
        presenter.login("not" + AppStart.BOX_PASSWORD);
        assertTrue(AppStart.waitUntil(() -> !calls.isEmpty(), 10));
        assertEquals(Arrays.asList("onWrongPassword"), calls);
    }
}
