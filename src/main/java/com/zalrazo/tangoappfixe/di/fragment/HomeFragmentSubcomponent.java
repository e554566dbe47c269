/*
 * Declares the AndroidInjector for HomeFragment plus an abstract Builder extending
 * AndroidInjector.Builder.
 */
package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.HomeFragment;

import dagger.android.AndroidInjector;

abstract
public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> { }
}
