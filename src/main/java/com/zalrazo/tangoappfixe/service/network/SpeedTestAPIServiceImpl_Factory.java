/*
 * Dagger-style factory: create() returns one shared factory object, and each get() call builds a
 * fresh SpeedTestAPIServiceImpl rather than a cached one.
 */
package com.zalrazo.tangoappfixe.service.network;

import dagger.internal.Factory;

public final class SpeedTestAPIServiceImpl_Factory implements Factory<SpeedTestAPIServiceImpl> {
  private static final SpeedTestAPIServiceImpl_Factory INSTANCE = new SpeedTestAPIServiceImpl_Factory();

  public static SpeedTestAPIServiceImpl_Factory create() {
    return INSTANCE;
  }

  @Override
  public SpeedTestAPIServiceImpl get() {
    return new SpeedTestAPIServiceImpl();
  }
}
