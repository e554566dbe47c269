/*
 * Declares the AndroidInjector for OnBoardingActivity plus the abstract AndroidInjector.Builder
 * subclass used to create it.
 */
package com.zalrazo.tangoappfixe.di.activity;

import com.zalrazo.tangoappfixe.ui.activity.OnBoardingActivity;

import dagger.android.AndroidInjector;

abstract public interface OnBoardingActivitySubcomponent extends AndroidInjector<OnBoardingActivity> {
    abstract class Builder extends AndroidInjector.Builder<OnBoardingActivity> { }
}
