/*
 * Injector interface for MyWifisQrCodeViewPagerFragment, with a nested abstract Builder that
 * extends AndroidInjector.Builder for the same fragment.
 */
package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.MyWifisQrCodeViewPagerFragment;

import dagger.android.AndroidInjector;

abstract public interface MyWifisQrCodeViewPagerFragmentSubcomponent extends AndroidInjector<MyWifisQrCodeViewPagerFragment> {
    abstract class Builder extends AndroidInjector.Builder<MyWifisQrCodeViewPagerFragment> { }
}
