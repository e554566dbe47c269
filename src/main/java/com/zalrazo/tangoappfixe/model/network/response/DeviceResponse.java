/*
 * Top-level device response wrapper; its data object maps to DeviceDataResponse, unknown fields
 * are skipped, and data stays null when absent.
 */
package com.zalrazo.tangoappfixe.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class DeviceResponse {
    private DeviceDataResponse data;

    public DeviceDataResponse getData () {
        return data;
    }

    public void setData(DeviceDataResponse data) {
        this.data = data;
    }
}
