package com.zalrazo.tangoappfixe.di.activity;

import com.zalrazo.tangoappfixe.ui.activity.OnBoardingActivity;

import d.a.b_2;

abstract public interface OnBoardingActivitySubcomponent extends b_2<OnBoardingActivity> {
    /**
     * This adds no members and only fixes the type argument to OnBoardingActivity.
     */
    abstract class Builder extends b_2.a_2<OnBoardingActivity> { }
}
