/*
 * Top-level guest info wrapper; its data object maps to GuestInfoDataResponse, other fields are
 * ignored, and data stays null when absent.
 */
package com.zalrazo.tangoappfixe.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class GuestInfoResponse {
    private GuestInfoDataResponse data;

    public GuestInfoDataResponse getData() {
        return data;
    }

    public void setData(GuestInfoDataResponse data) {
        this.data = data;
    }
}
