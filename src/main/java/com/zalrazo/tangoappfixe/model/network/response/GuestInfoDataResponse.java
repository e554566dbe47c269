/*
 * Binds the guestAccess object inside a guest info response's data to GuestAccessResponse; it
 * stays null when the key is missing, and unknown fields are skipped.
 */
package com.zalrazo.tangoappfixe.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class GuestInfoDataResponse {
    private GuestAccessResponse guestAccess;

    public GuestAccessResponse getGuestAccess() {
        return guestAccess;
    }

    public void setGuestAccess(GuestAccessResponse guestAccess) {
        this.guestAccess = guestAccess;
    }
}
