package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.ResetBoxPasswordFragment;

import d.a.b_2;

abstract public interface ResetBoxPasswordFragmentSubcomponent extends b_2<ResetBoxPasswordFragment> {
    /**
     * This adds no members and only fixes the type argument to ResetBoxPasswordFragment.
     */
    abstract class Builder extends b_2.a_2<ResetBoxPasswordFragment> { }
}
