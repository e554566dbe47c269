/*
 * Dagger-android injector for FaqFragment, with an abstract Builder typed to the same fragment.
 */
package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.FaqFragment;

import dagger.android.AndroidInjector;

abstract public interface FaqFragmentSubcomponent extends AndroidInjector<FaqFragment> {
    abstract class Builder extends AndroidInjector.Builder<FaqFragment> { }
}
