/*
 * Application subclass that sets up app-wide services at process start and serves the Dagger
 * activity injector. onCreate publishes the instance for getInstance. Then initialize builds
 * preferences, analytics, a Volley queue and the Dagger component, and the component fills
 * activityInjector.
 */
package com.zalrazo.tangoappfixe;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.neopixl.spitfire.SpitfireManager;

import com.zalrazo.tangoappfixe.di.DaggerAppComponent;
import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.service.AnalyticsService;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

public class TangoAppFixeApplication extends Application implements HasActivityInjector {
    /**
     * Package-private so the Dagger component and ActivityInjectorSetter can write it; it stays
     * null until inject runs.
     */
    DispatchingAndroidInjector<Activity> activityInjector;

    private static TangoAppFixeApplication instance;
    private RequestQueue requestQueue;

    public static TangoAppFixeApplication getInstance() {
        return instance;
    }

    private void initialize() {
        AppPreferences.getInstance(this);
        AnalyticsService.init(this);
        this.requestQueue = Volley.newRequestQueue(this);
        DaggerAppComponent.builder().build().inject(this);
        SpitfireManager.setRequestTimeout(60000);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return this.activityInjector;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate, so preferences are set up with the base context before initialize
        // runs.
        AppPreferences.getInstance(base);
        super.attachBaseContext(base);
    }

    public RequestQueue getRequestQueue() {
        return this.requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before initialize, so code reached from there can already call getInstance.
        instance = this;
        initialize();
    }

}
