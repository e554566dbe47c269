package com.zalrazo.tangoappfixe.presenter;

import com.zalrazo.tangoappfixe.model.filter.GuestWifi;
import com.zalrazo.tangoappfixe.presenter.view.CompletableView;
import com.zalrazo.tangoappfixe.service.AbstractService;
import com.zalrazo.tangoappfixe.service.data.WifiDataService;

public class WifiPasswordPresenter extends BasePresenter<CompletableView> {

    WifiDataService wifiDataService;

    public WifiPasswordPresenter(WifiDataService wifiDataService) {
        this.wifiDataService = wifiDataService;

    }

    /**
     * Guest networks (type 2) go through the guest update with the current SSID and
     * enabled forced on. Every other type changes the home password. In both cases the view
     * completes only when the change succeeded (a non-null result).
     */
    public void savePassword(String newPassword, GuestWifi guestWifi) {

        if (guestWifi.getType() == 2) {
            wifiDataService.updateWifiGuest(guestWifi.getSsid(), newPassword, true, new AbstractService.AsyncServiceCallBack<Integer>() {

                @Override
                public void asyncResult(Integer result) {
                    if (view != null && result != null) {
                        view.onComplete();
                    }
                }
            });
        } else {
            wifiDataService.updateWifiPassword(newPassword, new AbstractService.AsyncServiceCallBack<Integer>() {

                @Override
                public void asyncResult(Integer result) {
                    if (view != null && result != null) {
                        view.onComplete();
                    }
                }
            });
        }
    }

}
