/*
 * Dagger-style factory: create() returns one shared factory object, and each get() call builds a
 * fresh BlackListServiceImpl rather than a cached one.
 */
package com.zalrazo.tangoappfixe.service.local;

import dagger.internal.Factory;

public final class BlackListServiceImpl_Factory implements Factory<BlackListServiceImpl> {
  private static final BlackListServiceImpl_Factory INSTANCE = new BlackListServiceImpl_Factory();

  public static BlackListServiceImpl_Factory create() {
    return INSTANCE;
  }

  @Override
  public BlackListServiceImpl get() {
    return new BlackListServiceImpl();
  }
}
