/*
 * Dagger-android injector for HomeActivity, with an abstract Builder bound to the same activity
 * type.
 */
package com.zalrazo.tangoappfixe.di.activity;

import com.zalrazo.tangoappfixe.ui.activity.HomeActivity;

import dagger.android.AndroidInjector;

abstract public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    abstract class Builder extends AndroidInjector.Builder<HomeActivity> { }
}
