/*
 * Serializable holder for one Wi-Fi network's SSID, key, type and enabled flag, plus a list of
 * client strings. loadFromResponse fills it from a guest info response, and the setters let other
 * code build home networks by hand.
 */
package com.zalrazo.tangoappfixe.model.filter;

import com.zalrazo.tangoappfixe.model.network.response.GuestInfoResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class GuestWifi implements Serializable {

    /**
     * Starts empty and only grows through addClient; nothing removes entries.
     */
    private ArrayList<String> clients = new ArrayList<>();

    public void addClient(String data) {
        clients.add(data);
    }

    public String getSsid() {
        return ssid;
    }

    public int getType() {
        return type;
    }

    public String getPsk() {
        return psk;
    }

    private String psk;

    private String ssid;
    private int type;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Stays false until setEnabled or loadFromResponse changes it.
     */
    private boolean enabled = false;

    public GuestWifi() {
    }

    public void setPsk(String psk) {
      this.psk = psk;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    /**
     * Always sets type 2, which WifiPasswordPresenter uses to send saves through the
     * guest update. enabled is true only when the flag is exactly "1".
     */
    public void loadFromResponse(GuestInfoResponse response) {
        this.type = 2;
        this.ssid = response.getData().getGuestAccess().getSsid();
        this.psk = response.getData().getGuestAccess().getPsk();
        // The flag is compared by calling equals on it, so a null flag throws here.
        this.enabled = response.getData().getGuestAccess().getIsEnabled().equals("1");
    }
}
