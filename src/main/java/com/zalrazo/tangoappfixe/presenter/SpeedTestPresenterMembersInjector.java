/*
 * Static helpers that assign a SpeedTestPresenter's two service fields directly, bypassing the
 * constructor. This works because the fields are package-private and this class is in the same
 * package. Each call replaces the service already held.
 */
package com.zalrazo.tangoappfixe.presenter;

import com.zalrazo.tangoappfixe.service.data.ParentalControleDataService;
import com.zalrazo.tangoappfixe.service.data.SpeedTestDataService;

public final class SpeedTestPresenterMembersInjector {
  public static void injectSpeedTestDataService(
      SpeedTestPresenter instance, SpeedTestDataService speedTestDataService) {
    instance.speedTestDataService = speedTestDataService;
  }

  public static void injectParentalControleDataService(
      SpeedTestPresenter instance, ParentalControleDataService parentalControleDataService) {
    instance.parentalControleDataService = parentalControleDataService;
  }
}
