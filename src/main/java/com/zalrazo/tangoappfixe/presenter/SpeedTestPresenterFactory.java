/*
 * A stateless static factory. Each call builds a new SpeedTestPresenter through its constructor
 * from the two data services.
 */
package com.zalrazo.tangoappfixe.presenter;

import com.zalrazo.tangoappfixe.service.data.ParentalControleDataService;
import com.zalrazo.tangoappfixe.service.data.SpeedTestDataService;

import inject.internal.Factory;

public final class SpeedTestPresenterFactory implements Factory {

  /**
   * Proxies {@link SpeedTestPresenter#SpeedTestPresenter(SpeedTestDataService,
   * ParentalControleDataService)}.
   */
  public static SpeedTestPresenter newInstance(
      SpeedTestDataService speedTestDataService,
      ParentalControleDataService parentalControleDataService) {
    return new SpeedTestPresenter(speedTestDataService, parentalControleDataService);
  }
}
