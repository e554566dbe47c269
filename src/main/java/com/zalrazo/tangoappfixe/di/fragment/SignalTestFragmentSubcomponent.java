/*
 * Declares the AndroidInjector for SignalTestFragment and a nested abstract Builder extending
 * AndroidInjector.Builder for it.
 */
package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.SignalTestFragment;

import dagger.android.AndroidInjector;

abstract public interface SignalTestFragmentSubcomponent extends AndroidInjector<SignalTestFragment> {
    abstract class Builder extends AndroidInjector.Builder<SignalTestFragment> { }
}
