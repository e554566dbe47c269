/*
 * Top-level box info wrapper; its data object maps to FritzBoxInfoDataResponse, other fields are
 * ignored, and data stays null when absent.
 */
package com.zalrazo.tangoappfixe.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class FritzBoxInfoResponse {
    private FritzBoxInfoDataResponse data;

    public FritzBoxInfoDataResponse getData() {
        return data;
    }

    public void setData(FritzBoxInfoDataResponse data) {
        this.data = data;
    }
}
