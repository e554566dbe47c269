/*
 * Dagger-style factory: create() returns one shared factory object, and both
 * newSIDApiServiceImpl() and get() build a new instance through the package-private constructor.
 */
package com.zalrazo.tangoappfixe.service.network;

import dagger.internal.Factory;

public final class SIDApiServiceImpl_Factory implements Factory<SIDApiServiceImpl> {
  private static final SIDApiServiceImpl_Factory INSTANCE = new SIDApiServiceImpl_Factory();

  public static SIDApiServiceImpl_Factory create() {
    return INSTANCE;
  }

  public static SIDApiServiceImpl newSIDApiServiceImpl() {
    return new SIDApiServiceImpl();
  }

  @Override
  public SIDApiServiceImpl get() {
    return new SIDApiServiceImpl();
  }
}
