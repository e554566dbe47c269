/*
 * Dagger-style factory: create() hands out one shared factory object, and every get() builds a new
 * ParentalControleApiServiceImpl through its no-argument constructor.
 */
package com.zalrazo.tangoappfixe.service.network;

import dagger.internal.Factory;

public final class ParentalControleApiServiceImpl_Factory implements Factory<ParentalControleApiServiceImpl> {
  private static final ParentalControleApiServiceImpl_Factory INSTANCE = new ParentalControleApiServiceImpl_Factory();

  public static ParentalControleApiServiceImpl_Factory create() {
    return INSTANCE;
  }

  @Override
  public ParentalControleApiServiceImpl get() {
    return new ParentalControleApiServiceImpl();
  }
}
