/*
 * Top-level Wi-Fi response wrapper; its data object maps to WifiDataResponse, other fields are
 * ignored, and data stays null when absent.
 */
package com.zalrazo.tangoappfixe.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class WifiResponse {
    private WifiDataResponse data;

    public WifiDataResponse getData() {
        return data;
    }

    public void setData(WifiDataResponse data) {
        this.data = data;
    }
}
