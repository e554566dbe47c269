/*
 * Declares the callback-style wifi operations of the service layer. Each call takes a session id
 * and a listener and reports its result through that listener rather than a return value. Every
 * listener interface has three outcomes: shouldRefresh alongside success and failure. Success
 * callbacks carry the loaded data where there is any.
 */
package com.zalrazo.tangoappfixe.service.network;

import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;
import com.zalrazo.tangoappfixe.model.filter.GuestWifi;

import java.util.ArrayList;

public interface WifiApiService {

    void loadBoxName(String sessionId, OnBoxNameLoadListener onBoxNameLoadListener);

    void loadWifiNetworks(String sessionId, OnWifiNetworksLoadListener onWifiNetworksLoadListener);

    /**
     * guestWifis and wifiId match the arguments of UrlBuilder.getChangeWifiStatusUrl, which builds
     * a URL only for lists of more than two entries. There, wifiId 0 or 1 selects the home form
     * and any other id the guest form.
     */
    void changeWifiStatus(String sessionId, ArrayList<GuestWifi> guestWifis, int wifiId, OnChangeWifiStatusListener onChangeWifiStatusListener);

    /**
     * The GuestWifi's type and SSID are what UrlBuilder.getChangeWifiPasswordUrl reads, given the
     * same arguments, to choose between the home and guest forms.
     */
    void changeWifiPassword(String sessionId, String newPassword, GuestWifi guestWifi, OnChangeWifiPasswordListener onChangeWifiPasswordListener);

    void loadIpAddress(String sessionId, OnIpAddressLoadListener onIpAddressLoadListener);

    /**
     * The arguments match UrlBuilder.getUpdateGuestWifiUrl, where an empty ssid or password leaves
     * that field out of the request.
     */
    void updateWifiGuest(String sid, String ssid, String password, boolean isEnabled, OnUpdateWifiGuestListener listener);

    interface OnBoxNameLoadListener{
        void shouldRefresh();
        void onBoxNameLoadSuccess(String boxName);
        void onBoxNameLoadFailure();
    }

    interface OnWifiNetworksLoadListener{
        void shouldRefresh();
        void onWifiNetworksLoadSuccess(ArrayList<GuestWifi> guestWifis);
        void onWifiNetworksLoadFailure();
    }

    interface OnChangeWifiStatusListener{
        void shouldRefresh();
        void onChangeWifiStatusSuccess();
        void onChangeWifiStatusFailure();
    }

    interface OnChangeWifiPasswordListener{
        void shouldRefresh();
        void onChangeWifiPasswordSuccess();
        void onChangeWifiPasswordFailure();
    }

    interface OnControledDevicesLoadListener{
        void shouldRefresh();

        void onControledDevicesLoadSuccess(ArrayList<DeviceInfo> deviceInfos);

        void onControledDevicesLoadFailure();
    }

    interface OnIpAddressLoadListener{
        void shouldRefresh();

        void OnIpAddressLoadSuccess(String ipAddresse);

        void onIpAddressLoadFail();
    }

    interface OnUpdateWifiPasswordListener {
        void shouldRefresh();

        void OnUpdateWifiPasswordSuccess();

        void OnUpdateWifiPasswordFailure();
    }

    interface OnUpdateifiHomeSsidAndStatusListener{
        void shouldRefresh();
        void OnUpdateifiHomeSsidAndStatusSuccess();
        void OnUpdateifiHomeSsidAndStatusFailure();
    }

    interface OnUpdateWifiGuestListener{
        void shouldRefresh();

        void onUpdateWifiGuestSuccess();

        void onUpdateWifiGuestFailure();
    }

    void getSignalStrength(String sessionId, String callerId, OnSignalStrengthListener signalStrengthListener);

    /**
     * The SSID and status pairs match UrlBuilder.getUpdateWifiHomeSsidAndStatus, where an empty
     * SSID omits its field and some box types ignore the second pair.
     */
    void updateWifiHomeSsidAndStatus(String sessionId, String ssid24, boolean status24, String ssid5, boolean status5, OnUpdateifiHomeSsidAndStatusListener listener);

    void updateWifiPassword(String sessionId, String password, OnUpdateWifiPasswordListener listener);

    interface OnSignalStrengthListener{
        void shouldRefresh();
        void onSignalStrengthSuccess(String signalStrength);
        void onSignalStrengthFailure();
    }

}
