package com.zalrazo.tangoappfixe.presenter.view;

import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;
import com.zalrazo.tangoappfixe.model.filter.GuestWifi;

import java.util.List;

public interface ContentView {

    void showHostList(List<DeviceInfo> hosts);
    /**
     * The guest network's enabled state, as posted on the bus.
     */
    void setGuestWifiEnabled(boolean enabled);
    void onUpdateFailed();
    void hideLoading();

    void showWifis(List<GuestWifi> wifis);
}
