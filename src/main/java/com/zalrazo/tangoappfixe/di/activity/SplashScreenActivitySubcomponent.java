package com.zalrazo.tangoappfixe.di.activity;

import com.zalrazo.tangoappfixe.ui.activity.SplashScreenActivity;

import d.a.b_2;

abstract public interface SplashScreenActivitySubcomponent extends b_2<SplashScreenActivity> {
    /**
     * This adds no members and only fixes the type argument to SplashScreenActivity.
     */
    abstract class Builder extends b_2.a_2<SplashScreenActivity> { }
}
