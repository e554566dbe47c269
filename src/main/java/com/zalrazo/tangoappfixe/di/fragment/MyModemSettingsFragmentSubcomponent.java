/*
 * Dagger-android injector type for MyModemSettingsFragment, paired with an abstract Builder typed
 * to the same fragment.
 */
package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.MyModemSettingsFragment;

import dagger.android.AndroidInjector;

abstract
public interface MyModemSettingsFragmentSubcomponent extends AndroidInjector<MyModemSettingsFragment> {
    abstract class Builder extends AndroidInjector.Builder<MyModemSettingsFragment> { }
}
