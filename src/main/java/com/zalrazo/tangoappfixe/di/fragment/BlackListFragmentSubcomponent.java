package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.BlackListFragment;

import d.a.b_2;

abstract
public interface BlackListFragmentSubcomponent extends b_2<BlackListFragment> {
    /**
     * This adds no members and only fixes the type argument to BlackListFragment.
     */
    abstract class Builder extends b_2.a_2<BlackListFragment> { }
}
