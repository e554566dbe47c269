package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.PickAvatarFragment;

import d.a.b_2;

abstract public interface PickAvatarFragmentSubcomponent extends b_2<PickAvatarFragment> {
    /**
     * This adds no members and only fixes the type argument to PickAvatarFragment.
     */
    abstract class Builder extends b_2.a_2<PickAvatarFragment> { }
}
