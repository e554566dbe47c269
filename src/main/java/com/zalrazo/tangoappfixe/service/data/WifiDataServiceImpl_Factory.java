/*
 * Builds WifiDataServiceImpl instances from two providers; each get() call creates a new service
 * from whatever the providers return at that moment.
 */
package com.zalrazo.tangoappfixe.service.data;

import com.zalrazo.tangoappfixe.service.network.SIDApiService;
import com.zalrazo.tangoappfixe.service.network.WifiApiService;

import javax.inject.Provider;

public final class WifiDataServiceImpl_Factory implements Provider {

  private final Provider<WifiApiService> wifiApiServiceProvider;
  private final Provider<SIDApiService> sidApiServiceProvider;

  public WifiDataServiceImpl_Factory(Provider<WifiApiService> wifiApiServiceProvider,
      Provider<SIDApiService> sidApiServiceProvider) {
    this.wifiApiServiceProvider = wifiApiServiceProvider;
    this.sidApiServiceProvider = sidApiServiceProvider;
  }

  public static WifiDataServiceImpl_Factory create(Provider<WifiApiService> wifiApiServiceProvider,
      Provider<SIDApiService> sidApiServiceProvider) {
    return new WifiDataServiceImpl_Factory(wifiApiServiceProvider, sidApiServiceProvider);
  }

  @Override
  public WifiDataServiceImpl get() {
    // Providers are queried here rather than in the constructor, so creating the factory does not
    // build either dependency.
    return new WifiDataServiceImpl(wifiApiServiceProvider.get(), sidApiServiceProvider.get());
  }

}
