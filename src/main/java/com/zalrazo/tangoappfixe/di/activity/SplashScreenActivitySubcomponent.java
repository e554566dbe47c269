/*
 * Injector interface for SplashScreenActivity; its nested abstract Builder extends
 * AndroidInjector.Builder for the same activity class.
 */
package com.zalrazo.tangoappfixe.di.activity;

import com.zalrazo.tangoappfixe.ui.activity.SplashScreenActivity;

import dagger.android.AndroidInjector;

abstract public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
    abstract class Builder extends AndroidInjector.Builder<SplashScreenActivity> { }
}
