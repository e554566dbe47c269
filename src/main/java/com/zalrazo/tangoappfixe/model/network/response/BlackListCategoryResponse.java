/*
 * A Jackson bean for one category, filled through the default constructor and the setters. Keys
 * the class does not declare are skipped, so new keys in the file don't fail parsing, and absent
 * keys leave fields null.
 */
package com.zalrazo.tangoappfixe.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * One category of blackList.json: its id ("1" to "6"), its name and the sites it blocks.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class BlackListCategoryResponse {
    private String id;
    private String name;
    private List<String> url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(List<String> url) {
        this.url = url;
    }
}
