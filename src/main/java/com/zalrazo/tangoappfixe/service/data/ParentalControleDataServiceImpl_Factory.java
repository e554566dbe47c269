package com.zalrazo.tangoappfixe.service.data;

import com.zalrazo.tangoappfixe.service.network.ParentalControleApiService;
import com.zalrazo.tangoappfixe.service.network.SIDApiService;

import f.a.a_2;

/**
 * Provider that builds the parental control data service from the two API service providers.
 */
public final class ParentalControleDataServiceImpl_Factory
    implements a_2 {
  private final a_2<ParentalControleApiService> parentalControleApiServiceProvider;

  private final a_2<SIDApiService> sidApiServiceProvider;

  public ParentalControleDataServiceImpl_Factory(
      a_2<ParentalControleApiService> parentalControleApiServiceProvider,
      a_2<SIDApiService> sidApiServiceProvider) {
    this.parentalControleApiServiceProvider = parentalControleApiServiceProvider;
    this.sidApiServiceProvider = sidApiServiceProvider;
  }

  /**
   * Builds a new service on every call, asking each provider for its dependency at that moment.
   */
  @Override
  public ParentalControleDataServiceImpl get() {
    return new ParentalControleDataServiceImpl(
        parentalControleApiServiceProvider.get(), sidApiServiceProvider.get());
  }

  /**
   * Static entry point; equivalent to calling the constructor.
   */
  public static ParentalControleDataServiceImpl_Factory create(
      a_2<ParentalControleApiService> parentalControleApiServiceProvider,
      a_2<SIDApiService> sidApiServiceProvider) {
    return new ParentalControleDataServiceImpl_Factory(parentalControleApiServiceProvider, sidApiServiceProvider);
  }
}
