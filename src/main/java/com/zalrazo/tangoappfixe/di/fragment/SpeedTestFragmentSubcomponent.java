package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.SpeedTestFragment;

import d.a.b_2;

abstract public interface SpeedTestFragmentSubcomponent extends b_2<SpeedTestFragment> {
    /**
     * This adds no members and only fixes the type argument to SpeedTestFragment.
     */
    abstract class Builder extends b_2.a_2<SpeedTestFragment> { }
}
