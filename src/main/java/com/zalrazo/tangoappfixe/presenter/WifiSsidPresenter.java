package com.zalrazo.tangoappfixe.presenter;

import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.service.data.WifiDataService;

public class WifiSsidPresenter extends BasePresenter<Object> {

    public WifiSsidPresenter(WifiDataService wifiDataService) {

    }

    /**
     * Stores the title and resource id as the device avatar in preferences. The service given to
     * the constructor is not kept.
     */
    public void saveSsid(String title, int res) {
        AppPreferences.instance.setDeviceAvatar(title, res);
    }
}
