/*
 * Binds two objects of the same WlanResponse type from a Wi-Fi response's data, wlan and
 * wlanSettings. Either is null when its key is absent, and unknown fields are skipped.
 */
package com.zalrazo.tangoappfixe.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class WifiDataResponse {
    private WlanResponse wlan;
    private WlanResponse wlanSettings;

    public WlanResponse getWlan() {
        return wlan;
    }

    public WlanResponse getWlanSettings() {
        return wlanSettings;
    }

    public void setWlan(WlanResponse wlan) {
        this.wlan = wlan;
    }

    public void setWlanSettings(WlanResponse wlanSettings) {
        this.wlanSettings = wlanSettings;
    }
}
