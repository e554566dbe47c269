/*
 * Top-level blacklist response wrapper: its data object maps to BlackListDataResponse, other
 * fields are ignored, and a missing data leaves it null.
 */
package com.zalrazo.tangoappfixe.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class BlackListResponse {
    private BlackListDataResponse data;

    public BlackListDataResponse getData() {
        return data;
    }

    public void setData(BlackListDataResponse data) {
        this.data = data;
    }
}
