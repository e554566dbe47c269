/*
 * Declares the AndroidInjector for PickOfferFragment along with its abstract
 * AndroidInjector.Builder subclass.
 */
package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.PickOfferFragment;

import dagger.android.AndroidInjector;

abstract public interface PickOfferFragmentSubcomponent extends AndroidInjector<PickOfferFragment> {
    abstract class Builder extends AndroidInjector.Builder<PickOfferFragment> { }
}
