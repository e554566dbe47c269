/*
 * Provides BlackListDataServiceImpl instances for dependency injection. Each get call asks the
 * held Provider for a BlackListService and builds a new service around it, so no instance is
 * reused here. The static create method is an alternative to the constructor.
 */
package com.zalrazo.tangoappfixe.service.data;

import com.zalrazo.tangoappfixe.service.local.BlackListService;

import javax.inject.Provider;

public final class BlackListDataServiceImpl_Factory implements Provider {

  private final Provider<BlackListService> localServiceProvider;

  public BlackListDataServiceImpl_Factory(Provider<BlackListService> localServiceProvider) {
    this.localServiceProvider = localServiceProvider;
  }

  @Override
  public BlackListDataServiceImpl get() {
    return new BlackListDataServiceImpl(localServiceProvider.get());
  }

  public static BlackListDataServiceImpl_Factory create(Provider<BlackListService> localServiceProvider) {
    return new BlackListDataServiceImpl_Factory(localServiceProvider);
  }
}
