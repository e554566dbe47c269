package com.zalrazo.tangoappfixe;

import android.app.Activity;

import d.a.c_2;

/**
 * Sets the activity injector of the application.
 */
public final class ActivityInjectorSetter {
    /**
     * This writes the field directly, and a() returns whatever was last set here.
     */
    public static void setActivityInjector(
            TangoAppFixeApplication application, c_2<Activity> activityInjector) {
        application.activityInjector = activityInjector;
    }
}
