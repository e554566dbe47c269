/*
 * Injector interface for SpeedTestFragment, paired with an abstract Builder that extends
 * AndroidInjector.Builder for the same fragment.
 */
package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.SpeedTestFragment;

import dagger.android.AndroidInjector;

abstract public interface SpeedTestFragmentSubcomponent extends AndroidInjector<SpeedTestFragment> {
    abstract class Builder extends AndroidInjector.Builder<SpeedTestFragment> { }
}
