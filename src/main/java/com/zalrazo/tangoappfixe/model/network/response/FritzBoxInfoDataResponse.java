/*
 * Binds the fbox array in a box info response's data object to FritzBoxinfoArrayResponse elements;
 * it stays null when fbox is absent, and unknown fields are skipped.
 */
package com.zalrazo.tangoappfixe.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class FritzBoxInfoDataResponse {
    private FritzBoxinfoArrayResponse[] fbox;

    public FritzBoxinfoArrayResponse[] getFbox() {
        return fbox;
    }

    public void setFbox(FritzBoxinfoArrayResponse[] fbox) {
        this.fbox = fbox;
    }
}
