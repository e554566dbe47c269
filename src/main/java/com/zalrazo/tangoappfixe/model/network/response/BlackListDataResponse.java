/*
 * Binds the list array inside a blacklist response's data object to BlackListUrl elements,
 * skipping unknown fields.
 */
package com.zalrazo.tangoappfixe.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class BlackListDataResponse {
    private BlackListUrl[] list;

    public BlackListUrl[] getList() {
        return list;
    }

    public void setList(BlackListUrl[] list) {
        this.list = list;
    }
}
