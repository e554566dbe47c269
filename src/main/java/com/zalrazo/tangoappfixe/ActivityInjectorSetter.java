package com.zalrazo.tangoappfixe;

import android.app.Activity;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the activity injector of the application.
 */
public final class ActivityInjectorSetter {
    /**
     * This writes the field directly, and activityInjector() returns whatever was last set here.
     */
    public static void setActivityInjector(
            TangoAppFixeApplication application, DispatchingAndroidInjector<Activity> activityInjector) {
        application.activityInjector = activityInjector;
    }
}
