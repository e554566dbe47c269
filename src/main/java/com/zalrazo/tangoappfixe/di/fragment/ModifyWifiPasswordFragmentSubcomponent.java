package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.ModifyWifiPasswordFragment;

import d.a.b_2;

abstract public interface ModifyWifiPasswordFragmentSubcomponent extends b_2<ModifyWifiPasswordFragment> {
    /**
     * This adds no members and only fixes the type argument to ModifyWifiPasswordFragment.
     */
    abstract class Builder extends b_2.a_2<ModifyWifiPasswordFragment> { }
}
