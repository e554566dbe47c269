/*
 * Replaces a WifiListPresenter's service field directly, reaching the package-private field from
 * the same package.
 */
package com.zalrazo.tangoappfixe.presenter;

import com.zalrazo.tangoappfixe.service.data.WifiDataService;

public final class WifiListPresenterMembersInjector {
  public static void injectWifiDataService(
      WifiListPresenter instance, WifiDataService wifiDataService) {
    instance.wifiDataService = wifiDataService;
  }
}
