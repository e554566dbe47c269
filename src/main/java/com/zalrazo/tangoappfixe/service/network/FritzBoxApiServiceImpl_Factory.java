package com.zalrazo.tangoappfixe.service.network;

import dagger.internal.Factory;

/**
 * Stateless, so one shared factory serves every caller; each get() builds a new service.
 */
public final class FritzBoxApiServiceImpl_Factory implements Factory<FritzBoxApiServiceImpl> {
  private static final FritzBoxApiServiceImpl_Factory INSTANCE = new FritzBoxApiServiceImpl_Factory();

  public static FritzBoxApiServiceImpl_Factory create() {
    return INSTANCE;
  }

  @Override
  public FritzBoxApiServiceImpl get() {
    return new FritzBoxApiServiceImpl();
  }
}
