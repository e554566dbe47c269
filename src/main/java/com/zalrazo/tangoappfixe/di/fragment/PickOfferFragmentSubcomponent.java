package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.PickOfferFragment;

import d.a.b_2;

abstract public interface PickOfferFragmentSubcomponent extends b_2<PickOfferFragment> {
    /**
     * This adds no members and only fixes the type argument to PickOfferFragment.
     */
    abstract class Builder extends b_2.a_2<PickOfferFragment> { }
}
