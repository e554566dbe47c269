package com.zalrazo.tangoappfixe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.service.data.BlackListDataServiceImpl;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandIn;

/**
 * The app's start, with Robolectric as its host: the router and speed-test stand-in comes up, the real
 * TangoAppFixeApplication starts the manifest's launcher activity, and the main looper runs until the
 * screen settles; then it prints which activity and fragments show, their visible texts, and saves a
 * screenshot in target/. Run by the README's start command; the tests start the app through it too.
 * With -Dstart.connected=true it starts as after a login (not the first launch, marked connected).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** The box password that the router stand-in is started with. */
    public static final String BOX_PASSWORD = StandIn.DEFAULT_PASSWORD;

    private static StandIn standIn;

    /** The activity on screen: the last one started that has not finished. */
    public static Activity current;

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("start.connected")) {
            markLoggedIn();
        }
        Activity activity = launch();
        System.out.println(describe(activity));
        System.out.println("screenshot: " + screenshot(activity, "start"));
    }

    /**
     * The stand-in of this run (each test is a new run: a new box, as the settings say), on port 80
     * (the app's URLs name no port). A test may start its own before launch(), e.g. another model.
     */
    public static synchronized StandIn startStandIn(String model, String firmware, String language) throws IOException {
        newRun();
        if (standIn != null) {
            standIn.stop();
        }
        standIn = new StandIn(80, BOX_PASSWORD, model, firmware, language);
        standIn.start();
        return standIn;
    }

    public static synchronized StandIn standIn() throws IOException {
        newRun();
        if (standIn == null) {
            startStandIn(StandIn.DEFAULT_MODEL, StandIn.DEFAULT_FIRMWARE, StandIn.DEFAULT_LANGUAGE);
        }
        return standIn;
    }

    /** The state a login leaves: no longer the first launch, connected, with the box password kept. */
    public static void markLoggedIn() {
        AppPreferences prefs = prefs();
        prefs.setFirstLaunch(false);
        prefs.setConnected(true);
        prefs.setPassword(BOX_PASSWORD);
    }

    /** The preferences of this run's application. */
    public static AppPreferences prefs() {
        newRun();
        return AppPreferences.instance;
    }

    private static Application runApp;

    /**
     * Each Robolectric test is a new run, as a new process: what an earlier run left in flight ends
     * first (its box is gone, so its requests fail at once, and their answers reach the earlier run's
     * preferences), then this run's AppPreferences start from this application, while AppPreferences
     * keeps the first context it was given.
     */
    private static void newRun() {
        Application app = RuntimeEnvironment.getApplication();
        if (runApp == app) {
            return;
        }
        runApp = app;
        current = null;
        if (standIn != null) {
            standIn.stop();
            standIn = null;
        }
        for (int step = 0; step < 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            SystemClock.sleep(20);
        }
        AppPreferences.instance = null;
        AppPreferences.getInstance(app);
        // Nor is any other static state of the earlier process left: its event bus subscribers and its
        // cache of blocked-site categories (switched on or off by that run).
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.<List<?>>getStaticField(BlackListDataServiceImpl.class, "BLACKLIST_CATEGORY_VIEW_MODELS").clear();
    }

    /** Starts the manifest's launcher activity as the launcher does and runs until the screen settles. */
    public static Activity launch() throws Exception {
        standIn();
        prefs();
        // Frames come as the app's clock moves on, not at once: the app's endless animations would
        // keep an idle looper busy for ever.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        current = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        focus();
        return settle();
    }

    /** The lifecycle of the activity on screen, as the system drives it (to the background and back). */
    public static ActivityController<?> controller() {
        return ReflectionHelpers.getField(shadowOf(current), "controller");
    }

    /** The activity on screen as the system recreates it (after a rotation): its state saved, then a new one from it. */
    public static Activity recreate() throws InterruptedException {
        Bundle state = new Bundle();
        controller().pause().stop().saveInstanceState(state).destroy();
        current = Robolectric.buildActivity(current.getClass(), current.getIntent()).setup(state).get();
        focus();
        return settle();
    }

    /** Runs the main looper (and lets the app's worker threads run) for a few seconds of the app's time. */
    public static Activity settle() throws InterruptedException {
        waitUntil(() -> false, 3);
        return current;
    }

    /**
     * Runs the main looper in steps, letting the app's worker threads and the stand-in answer between
     * them, and follows the activities that the app starts, until the condition holds or the time (in
     * seconds of the app's clock) runs out. Returns whether it holds.
     */
    public static boolean waitUntil(BooleanSupplier condition, int seconds) throws InterruptedException {
        for (int step = 0; step < seconds * 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            followStartedActivity();
            drawFrame();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** Draws the screen as the display does: what moves as it is drawn (a drawer, a pager) moves on. */
    private static void drawFrame() {
        if (current == null) {
            return;
        }
        View window = current.getWindow().getDecorView();
        if (window.getWidth() > 0 && window.getHeight() > 0) {
            if (frame == null || frame.getWidth() != window.getWidth() || frame.getHeight() != window.getHeight()) {
                frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            }
            // The frame's time, as the display's frame gives it: view animations (a fragment's fade or
            // slide in) run on it, and without it they would stay at their first frame.
            ReflectionHelpers.setField(ReflectionHelpers.getField(window, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
            window.draw(new Canvas(frame));
        }
    }

    private static Bitmap frame;

    private static void followStartedActivity() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return;
        }
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, next).setup().get();
            focus();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The window gains focus, as on a device once the activity shows: after its first layout pass
     * (one frame of the main looper), so that what the activity measures then has its sizes.
     */
    private static void focus() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        current.onWindowFocusChanged(true);
    }

    /** The activity, its visible fragments and the texts a person sees. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("activity: " + activity.getClass().getSimpleName() + "\n");
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : visibleFragments(((FragmentActivity) activity).getSupportFragmentManager())) {
                out.append("fragment: ").append(fragment.getClass().getSimpleName()).append('\n');
            }
        }
        out.append("texts: ").append(visibleTexts(activity.getWindow().getDecorView()));
        return out.toString();
    }

    public static List<Fragment> visibleFragments(FragmentManager manager) {
        List<Fragment> found = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isVisible()) {
                found.add(fragment);
                found.addAll(visibleFragments(fragment.getChildFragmentManager()));
            }
        }
        return found;
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The first shown view under root whose text is this, as a person finds a row or a button. */
    public static View viewWithText(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The activity's window drawn as a person sees it. */
    public static Bitmap seen(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Draws the activity's window into target/screenshots/NAME.png. */
    public static File screenshot(Activity activity, String name) throws IOException {
        Bitmap bitmap = seen(activity);
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsoluteFile();
    }
}
