/*
 * Dagger-style factory: create() returns one shared factory object, and each get() call builds a
 * fresh FaqLocalServiceImpl rather than a cached one.
 */
package com.zalrazo.tangoappfixe.service.local;

import dagger.internal.Factory;

public final class FaqLocalServiceImpl_Factory implements Factory<FaqLocalServiceImpl> {
  private static final FaqLocalServiceImpl_Factory INSTANCE = new FaqLocalServiceImpl_Factory();

  public static FaqLocalServiceImpl_Factory create() {
    return INSTANCE;
  }

  @Override
  public FaqLocalServiceImpl get() {
    return new FaqLocalServiceImpl();
  }
}
