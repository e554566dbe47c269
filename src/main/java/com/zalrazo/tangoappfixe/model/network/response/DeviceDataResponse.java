/*
 * Binds the active and passive arrays of a device response's data object, reading each element as
 * a DeviceDetailResponse. A key missing from the JSON leaves its array null, not empty, so callers
 * need to check both arrays before looping.
 */
package com.zalrazo.tangoappfixe.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class DeviceDataResponse {
    private DeviceDetailResponse[] active;
    private DeviceDetailResponse[] passive;

    public DeviceDetailResponse[] getActive () {
        return active;
    }

    public DeviceDetailResponse[] getPassive () {
        return passive;
    }

    public void setActive(DeviceDetailResponse[] active) {
        this.active = active;
    }

    public void setPassive(DeviceDetailResponse[] passive) {
        this.passive = passive;
    }
}
