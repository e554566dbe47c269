package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.MyWifisQrCodeViewPagerFragment;

import d.a.b_2;

abstract public interface MyWifisQrCodeViewPagerFragmentSubcomponent extends b_2<MyWifisQrCodeViewPagerFragment> {
    /**
     * This adds no members and only fixes the type argument to MyWifisQrCodeViewPagerFragment.
     */
    abstract class Builder extends b_2.a_2<MyWifisQrCodeViewPagerFragment> { }
}
