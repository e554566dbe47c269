package com.zalrazo.tangoappfixe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.zalrazo.tangoappfixe.ui.activity.HomeActivity;
import com.zalrazo.tangoappfixe.ui.activity.OnBoardingActivity;
import com.zalrazo.tangoappfixe.ui.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: the splash leads to the onboarding on a first start, and to Home after a login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void firstStartGoesFromTheSplashToTheOnboarding() throws Exception {
        Activity activity = AppStart.launch();
        assertTrue(AppStart.describe(activity), activity instanceof OnBoardingActivity);
        assertTrue(AppStart.visibleTexts(activity.getWindow().getDecorView()).contains("Log in"));
    }

    @Test
    public void startAfterALoginGoesHome() throws Exception {
        AppStart.markLoggedIn();
        Activity activity = AppStart.launch();
        assertTrue(AppStart.describe(activity), activity instanceof HomeActivity);
        assertEquals(HomeFragment.class, AppStart.visibleFragments(((FragmentActivity) activity).getSupportFragmentManager()).get(0).getClass());
    }
}
