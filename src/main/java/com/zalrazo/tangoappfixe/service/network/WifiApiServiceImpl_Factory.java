/*
 * Provider whose single shared factory instance creates a fresh WifiApiServiceImpl on every get()
 * call, rather than caching one.
 */
package com.zalrazo.tangoappfixe.service.network;

import javax.inject.Provider;

public final class WifiApiServiceImpl_Factory implements Provider {

	private static final WifiApiServiceImpl_Factory INSTANCE = new WifiApiServiceImpl_Factory();

	public static WifiApiServiceImpl_Factory create() {
		return INSTANCE;
	}

	@Override
	public WifiApiServiceImpl get() {
		return new WifiApiServiceImpl();
	}
}
