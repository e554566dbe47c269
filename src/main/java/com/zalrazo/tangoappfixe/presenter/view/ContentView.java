package com.zalrazo.tangoappfixe.presenter.view;

import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;
import com.zalrazo.tangoappfixe.model.filter.GuestWifi;

import java.util.List;

public interface ContentView {

    void showHostList(List<DeviceInfo> hosts);
    /**
     * Reports whether any filters exist, separately from the host list.
     */
    void setHasFilters(boolean filters);
    void showEmptyContent();
    void showLoading();

    void showCustomItems(List<GuestWifi> devices);
}
