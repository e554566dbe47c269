/*
 * Holds Wi-Fi access point settings that Jackson reads from JSON through the public setters and
 * callers read back through the getters. Every value stays a raw String with no parsing or
 * checking, including the ones that look like on/off flags. A field absent from the JSON stays
 * null.
 */
package com.zalrazo.tangoappfixe.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped instead of failing the mapping.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WlanResponse {

    private String apActive;
    private String apActiveScnd;
    private String differentSSIDs;
    private String psk;
    private String ssid;
    private String ssidScnd;

    public String getApActive() {
        return apActive;
    }

    public String getApActiveScnd() {
        return apActiveScnd;
    }

    public String getDifferentSSIDs() {
        return differentSSIDs;
    }

    public String getPsk() {
        return psk;
    }

    public String getSsid() {
        return ssid;
    }

    public String getSsidScnd() {
        return ssidScnd;
    }

    public void setApActive(String apActive) {
        this.apActive = apActive;
    }

    public void setApActiveScnd(String apActiveScnd) {
        this.apActiveScnd = apActiveScnd;
    }

    public void setDifferentSSIDs(String differentSSIDs) {
        this.differentSSIDs = differentSSIDs;
    }

    public void setPsk(String psk) {
        this.psk = psk;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setSsidScnd(String ssidScnd) {
        this.ssidScnd = ssidScnd;
    }
}
