/*
 * Tests the My Internet screen, its declared offer speed and the speed test, from a logged-in
 * start. openMyInternet marks the login, launches Home and opens the drawer's "My Internet" entry,
 * storing the activity in home, which every helper reads. runSpeedTest taps the test button and
 * polls until restart shows and the upload speed has two decimals. band compares the animation's
 * composition by identity with the cache entry for one band's asset path. One test drives the
 * speed-test data service directly, outside any screen.
 */
package com.zalrazo.tangoappfixe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.model.filter.StatusPair;
import com.zalrazo.tangoappfixe.service.data.SpeedTestDataService;
import com.zalrazo.tangoappfixe.service.data.SpeedTestDataServiceImpl;
import com.zalrazo.tangoappfixe.service.network.SpeedTestAPIServiceImpl;
import com.zalrazo.tangoappfixe.ui.fragment.SpeedTestFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import fr.bmartel.speedtest.model.SpeedTestMode;

/** My Internet, the declared offer speed and the speed test against the stand-in, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyInternetSpeedTestTest {

    /**
     * Set by openMyInternet; text, texts, find and band all read it, so a test must open My
     * Internet before using them.
     */
    private Activity home;

    @Test
    public void pickAnOfferThenTestTheSpeedAgainstIt() throws Exception {
        // This phone is the box's "Phone" (192.168.178.20): the result shows its link speeds.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // The Wi-Fi address makes the app find this phone among the box's devices; the result
        // later shows that device's link speeds.
        shadowOf(wifi).setInetAddress(InetAddress.getByAddress(new byte[]{(byte) 192, (byte) 168, (byte) 178, 20}));
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        openMyInternet();
        assertTrue(texts().contains("FRITZ!Box 7490"));
        assertTrue(texts().contains("192.168.178.1"));
        click(home.findViewById(R.id.my_internet_tango_offer_layout_button));
        // find gives the first view with that text; click then walks up to the row that handles
        // the tap.
        AppStart.waitUntil(() -> find("100") != null, 5);
        click(find("100"));
        home.findViewById(R.id.pick_offer_button).performClick();
        AppStart.waitUntil(() -> texts().contains("100 Mbit/s"), 5);
        assertEquals(100, AppPreferences.instance.getOfferSpeed());

        runSpeedTest();
        // isFigure wants a leading digit from 1 to 9, so a "0.00 Mbps" result fails here; the
        // shown text is the failure message.
        assertTrue(text(R.id.speed_test_download_textview), isFigure(R.id.speed_test_download_textview));
        assertTrue(text(R.id.speed_test_upload_textview), isFigure(R.id.speed_test_upload_textview));
        // The system's ping of the speed-test host, which answers on loopback.
        assertTrue(text(R.id.speed_test_ping_textview), text(R.id.speed_test_ping_textview).matches("[0-9]+([.,][0-9]+)? ms"));
        // The loopback is far above 75 % of 100 Mbit/s: excellent, so no FAQ block.
        assertTrue(band("excellent"));
        // The result's arrow has grown back to its layout's square.
        View arrow = home.findViewById(R.id.end_image_superman);
        // Equal width and height: the arrow is square again at the end.
        assertEquals(arrow.getWidth(), arrow.getHeight());
        assertEquals(View.GONE, home.findViewById(R.id.layout_block_two).getVisibility());
        assertTrue(texts().contains("866 Mbps (Max)"));
        assertTrue(texts().contains("433 Mbps (Max)"));
        AppStart.screenshot(home, "speedtest-result");
    }

    @Test
    public void bandsAreQuartersOfTheOffer() throws Exception {
        // Saved before the launch, so the screen and the bands use 200.
        AppStart.prefs().saveOffer("Mbit/s", 200);
        openMyInternet();
        home.findViewById(R.id.my_internet_test_button).performClick();
        // Once the upload runs, the final download report has set its band.
        AppStart.waitUntil(() -> !text(R.id.speed_test_upload_textview).isEmpty(), 60);
        // get() throws when no speed-test fragment is attached.
        SpeedTestFragment fragment = (SpeedTestFragment) ((FragmentActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SpeedTestFragment).findFirst().get();
        // With 200 the quarter is 50 and three quarters is 150: 50.1 gives "bon", 50 and 20 give
        // "tresfaible", 150 stays "bon" and 150.1 gives "excellent", so both bounds fall in the
        // lower band.
        String[][] steps = {{"50.1", "bon"}, {"50", "tresfaible"}, {"20", "tresfaible"}, {"150", "bon"}, {"150.1", "excellent"}};
        for (String[] step : steps) {
            // The band is driven directly through the fragment, with the test's own reports
            // already past the download.
            fragment.updateVolumeAnimation(Double.valueOf(step[0]));
            assertTrue(step[0], AppStart.waitUntil(() -> band(step[1]), 3));
        }
    }

    @Test
    public void aTypedOfferIsTakenWithDone() throws Exception {
        openMyInternet();
        click(home.findViewById(R.id.my_internet_tango_offer_layout_button));
        AppStart.waitUntil(() -> home.findViewById(R.id.edittext_offer_value) != null, 5);
        EditText value = home.findViewById(R.id.edittext_offer_value);
        value.setText("250");
        // Done commits the typed value before the pick button is tapped; 250 must then show and be
        // saved.
        value.onEditorAction(EditorInfo.IME_ACTION_DONE);
        home.findViewById(R.id.pick_offer_button).performClick();
        assertTrue(AppStart.waitUntil(() -> texts().contains("250 Mbit/s"), 5));
        assertEquals(250, AppPreferences.instance.getOfferSpeed());
    }

    @Test
    public void theTestRunsAgainOnRestart() throws Exception {
        openMyInternet();
        runSpeedTest();
        // The upload runs 5 s of real time; let it end before the restart.
        Thread.sleep(6000);
        AppStart.waitUntil(() -> false, 1);
        click(home.findViewById(R.id.restart_button));
        // Restart resets both speeds to "0 Mbps", with no decimals, and hides itself; the test
        // then runs again without the test button being tapped.
        assertEquals("0 Mbps", text(R.id.speed_test_download_textview));
        assertEquals("0 Mbps", text(R.id.speed_test_upload_textview));
        assertEquals(View.GONE, home.findViewById(R.id.restart_button).getVisibility());
        runSpeedTestUntilDone();
    }

    @Test
    public void aFailedTestEndsWithNoSpeed() throws Exception {
        openMyInternet();
        // The speed-test server is gone: download and upload fail, and the screen says so.
        AppStart.standIn().stop();
        // runSpeedTest still ends here, since its pattern accepts "0.00 Mbps".
        runSpeedTest();
        assertEquals("0.00 Mbps", text(R.id.speed_test_download_textview));
        assertEquals("0.00 Mbps", text(R.id.speed_test_upload_textview));
    }

    /** Each test measures its own direction and reaches its own listener, whatever the flag it is given. */
    @Test
    public void eachTestMeasuresItsOwnDirection() throws Exception {
        // Called for its effect only; its return value is dropped.
        AppStart.standIn();
        SpeedTestDataService service = new SpeedTestDataServiceImpl(new SpeedTestAPIServiceImpl());
        // Copy-on-write lists, because the listeners add from other threads while the test streams
        // over them.
        List<StatusPair> download = new CopyOnWriteArrayList<>();
        List<StatusPair> upload = new CopyOnWriteArrayList<>();
        // The flags are crossed, false for the download and true for the upload, so the direction
        // checks below show that the flag does not choose the direction.
        service.startDownloadTest(false, download::add);
        service.startUploadTest(true, upload::add);
        // Both tests are started before either is awaited, with a limit of 90 each.
        assertTrue(AppStart.waitUntil(() -> upload.stream().anyMatch(StatusPair::isFinished), 90));
        assertTrue(AppStart.waitUntil(() -> download.stream().anyMatch(StatusPair::isFinished), 90));
        assertTrue(download.stream().allMatch(p -> p.getValue().getSpeedTestMode() == SpeedTestMode.DOWNLOAD));
        assertTrue(upload.stream().allMatch(p -> p.getValue().getSpeedTestMode() == SpeedTestMode.UPLOAD));
    }

    /** After a login: Home, then "My Internet" from the drawer. */
    private void openMyInternet() throws Exception {
        // Marked before the launch, so the start goes to Home instead of the onboarding.
        AppStart.markLoggedIn();
        home = AppStart.launch();
        home.findViewById(R.id.home_toolbar_menu_button).performClick();
        AppStart.waitUntil(() -> find("My Internet") != null, 5);
        click(find("My Internet"));
        // This text means the My Internet page has loaded.
        assertTrue(AppStart.waitUntil(() -> texts().contains("Reset the box password"), 5));
    }

    /** My Internet's test button, then until the result blocks and "restart" show. */
    private void runSpeedTest() throws Exception {
        home.findViewById(R.id.my_internet_test_button).performClick();
        runSpeedTestUntilDone();
    }

    private void runSpeedTestUntilDone() throws Exception {
        // Two decimals in the upload speed mark the finished result; on failure the message lists
        // every visible text.
        boolean done = AppStart.waitUntil(() -> home.findViewById(R.id.restart_button).isShown()
                && text(R.id.speed_test_upload_textview).matches("[0-9]+[.,][0-9]{2} Mbps"), 90);
        assertTrue(texts().toString(), done);
    }

    private boolean isFigure(int id) {
        return text(id).matches("[1-9][0-9]*[.,][0-9]{2} Mbps");
    }

    private boolean band(String name) {
        LottieAnimationView animation = home.findViewById(R.id.vol_animation);
        // A null composition gives false rather than matching a missing cache entry.
        return animation.getComposition() != null && animation.getComposition() == LottieCompositionCache.getInstance().get("asset_lottie/testdebit/vol/" + name + "/data.json");
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private List<String> texts() {
        return AppStart.visibleTexts(home.getWindow().getDecorView());
    }

    private View find(String text) {
        return AppStart.viewWithText(home.getWindow().getDecorView(), text);
    }

    /** Taps a view as a finger would: the clickable view that holds it. */
    private static void click(View view) {
        while (!view.isClickable()) {
            // A view with no clickable ancestor reaches the window's root, whose parent is not a
            // View, and the cast throws.
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs the main looper's pending work, so the click's effects are visible when click
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
