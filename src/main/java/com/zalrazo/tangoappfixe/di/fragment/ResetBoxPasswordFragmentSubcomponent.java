/*
 * Dagger-android injector type for ResetBoxPasswordFragment, together with an abstract Builder
 * typed to that fragment.
 */
package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.ResetBoxPasswordFragment;

import dagger.android.AndroidInjector;

abstract public interface ResetBoxPasswordFragmentSubcomponent extends AndroidInjector<ResetBoxPasswordFragment> {
    abstract class Builder extends AndroidInjector.Builder<ResetBoxPasswordFragment> { }
}
