package com.zalrazo.tangoappfixe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.zalrazo.tangoappfixe.ui.activity.HomeActivity;
import com.zalrazo.tangoappfixe.ui.activity.OnBoardingActivity;
import com.zalrazo.tangoappfixe.ui.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** The start: the splash leads to the onboarding on a first start (its pages as a user swipes them), and to Home after a login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void firstStartGoesFromTheSplashToTheOnboarding() throws Exception {
        Activity activity = AppStart.launch();
        assertTrue(AppStart.describe(activity), activity instanceof OnBoardingActivity);
        assertTrue(AppStart.visibleTexts(activity.getWindow().getDecorView()).contains("Log in"));
        // Page 0's text lies on the screen, inside the tutorial circle's padding.
        View window = activity.getWindow().getDecorView();
        TextView hint = (TextView) AppStart.viewWithText(window, activity.getString(R.string.onboarding_home_hint));
        int[] at = new int[2];
        hint.getLocationInWindow(at);
        Rect text = new Rect(at[0] + hint.getPaddingLeft(), at[1] + hint.getPaddingTop(),
                at[0] + hint.getWidth() - hint.getPaddingRight(), at[1] + hint.getHeight() - hint.getPaddingBottom());
        assertTrue(text.toShortString(), new Rect(0, 0, window.getWidth(), window.getHeight()).contains(text));

        // Swiped to page 2, the circle has turned lime behind its text.
        ViewPager pager = activity.findViewById(R.id.wowoViewPager);
        swipeToNextPage(pager);
        swipeToNextPage(pager);
        assertEquals(2, pager.getCurrentItem());
        hint = (TextView) AppStart.viewWithText(window, activity.getString(R.string.onboarding_speedtest_hint));
        Bitmap screen = AppStart.seen(activity);
        AppStart.screenshot(activity, "onboarding-page2");
        // Right of the text, at nine tenths of the circle's radius from its centre.
        float[] centre = {hint.getWidth() / 2f, hint.getHeight() / 2f};
        hint.getMatrix().mapPoints(centre);
        ((View) hint.getParent()).getLocationInWindow(at);
        int x = Math.round(at[0] + hint.getLeft() + centre[0] + 0.9f * hint.getScaleX() * hint.getWidth() / 2);
        int y = Math.round(at[1] + hint.getTop() + centre[1]);
        assertEquals(Integer.toHexString(screen.getPixel(x, y)), Color.parseColor("#bcfc32"), screen.getPixel(x, y));

        // Page 3's card lies under the transparent toolbar, its title below it.
        swipeToNextPage(pager);
        AppStart.screenshot(activity, "onboarding-page3");
        View title = activity.findViewById(R.id.textview_connection_title);
        title.getLocationInWindow(at);
        View toolbar = activity.findViewById(R.id.onboarding_toolbar);
        int[] bar = new int[2];
        toolbar.getLocationInWindow(bar);
        assertTrue(at[1] + " " + bar[1], title.isShown() && at[1] >= bar[1] + toolbar.getHeight());
    }

    /** A finger's swipe from right to left across the pager. */
    private static void swipeToNextPage(ViewPager pager) throws Exception {
        pager.beginFakeDrag();
        for (int step = 0; step < 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.fakeDragBy(-pager.getWidth() / 10f);
        }
        pager.endFakeDrag();
        AppStart.settle();
    }

    @Test
    public void startAfterALoginGoesHome() throws Exception {
        AppStart.markLoggedIn();
        Activity activity = AppStart.launch();
        assertTrue(AppStart.describe(activity), activity instanceof HomeActivity);
        assertEquals(HomeFragment.class, AppStart.visibleFragments(((FragmentActivity) activity).getSupportFragmentManager()).get(0).getClass());
    }
}
