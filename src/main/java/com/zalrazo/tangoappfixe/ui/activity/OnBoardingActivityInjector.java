/*
 * Sets the presenter field of an OnBoardingActivity, for use by dependency injection.
 */
package com.zalrazo.tangoappfixe.ui.activity;

import com.zalrazo.tangoappfixe.presenter.FritzBoxPresenter;

public final class OnBoardingActivityInjector {
  public static void setPresenter(OnBoardingActivity target, FritzBoxPresenter presenter) {
    target.presenter = presenter;
  }
}
