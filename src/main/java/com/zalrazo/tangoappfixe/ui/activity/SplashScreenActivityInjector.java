/*
 * Sets the presenter field of a SplashScreenActivity, for use by dependency injection.
 */
package com.zalrazo.tangoappfixe.ui.activity;

import com.zalrazo.tangoappfixe.presenter.SidPresenter;

public final class SplashScreenActivityInjector {
  public static void setPresenter(SplashScreenActivity target, SidPresenter presenter) {
    target.presenter = presenter;
  }
}
