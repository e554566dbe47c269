package com.zalrazo.tangoappfixe.service.data;

import com.zalrazo.tangoappfixe.service.network.SpeedTestAPIService;

import f.a.a_2;

/**
 * Provider that builds a new speed test data service from the API service provider.
 */
public final class SpeedTestDataServiceImpl_Factory implements a_2 {
  private final a_2<SpeedTestAPIService> speedTestAPIServiceProvider;

  public SpeedTestDataServiceImpl_Factory(a_2<SpeedTestAPIService> speedTestAPIServiceProvider) {
    this.speedTestAPIServiceProvider = speedTestAPIServiceProvider;
  }

  /**
   * Each call builds a new instance; nothing is cached here.
   */
  @Override
  public SpeedTestDataServiceImpl get() {
    return new SpeedTestDataServiceImpl(speedTestAPIServiceProvider.get());
  }

  public static SpeedTestDataServiceImpl_Factory create(
      a_2<SpeedTestAPIService> speedTestAPIServiceProvider) {
    return new SpeedTestDataServiceImpl_Factory(speedTestAPIServiceProvider);
  }
}
