/*
 * Dagger-style factory: create() returns one shared factory object, and each get() call builds a
 * fresh CGULocalServiceImpl rather than a cached one.
 */
package com.zalrazo.tangoappfixe.service.local;

import dagger.internal.Factory;

public final class CGULocalServiceImpl_Factory implements Factory<CGULocalServiceImpl> {
  private static final CGULocalServiceImpl_Factory INSTANCE = new CGULocalServiceImpl_Factory();

  public static CGULocalServiceImpl_Factory create() {
    return INSTANCE;
  }

  @Override
  public CGULocalServiceImpl get() {
    return new CGULocalServiceImpl();
  }
}
