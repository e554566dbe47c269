package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.HomeFragment;

import d.a.b_2;

abstract
public interface HomeFragmentSubcomponent extends b_2<HomeFragment> {
    /**
     * This adds no members and only fixes the type argument to HomeFragment.
     */
    abstract class Builder extends b_2.a_2<HomeFragment> { }
}
