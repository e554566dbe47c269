package com.zalrazo.tangoappfixe.service.network;

import f.a.a_2;

public final class WifiApiServiceImpl_Factory implements a_2 {

	private static final WifiApiServiceImpl_Factory INSTANCE = new WifiApiServiceImpl_Factory();

	public static WifiApiServiceImpl_Factory create() {
		return INSTANCE;
	}

	@Override
	public WifiApiServiceImpl get() {
		return new WifiApiServiceImpl();
	}
}
