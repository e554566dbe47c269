/*
 * Holds the single apply string of a JSON response's data object; unknown JSON fields are skipped
 * during binding.
 */
package com.zalrazo.tangoappfixe.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class BaseCreateDataResponse {
    private String apply;

    public String getApply() {
        return apply;
    }

    public void setApply(String apply) {
        this.apply = apply;
    }
}
