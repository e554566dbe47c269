/*
 * Dagger-android injector type for BlackListFragment, paired with an abstract Builder of the same
 * fragment type.
 */
package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.BlackListFragment;

import dagger.android.AndroidInjector;

abstract
public interface BlackListFragmentSubcomponent extends AndroidInjector<BlackListFragment> {
    abstract class Builder extends AndroidInjector.Builder<BlackListFragment> { }
}
