package com.zalrazo.tangoappfixe.di.activity;

import com.zalrazo.tangoappfixe.ui.activity.HomeActivity;

import d.a.b_2;

abstract public interface HomeActivitySubcomponent extends b_2<HomeActivity> {
    /**
     * This adds no members and only fixes the type argument to HomeActivity.
     */
    abstract class Builder extends b_2.a_2<HomeActivity> { }
}
