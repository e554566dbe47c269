/*
 * Declares the AndroidInjector for CGUFragment together with its abstract AndroidInjector.Builder
 * subclass.
 */
package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.CGUFragment;

import dagger.android.AndroidInjector;

abstract
public interface CGUFragmentSubcomponent extends AndroidInjector<CGUFragment> {
    abstract class Builder extends AndroidInjector.Builder<CGUFragment> { }
}
