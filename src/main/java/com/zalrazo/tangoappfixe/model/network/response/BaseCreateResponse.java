/*
 * Top-level JSON wrapper whose data object binds to BaseCreateDataResponse; other fields are
 * ignored, and data stays null when absent.
 */
package com.zalrazo.tangoappfixe.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class BaseCreateResponse {
    private BaseCreateDataResponse data;

    public BaseCreateDataResponse getData() {
        return data;
    }

    public void setData(BaseCreateDataResponse data) {
        this.data = data;
    }
}
