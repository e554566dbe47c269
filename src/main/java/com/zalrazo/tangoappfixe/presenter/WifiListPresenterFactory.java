/*
 * A stateless factory that creates a new WifiListPresenter around the given service on each call.
 */
package com.zalrazo.tangoappfixe.presenter;

import com.zalrazo.tangoappfixe.service.data.WifiDataService;

import inject.internal.Factory;

public final class WifiListPresenterFactory implements Factory {

  /** Proxies {@link WifiListPresenter#WifiListPresenter(WifiDataService)}. */
  public static WifiListPresenter newInstance(WifiDataService wifiDataService) {
    return new WifiListPresenter(wifiDataService);
  }
}
