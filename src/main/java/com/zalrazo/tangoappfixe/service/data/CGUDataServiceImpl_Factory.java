/*
 * Supplies CGUDataServiceImpl instances for dependency injection. Every get call builds a new
 * service from the CGULocalService that the held Provider returns at that moment, and create wraps
 * the constructor.
 */
package com.zalrazo.tangoappfixe.service.data;

import com.zalrazo.tangoappfixe.service.local.CGULocalService;

import javax.inject.Provider;

public final class CGUDataServiceImpl_Factory implements Provider {

  private final Provider<CGULocalService> localServiceProvider;

  public CGUDataServiceImpl_Factory(Provider<CGULocalService> localServiceProvider) {
    this.localServiceProvider = localServiceProvider;
  }

  @Override
  public CGUDataServiceImpl get() {
    return new CGUDataServiceImpl(localServiceProvider.get());
  }

  public static CGUDataServiceImpl_Factory create(Provider<CGULocalService> localServiceProvider) {
    return new CGUDataServiceImpl_Factory(localServiceProvider);
  }
}
