package com.zalrazo.tangoappfixe.service.data;

import com.zalrazo.tangoappfixe.service.local.BlackListService;

import javax.inject.Provider;

/**
 * Each get() builds a new instance from whatever BlackListService the provider returns. The
 * category cache stays shared because it is static.
 */
public final class BlackListDataServiceImpl_Factory implements Provider {

  private final Provider<BlackListService> apiServiceProvider;

  public BlackListDataServiceImpl_Factory(Provider<BlackListService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BlackListDataServiceImpl get() {
    return new BlackListDataServiceImpl(apiServiceProvider.get());
  }

  public static BlackListDataServiceImpl_Factory create(Provider<BlackListService> apiServiceProvider) {
    return new BlackListDataServiceImpl_Factory(apiServiceProvider);
  }
}
