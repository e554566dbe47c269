/*
 * Declares the AndroidInjector for MyWifiSettingsSettingsFragment; its abstract Builder extends
 * AndroidInjector.Builder for that same fragment class.
 */
package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.MyWifiSettingsSettingsFragment;

import dagger.android.AndroidInjector;

abstract
public interface MyWifiSettingsFragmentSubcomponent extends AndroidInjector<MyWifiSettingsSettingsFragment> {
    abstract class Builder extends AndroidInjector.Builder<MyWifiSettingsSettingsFragment> { }
}
