/*
 * Holds a guest access entry: the enabled flag, psk and ssid, all kept as raw strings. isEnabled
 * is not converted to a boolean, so callers compare the string themselves. Unknown JSON fields are
 * skipped.
 */
package com.zalrazo.tangoappfixe.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class GuestAccessResponse {
    private String isEnabled;
    private String psk;
    private String ssid;

    public String getIsEnabled() {
        return isEnabled;
    }

    public String getPsk() {
        return psk;
    }

    public String getSsid() {
        return ssid;
    }

    public void setIsEnabled(String isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setPsk(String psk) {
        this.psk = psk;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }
}
