package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.MyModemSettingsFragment;

import d.a.b_2;

abstract
public interface MyModemSettingsFragmentSubcomponent extends b_2<MyModemSettingsFragment> {
    /**
     * This adds no members and only fixes the type argument to MyModemSettingsFragment.
     */
    abstract class Builder extends b_2.a_2<MyModemSettingsFragment> { }
}
