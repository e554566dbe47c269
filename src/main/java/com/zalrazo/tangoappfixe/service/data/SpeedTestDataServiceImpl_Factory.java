/*
 * Builds SpeedTestDataServiceImpl instances from an injected provider of the speed-test API
 * service.
 */
package com.zalrazo.tangoappfixe.service.data;

import com.zalrazo.tangoappfixe.service.network.SpeedTestAPIService;

import javax.inject.Provider;

public final class SpeedTestDataServiceImpl_Factory implements Provider {
  private final Provider<SpeedTestAPIService> speedTestAPIServiceProvider;

  public SpeedTestDataServiceImpl_Factory(Provider<SpeedTestAPIService> speedTestAPIServiceProvider) {
    this.speedTestAPIServiceProvider = speedTestAPIServiceProvider;
  }

  @Override
  public SpeedTestDataServiceImpl get() {
    // Each call builds a new service from whatever the provider returns at that moment.
    return new SpeedTestDataServiceImpl(speedTestAPIServiceProvider.get());
  }

  /**
   * Static shortcut that is the same as calling the constructor.
   */
  public static SpeedTestDataServiceImpl_Factory create(
      Provider<SpeedTestAPIService> speedTestAPIServiceProvider) {
    return new SpeedTestDataServiceImpl_Factory(speedTestAPIServiceProvider);
  }
}
