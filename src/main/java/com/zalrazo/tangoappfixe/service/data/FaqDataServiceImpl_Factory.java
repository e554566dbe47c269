package com.zalrazo.tangoappfixe.service.data;

import com.zalrazo.tangoappfixe.service.local.FaqLocalService;

import javax.inject.Provider;

/**
 * Each get() creates a new FaqDataServiceImpl with a FaqLocalService taken from the provider at
 * that moment.
 */
public final class FaqDataServiceImpl_Factory implements Provider {

  private final Provider<FaqLocalService> apiServiceProvider;

  public FaqDataServiceImpl_Factory(Provider<FaqLocalService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FaqDataServiceImpl get() {
    return new FaqDataServiceImpl(apiServiceProvider.get());
  }

  public static FaqDataServiceImpl_Factory create(Provider<FaqLocalService> apiServiceProvider) {
    return new FaqDataServiceImpl_Factory(apiServiceProvider);
  }
}
