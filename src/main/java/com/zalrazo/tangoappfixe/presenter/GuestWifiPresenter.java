/*
 * Feeds a MessageView the box's IP address, read either asynchronously or synchronously from
 * WifiDataService, and the box type stored in preferences. Each method checks for an attached view
 * first.
 */
package com.zalrazo.tangoappfixe.presenter;

import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.presenter.view.MessageView;
import com.zalrazo.tangoappfixe.service.data.FritzBoxDataService;
import com.zalrazo.tangoappfixe.service.data.WifiDataService;

public class GuestWifiPresenter extends BasePresenter<MessageView> {

    WifiDataService wifiDataService;

    public GuestWifiPresenter(WifiDataService wifiDataService, FritzBoxDataService fritzBoxService) {

        this.wifiDataService = wifiDataService;

    }

    public void loadBoxIpAddress() {
        // The view is checked when the result arrives, and a null address shows nothing.
        wifiDataService.getBoxIpAddress(ipAddress -> {

            if (view != null && ipAddress != null) {
                view.showIpAddress(ipAddress);
            }
        });
    }

    /**
     * Shows the stored box type from preferences through showBoxType.
     */
    public void loadBoxType() {
        if (view != null) {
            view.showBoxType(AppPreferences.instance.getBoxType());
        }
    }

    /**
     * Synchronous read from the service, shown as the IP address.
     */
    public void loadIpAddress() {
        if (view != null) {
            view.showIpAddress(wifiDataService.getIpAdress());
        }
    }
}
