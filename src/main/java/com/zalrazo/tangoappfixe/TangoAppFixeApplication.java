package com.zalrazo.tangoappfixe;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import c.a.a.o;
import c.a.a.w.l;

import com.zalrazo.tangoappfixe.di.DaggerAppComponent;
import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.service.AnalyticsService;

import d.a.c_2;
import d.a.e_2;

public class TangoAppFixeApplication extends Application implements e_2 {
    c_2<Activity> activityInjector;

    private static TangoAppFixeApplication instance;
    private o appComponent;

    public static TangoAppFixeApplication getInstance() {
        return instance;
    }

    private void initialize() {
        AppPreferences.getInstance(this);
        AnalyticsService.init(this);
        this.appComponent = l.a(this);
        DaggerAppComponent.builder().build().inject(this);
        c.d.a.a_2.d(60000);
    }

    @Override
    public d.a.b_2<Activity> a() {
        return this.activityInjector;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // This runs before onCreate, so AppPreferences is first set up from the base context
        // before the application is attached.
        AppPreferences.getInstance(base);
        super.attachBaseContext(base);
    }

    public o getAppComponent() {
        return this.appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before initialize(), so code run from there can call getInstance(). Before
        // onCreate, getInstance() returns null.
        instance = this;
        initialize();
    }

}
