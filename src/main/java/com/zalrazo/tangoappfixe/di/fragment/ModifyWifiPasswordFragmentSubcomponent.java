/*
 * Injector interface for ModifyWifiPasswordFragment, together with its nested abstract Builder
 * that extends AndroidInjector.Builder for that type.
 */
package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.ModifyWifiPasswordFragment;

import dagger.android.AndroidInjector;

abstract public interface ModifyWifiPasswordFragmentSubcomponent extends AndroidInjector<ModifyWifiPasswordFragment> {
    abstract class Builder extends AndroidInjector.Builder<ModifyWifiPasswordFragment> { }
}
