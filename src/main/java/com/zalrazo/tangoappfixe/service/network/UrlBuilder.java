/*
 * Builds the HTTP request URLs the app sends to the router's web interface. Most methods append a
 * query string to the data.lua base from getBaseUrl, adding the session id and page or form
 * fields. The login, box info and device edit URLs are written out directly. Typed values such as
 * SSIDs, passwords, names and list entries pass through encode for UTF-8 form encoding, while ids,
 * addresses and the session id are joined as given. A few builders read the stored box type or the
 * order of a wifi list to choose which form fields to send, and every method is static with no
 * shared state.
 */
package com.zalrazo.tangoappfixe.service.network;

import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.model.filter.GuestWifi;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static builders, so callers use it without an instance.
 */
public abstract class UrlBuilder {

    public static String getWifiGuestInfo(String sid) {
        return getBaseUrl() + "xhr=1&sid=" + sid + "&lang=fr&no_sidrenew=&page=wGuest";
    }

    public static String getUpdateGuestWifiUrl(String sid, String ssid, String wpa_key, boolean isEnabled) {
        // Each optional field is left out when empty; for example, ssid "Guest Net", key "abc" and
        // enabled give ...&sid=S&activate_guest_access=on&wpa_key=abc&guest_ssid=Guest+Net. With
        // all three off the URL ends in "sid=S&". Only guest_ssid lacks a trailing "&", so it must
        // stay last.
        String guestSsid = ssid.isEmpty() ? "" : "guest_ssid=" + encode(ssid);
        String wpa = wpa_key.isEmpty() ? "" : "wpa_key=" + encode(wpa_key) + "&";
        String activateGuest = isEnabled ? "activate_guest_access=on&" : "";
        return getBaseUrl() + "xhr=1&lang=fr&no_sidrenew=&autoupdate=on&sec_mode=3&group_access=on&portal_redirect_url=&apply=&oldpage=%2Fwlan%2Fguest_access.lua&sid=" + sid + "&" + activateGuest + wpa + guestSsid;
    }

    public static String getSessionInfoUrl(String userName, String challengeResponse) {
        // Login request carrying the user name and the challenge response, both form-encoded,
        // appended to the bare login URL from the overload below.
        return getSessionInfoUrl() + "?username=" + encode(userName) + "&response=" + encode(challengeResponse);
    }

    /**
     * The login endpoint with no query, also used as the prefix of the overload above.
     */
    public static String getSessionInfoUrl() {
        return "http://fritz.box/login_sid.lua";
    }

    public static String getBlackListInfoUrl(String sid) {
        return getBaseUrl() + "xhr=1&lang=fr&no_sidrenew=&listtype=black&oldpage=%2Finternet%2Fkids_urllist.lua&sid=" + sid;
    }

    public static String getAccessProfilesUrl(String sid) {
        return getBaseUrl() + "xhr=1&sid=" + sid + "&lang=fr&no_sidrenew=&page=kidPro";
    }

    public static String getDeviceListUrl(String sid) {
        return getBaseUrl() + "xhr=1&sid=" + sid + "&lang=fr&no_sidrenew=&page=kidLis";
    }

    /**
     * Yields exactly the same URL as getWifiNetworksInfoUrl; both read the wSet page.
     */
    public static String getHostListUrl(String sid) {
        return getBaseUrl() + "xhr=1&sid=" + sid + "&lang=fr&no_sidrenew=&page=wSet";
    }

    public static String getWifiNetworksInfoUrl(String sid) {
        return getBaseUrl() + "xhr=1&sid=" + sid + "&lang=fr&no_sidrenew=&page=wSet";
    }

    public static String getBoxIpAddressUrl(String sid) {
        return getBaseUrl() + "xhr=1&lang=fr&page=netDev&xhrId=all&no_sidrenew=&sid=" + sid;
    }

    /**
     * Returns null unless the list has more than two entries. Entries 0 and 1 feed the SSID_24 and
     * SSID_5 fields, and entry 2 feeds the guest access form. For wifiId 0 or 1 the home form is
     * built from the enabled flags of entries 0 and 1 together, whichever id was given, and the
     * four branches cover every combination. Any other id builds the guest form from entry 2
     * alone.
     */
    public static String getChangeWifiStatusUrl(String sid, ArrayList<GuestWifi> guestWifis, int wifiId) {
        String changeWifiStatusUrl = null;
        if (guestWifis.size() > 2) {
            if (wifiId == 0 || wifiId == 1) {
                if (guestWifis.get(0).isEnabled() && guestWifis.get(1).isEnabled()) {
                    // Both entries on: entry 0's SSID is sent as SSID and SSID_24, and entry 1's
                    // as SSID_5.
                    changeWifiStatusUrl = getBaseUrl() + "xhr=1&sid=" + sid + "&lang=fr&no_sidrenew=&active=on&SSID=" + encode(guestWifis.get(0).getSsid())
                            + "&active_24=on&SSID_24=" + encode(guestWifis.get(0).getSsid())
                            + "&active_5=on&SSID_5=" + encode(guestWifis.get(1).getSsid())
                            + "&hidden_ssid=on&apply=&oldpage=%2Fwlan%2Fwlan_settings.lua";
                } else if (guestWifis.get(0).isEnabled() && !guestWifis.get(1).isEnabled()) {
                    changeWifiStatusUrl = getBaseUrl() + "xhr=1&sid=" + sid + "&lang=fr&no_sidrenew=&active=on&SSID=" + encode(guestWifis.get(0).getSsid())
                            + "&active_24=on&SSID_24=" + encode(guestWifis.get(0).getSsid())
                            + "&hidden_ssid=on&apply=&oldpage=%2Fwlan%2Fwlan_settings.lua";
                } else if (!guestWifis.get(0).isEnabled() && guestWifis.get(1).isEnabled()) {
                    changeWifiStatusUrl = getBaseUrl() + "xhr=1&sid=" + sid + "&lang=fr&no_sidrenew=&active=on&SSID=" + encode(guestWifis.get(0).getSsid())
                            + "&active_5=on&SSID_5=" + encode(guestWifis.get(1).getSsid())
                            + "&hidden_ssid=on&apply=&oldpage=%2Fwlan%2Fwlan_settings.lua";
                } else if (!guestWifis.get(0).isEnabled() && !guestWifis.get(1).isEnabled()) {
                    // Both entries off: only active=on is sent, with no SSID fields.
                    changeWifiStatusUrl = getBaseUrl() + "xhr=1&sid=" + sid + "&lang=fr&no_sidrenew=&active=on&apply=&oldpage=%2Fwlan%2Fwlan_settings.lua";
                }
            } else {
                if (guestWifis.get(2).isEnabled()) {
                    // Guest entry on: its encoded SSID and PSK are sent with
                    // activate_guest_access. When it is off, only autoupdate and apply reach the
                    // guest form.
                    changeWifiStatusUrl = getBaseUrl() + "xhr=1&sid=" + sid + "&lang=fr&no_sidrenew=&autoupdate=on&activate_guest_access=on&guest_ssid=" + encode(guestWifis.get(2).getSsid())
                            + "&sec_mode=3&wpa_key=" + encode(guestWifis.get(2).getPsk())
                            + "&apply=&oldpage=%2Fwlan%2Fguest_access.lua";
                } else {
                    changeWifiStatusUrl = getBaseUrl() + "xhr=1&sid=" + sid + "&lang=fr&no_sidrenew=&autoupdate=on&apply=&oldpage=%2Fwlan%2Fguest_access.lua";
                }
            }
        }
        return changeWifiStatusUrl;
    }

    public static String getChangeWifiPasswordUrl(String sid, String newWifiPassword, GuestWifi guestWifi) {
        String changeWifiPasswordUrl;
        // Types 0 and 1 use the encryption form, with WPA2 and the new key as pskvalue. Any other
        // type goes through the guest access form, which also resends the entry's SSID and
        // switches guest access on.
        if (guestWifi.getType() == 0 || guestWifi.getType() == 1) {
            changeWifiPasswordUrl = getBaseUrl() + "xhr=1&sid=" + sid + "&lang=fr&no_sidrenew=&SecLevel=wpa&wpa_type=wpa2&pskvalue=" + encode(newWifiPassword) + "&wep_type=128&wepasciivalue=&WepKey=0&wephexvalue1=&wephexvalue2=&wephexvalue3=&wephexvalue4=&WepShared=on&wepvalue=&stick_and_surf=on&isolate=on&macfilter=open&apply=&oldpage=%2Fwlan%2Fencrypt.lua";
        } else {
            changeWifiPasswordUrl = getBaseUrl() + "xhr=1&sid=" + sid + "&lang=fr&no_sidrenew=&autoupdate=on&activate_guest_access=on&guest_ssid=" + encode(guestWifi.getSsid()) + "&sec_mode=3&wpa_key=" + encode(newWifiPassword) + "&apply=&oldpage=%2Fwlan%2Fguest_access.lua";
        }
        return changeWifiPasswordUrl;
    }


    public static String getUpdateHostUrl(String sessionId, String currentName, String newName, String profileId, String ip, String hostId) {
        // Both names are form-encoded, while ip, profileId and hostId go in raw and static_dhcp is
        // always requested. The session id comes last.
        return getBaseUrl() + "xhr=1&lang=fr&no_sidrenew=&plc_desc=" + encode(currentName) + "&dev_name=" + encode(newName) + "&dev_ip=" + ip
                + "&static_dhcp=on&kisi_profile=" + profileId + "&back_to_page=%2Fwlan%2Fwlan_settings.lua&dev=" + hostId
                + "&last_action=&btn_save=&oldpage=%2Fnet%2Fedit_device.lua&sid=" + sessionId;
    }


    public static String getUpdateFilterForHost(String sid, String hostId, String profileId) {
        // The field name is "profile:" plus the host id, with the colon written as %3A. For
        // example, hostId landevice1 and profileId filtprof2 add &profile%3Alandevice1=filtprof2.
        return getBaseUrl() + "&lang=fr&no_sidrenew=&apply=&oldpage=%2Finternet%2Fkids_userlist.lua&sid=" + sid + "&profile%3A" + hostId + "=" + profileId;
    }

    public static String getUpdateWifiPasswordUrl(String sid, String newWifiPassword) {
        // Unlike getChangeWifiPasswordUrl, this sends wpa_type=wpamixed. The encoded key sits just
        // before the session id at the end.
        return getBaseUrl() + "xhr=1&lang=fr&no_sidrenew=&SecLevel=wpa&wpa_type=wpamixed&wep_type=128&wepasciivalue=&WepKey=0&wephexvalue1=&wephexvalue2=&wephexvalue3=&wephexvalue4=&wepvalue=&stick_and_surf=on&isolate=on&macfilter=open&print=&apply=&oldpage=%2Fwlan%2Fencrypt.lua&pskvalue=" + encode(newWifiPassword) + "&sid=" + sid;
    }

    public static String getUpdateWifiHomeSsidAndStatus(String sid, String ssid24, boolean wifi24Enabled, String ssid5, boolean wifi5Enabled) {
        String result;
        // A box type containing "7360" gets the single SSID and active fields and ignores ssid5
        // and wifi5Enabled. Other types get separate _24 and _5 fields.
        if (AppPreferences.instance.getBoxType().contains("7360")) {
            String active = wifi24Enabled ? "active=on&" : "";
            String ssid = !ssid24.isEmpty() ? "SSID=" + encode(ssid24) : "";
            result = getBaseUrl() + "xhr=1&lang=fr&no_sidrenew=&hidden_ssid=on&apply=&oldpage=%2Fwlan%2Fwlan_settings.lua&sid=" + sid + "&" + active + ssid;
        } else {
            String active24 = wifi24Enabled ? "active_24=on&" : "";
            String ssid24String = ssid24.isEmpty() ? "" : "SSID_24=" + encode(ssid24);

            String active5 = wifi5Enabled ? "active_5=on&" : "";
            String ssid5String = !ssid5.isEmpty() ? "SSID_5=" + encode(ssid5) + "&" : "";

            // Fields come in the order active_5, active_24, SSID_5, SSID_24, and only SSID_24 has
            // no trailing "&", so it must stay last. For example, ssid24 "Home" on with ssid5
            // empty and off gives ...&sid=S&active_24=on&SSID_24=Home.
            result = getBaseUrl() + "xhr=1&lang=fr&no_sidrenew=&hidden_ssid=on&apply=&oldpage=%2Fwlan%2Fwlan_settings.lua&sid=" + sid + "&" + active5 + active24 + ssid5String + ssid24String;

        }
        return result;
    }

    public static String getUdpdateBlackListUrl(String sessionId, List<String> newBlackList) {
        String blackListString = "";
        // Each entry is encoded and followed by %0D, an encoded carriage return, so [a.com, b.org]
        // gives urllist=a.com%0Db.org%0D. An empty list sends an empty urllist.
        for (String element : newBlackList) {
            blackListString += encode(element) + "%0D";
        }
        return getBaseUrl() + "xhr=1&lang=fr&no_sidrenew=&listtype=black&apply=&oldpage=%2Finternet%2Fkids_urllist.lua&sid=" + sessionId + "&urllist=" + blackListString;
    }

    public static String getSignalStrengthUrl(String sessionId, String wlanId) {
        // wlanId is joined to "wlan" unencoded, so "3" gives edit=wlan3.
        return getBaseUrl() + "xhr=1&lang=fr&edit=wlan" + wlanId + "&oldpage=/wlan/wlan_settings.lua&sid=" + sessionId;
    }

    public static String getFilterUrl(String session) {
        return getBaseUrl() + "xhr=1&lang=fr&no_sidrenew=&page=kidPro&sid=" + session;
    }

    public static String getConnectedDevicesUrl(String sid) {
        return getBaseUrl() + "xhr=1&sid=" + sid + "&lang=fr&no_sidrenew=&page=homeNet";
    }

    public static String getBoxNameUrl(String sid) {
        return getBaseUrl() + "xhr=1&sid=" + sid + "&lang=fr&page=overview&xhrId=first&noMenuRef=1&no_sidrenew=";
    }

    public static String getFritzBoxInfo() {
        return "http://fritz.box/jason_boxinfo.xml";
    }

    public static String getWpaUrl(String sid) {
        return getBaseUrl() + "xhr=1&sid=" + sid + "&lang=fr&no_sidrenew=&page=wKey";
    }

    public static String getCreateFilterUrl(String sid, String profileName, String idFilter) {
        // idFilter fills the edit field, time and budget are fixed to unlimited, and the filter
        // type is black. Only the encoded profile name and the ids vary.
        return getBaseUrl() + "xhr=1&lang=fr&no_sidrenew=&back_to_page=%2Finternet%2Fkids_profilelist.lua&edit=" + idFilter
                + "&name=" + encode(profileName)
                + "&time=unlimited&budget=unlimited&parental=on&filtertype=black&netappschosen=&choosenetapps=choose&timer_item_0=0000%3B1%3B1&apply=&oldpage=%2Finternet%2Fkids_profileedit.lua&sid=" + sid;
    }

    private static String getBaseUrl() {
        // Ends in "?" so callers append fields directly.
        return "http://fritz.box/data.lua?";
    }

    private static String encode(String value) {
        // Null is returned as is rather than passed to the encoder.
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java runtime must support UTF-8, so this checked exception is rethrown
            // unchecked instead of being declared.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Builds the url of the edit page of a wlan device.
     *
     * @param sessionId of the current session
     * @param callerId  wlan device id appended to the "dev" parameter
     * @return the url of the device edit page
     */
    public static String getRealUserIdUrl(String sessionId, String callerId) {
        // Unlike the data.lua builders, this targets the device edit page itself.
        return "http://fritz.box/net/edit_device.lua?&back_to_page=/wlan/wlan_settings.lua&sid=" + sessionId + "&dev=wlan" + callerId;
    }

}
