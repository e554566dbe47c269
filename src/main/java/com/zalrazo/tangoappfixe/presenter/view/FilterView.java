package com.zalrazo.tangoappfixe.presenter.view;

import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;
import com.zalrazo.tangoappfixe.model.filter.GuestWifi;
import com.zalrazo.tangoappfixe.model.filter.ParentalFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks for a screen of hosts, filters and guest Wi-Fi entries. It also covers loading, error
 * and empty states.
 */
public interface FilterView {
    void showEmpty();
    void showHosts(List<DeviceInfo> hosts);
    void showHostItem(DeviceInfo host);
    void showFilterList(List<ParentalFilter> filters);
    void showFilterSaved(ParentalFilter filter);
    void showFilterRemoved(ParentalFilter filter);

    void showNoFilters();

    void showError();
    void showProgress();
    void hideProgress();
    void setLoading(boolean isLoading);

    void showSelectedFilter(ParentalFilter filter);
    void showCustomList(ArrayList<GuestWifi> guestWifiList);

}
