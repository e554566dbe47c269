/*
 * A synchronous pass-through: getWifis returns the service's list as is, with no view involved.
 * The package-private service field lets the members injector replace it.
 */
package com.zalrazo.tangoappfixe.presenter;

import com.zalrazo.tangoappfixe.model.filter.GuestWifi;
import com.zalrazo.tangoappfixe.service.data.WifiDataService;

import java.util.List;

public class WifiListPresenter extends BasePresenter<Object> {

    public WifiListPresenter(WifiDataService wifiDataService) {

        this.wifiDataService = wifiDataService;
    }

    WifiDataService wifiDataService;

    public List<GuestWifi> getWifis() {

        return wifiDataService.getWifis();
    }

}
