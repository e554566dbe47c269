/*
 * Dagger-android injector for SuggestionsFragment; its nested abstract Builder extends
 * AndroidInjector.Builder typed to that fragment.
 */
package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.SuggestionsFragment;

import dagger.android.AndroidInjector;

abstract
public interface SuggestionsFragmentSubcomponent extends AndroidInjector<SuggestionsFragment> {
    abstract class Builder extends AndroidInjector.Builder<SuggestionsFragment> { }
}
