package com.zalrazo.tangoappfixe.presenter;

import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.service.data.WifiDataService;

public class WifiSsidPresenter extends BasePresenter<Object> {

    public WifiSsidPresenter(WifiDataService wifiDataService) {

    }

    /**
     * Stores the avatar resource id for the device's MAC in preferences. The service given to
     * the constructor is not kept.
     */
    public void saveAvatar(String mac, int avatar) {
        AppPreferences.instance.setDeviceAvatar(mac, avatar);
    }
}
