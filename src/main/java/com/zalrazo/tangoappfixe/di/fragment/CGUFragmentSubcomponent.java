package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.CGUFragment;

import d.a.b_2;

abstract
public interface CGUFragmentSubcomponent extends b_2<CGUFragment> {
    /**
     * This adds no members and only fixes the type argument to CGUFragment.
     */
    abstract class Builder extends b_2.a_2<CGUFragment> { }
}
