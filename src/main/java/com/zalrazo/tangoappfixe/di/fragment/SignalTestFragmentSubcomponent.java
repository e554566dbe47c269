package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.SignalTestFragment;

import d.a.b_2;

abstract public interface SignalTestFragmentSubcomponent extends b_2<SignalTestFragment> {
    /**
     * This adds no members and only fixes the type argument to SignalTestFragment.
     */
    abstract class Builder extends b_2.a_2<SignalTestFragment> { }
}
