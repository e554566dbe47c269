/*
 * Supplies FaqDataServiceImpl instances for dependency injection. Each get call fetches a
 * FaqLocalService from the held Provider and wraps it in a new service, and the static create
 * method just calls the constructor.
 */
package com.zalrazo.tangoappfixe.service.data;

import com.zalrazo.tangoappfixe.service.local.FaqLocalService;

import javax.inject.Provider;

public final class FaqDataServiceImpl_Factory implements Provider {

  private final Provider<FaqLocalService> localServiceProvider;

  public FaqDataServiceImpl_Factory(Provider<FaqLocalService> localServiceProvider) {
    this.localServiceProvider = localServiceProvider;
  }

  @Override
  public FaqDataServiceImpl get() {
    return new FaqDataServiceImpl(localServiceProvider.get());
  }

  public static FaqDataServiceImpl_Factory create(Provider<FaqLocalService> localServiceProvider) {
    return new FaqDataServiceImpl_Factory(localServiceProvider);
  }
}
