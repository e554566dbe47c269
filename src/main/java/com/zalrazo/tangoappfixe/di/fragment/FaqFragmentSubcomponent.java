package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.FaqFragment;

import d.a.b_2;

abstract public interface FaqFragmentSubcomponent extends b_2<FaqFragment> {
    /**
     * This adds no members and only fixes the type argument to FaqFragment.
     */
    abstract class Builder extends b_2.a_2<FaqFragment> { }
}
