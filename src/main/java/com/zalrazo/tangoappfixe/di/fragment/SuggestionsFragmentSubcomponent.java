package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.SuggestionsFragment;

import d.a.b_2;

abstract
public interface SuggestionsFragmentSubcomponent extends b_2<SuggestionsFragment> {
    /**
     * This adds no members and only fixes the type argument to SuggestionsFragment.
     */
    abstract class Builder extends b_2.a_2<SuggestionsFragment> { }
}
