/*
 * Declares the Wi-Fi operations. Most come in pairs: an asynchronous form that answers through a
 * callback and a no-argument form that returns a value directly. getIpAdress has only the direct
 * form.
 */
package com.zalrazo.tangoappfixe.service.data;

import com.zalrazo.tangoappfixe.model.filter.GuestWifi;
import com.zalrazo.tangoappfixe.service.AbstractService;

import java.util.ArrayList;
import java.util.List;

public interface WifiDataService {
    /**
     * An interface field, so it is implicitly public, static and final. The update methods pass it
     * to their Integer callbacks on success.
     */
    Integer ID_SUCCESS = 0;

    void getBoxName(AbstractService.AsyncServiceCallBack<String> callBack);

    String getBoxName();

    void getWifis(AbstractService.AsyncServiceCallBack<ArrayList<GuestWifi>> callBack);

    List<GuestWifi> getWifis();

    void getSignalStrength(String macAddress, AbstractService.AsyncServiceCallBack<String> callBack);

    String getIpAdress();

    /**
     * The Integer callback gets ID_SUCCESS when the update succeeds.
     */
    void updateWifiGuest(String ssid, String password, boolean isEnabled, AbstractService.AsyncServiceCallBack<Integer> callback);

    void updateWifiHomeSsidAndStatus(String ssid24, boolean status24, String ssid5, boolean status5, AbstractService.AsyncServiceCallBack<Integer> callback);

    void getBoxIpAddress(AbstractService.AsyncServiceCallBack<String> callback);

    void updateWifiPassword(String password, AbstractService.AsyncServiceCallBack<Integer> callback);
}
