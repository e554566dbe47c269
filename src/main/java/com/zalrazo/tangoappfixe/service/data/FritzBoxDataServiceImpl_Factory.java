/*
 * Supplies FritzBoxDataServiceImpl instances for dependency injection. Each get call takes the API
 * service from the held Provider and builds a new data service around it, so two get calls give
 * two separate objects. create is a static shortcut for the constructor.
 */
package com.zalrazo.tangoappfixe.service.data;

import com.zalrazo.tangoappfixe.service.network.FritzBoxApiService;

import javax.inject.Provider;

public final class FritzBoxDataServiceImpl_Factory implements Provider {

  private final Provider<FritzBoxApiService> fritzBoxApiServiceProvider;

  public FritzBoxDataServiceImpl_Factory(Provider<FritzBoxApiService> fritzBoxApiServiceProvider) {
    this.fritzBoxApiServiceProvider = fritzBoxApiServiceProvider;
  }

  @Override
  public FritzBoxDataServiceImpl get() {
    return new FritzBoxDataServiceImpl(fritzBoxApiServiceProvider.get());
  }

  public static FritzBoxDataServiceImpl_Factory create(
      Provider<FritzBoxApiService> fritzBoxApiServiceProvider) {
    return new FritzBoxDataServiceImpl_Factory(fritzBoxApiServiceProvider);
  }
}
