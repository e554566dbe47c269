package com.zalrazo.tangoappfixe.presenter.view;

import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;
import com.zalrazo.tangoappfixe.model.filter.GuestWifi;
import com.zalrazo.tangoappfixe.model.filter.ParentalFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks for a screen of hosts, filters and guest Wi-Fi entries. It also covers loading, error
 * and unsupported-box states.
 */
public interface FilterView {
    void showBoxNotSupported();
    void showHosts(List<DeviceInfo> hosts);
    void showHostItem(DeviceInfo host);
    void showFilterList(List<ParentalFilter> filters);
    void showBlockedFilter(ParentalFilter filter);
    void showBlackListFilter(ParentalFilter filter);

    void onBoxSupported();

    void onHostUpdated();
    void hideLoading();
    void showConnectionError();
    void setGuestWifiEnabled(boolean enabled);

    void showUnrestrictedFilter(ParentalFilter filter);
    void showWifis(ArrayList<GuestWifi> wifis);

}
