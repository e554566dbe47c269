/*
 * Builds ParentalControleDataServiceImpl instances from two injected providers, one for the
 * parental-control API service and one for the SID service.
 */
package com.zalrazo.tangoappfixe.service.data;

import com.zalrazo.tangoappfixe.service.network.ParentalControleApiService;
import com.zalrazo.tangoappfixe.service.network.SIDApiService;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, while get() narrows its return type to the concrete service.
 */
public final class ParentalControleDataServiceImpl_Factory
    implements Provider {
  private final Provider<ParentalControleApiService> parentalControleApiServiceProvider;

  private final Provider<SIDApiService> sidApiServiceProvider;

  public ParentalControleDataServiceImpl_Factory(
      Provider<ParentalControleApiService> parentalControleApiServiceProvider,
      Provider<SIDApiService> sidApiServiceProvider) {
    this.parentalControleApiServiceProvider = parentalControleApiServiceProvider;
    this.sidApiServiceProvider = sidApiServiceProvider;
  }

  /**
   * Each call pulls both dependencies from their providers and builds a new service, so nothing is
   * cached here.
   */
  @Override
  public ParentalControleDataServiceImpl get() {
    return new ParentalControleDataServiceImpl(
        parentalControleApiServiceProvider.get(), sidApiServiceProvider.get());
  }

  /**
   * Static shortcut that gives the same result as calling the constructor with both providers.
   */
  public static ParentalControleDataServiceImpl_Factory create(
      Provider<ParentalControleApiService> parentalControleApiServiceProvider,
      Provider<SIDApiService> sidApiServiceProvider) {
    return new ParentalControleDataServiceImpl_Factory(parentalControleApiServiceProvider, sidApiServiceProvider);
  }
}
