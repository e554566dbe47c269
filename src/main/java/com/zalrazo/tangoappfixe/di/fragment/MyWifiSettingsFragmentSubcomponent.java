package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.MyWifiSettingsSettingsFragment;

import d.a.b_2;

abstract
public interface MyWifiSettingsFragmentSubcomponent extends b_2<MyWifiSettingsSettingsFragment> {
    /**
     * This adds no members and only fixes the type argument to MyWifiSettingsSettingsFragment.
     */
    abstract class Builder extends b_2.a_2<MyWifiSettingsSettingsFragment> { }
}
