package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.RepeaterFragment;

import d.a.b_2;

abstract public interface RepeaterFragmentSubcomponent extends b_2<RepeaterFragment> {
    /**
     * This adds no members and only fixes the type argument to RepeaterFragment.
     */
    abstract class Builder extends b_2.a_2<RepeaterFragment> { }
}
