/*
 * Dagger-android injector for PickAvatarFragment, paired with an abstract Builder typed to that
 * fragment.
 */
package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.PickAvatarFragment;

import dagger.android.AndroidInjector;

abstract public interface PickAvatarFragmentSubcomponent extends AndroidInjector<PickAvatarFragment> {
    abstract class Builder extends AndroidInjector.Builder<PickAvatarFragment> { }
}
