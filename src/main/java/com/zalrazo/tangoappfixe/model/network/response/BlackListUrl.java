package com.zalrazo.tangoappfixe.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One entry of the box's black list.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class BlackListUrl {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
