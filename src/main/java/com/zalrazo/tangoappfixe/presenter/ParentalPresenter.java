package com.zalrazo.tangoappfixe.presenter;

import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.helper.DeviceModels;
import com.zalrazo.tangoappfixe.helper.LocalizedStrings;
import com.zalrazo.tangoappfixe.data.wrapper.BooleanWrapper;
import com.zalrazo.tangoappfixe.data.wrapper.ValueWrapper;
import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;
import com.zalrazo.tangoappfixe.model.filter.ParentalFilter;
import com.zalrazo.tangoappfixe.presenter.view.FilterView;
import com.zalrazo.tangoappfixe.service.AbstractService;
import com.zalrazo.tangoappfixe.service.data.FritzBoxDataService;
import com.zalrazo.tangoappfixe.service.data.ParentalControleDataService;
import com.zalrazo.tangoappfixe.service.data.WifiDataService;
import com.zalrazo.tangoappfixe.service.network.SIDApiService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Feeds hosts, filters and Wi-Fi lists to the home screen and relays bus events to the attached
 * view.
 */
public class ParentalPresenter extends BasePresenter<FilterView> {

    ParentalControleDataService parentalControleDataService;
    WifiDataService wifiDataService;
    FritzBoxDataService fritzBoxDataService;

    public ParentalPresenter(SIDApiService sidApiService,
                             ParentalControleDataService parentalControleDataService,
                             WifiDataService wifiDataService,
                             FritzBoxDataService fritzBoxDataService) {
        this.wifiDataService = wifiDataService;
        this.parentalControleDataService = parentalControleDataService;
        this.fritzBoxDataService = fritzBoxDataService;
    }


    /**
     * DeviceModels.isAffectedDevice chooses between onBoxSupported and showBoxNotSupported. No
     * info shows the connection error, as the other loads do.
     */
    public void loadFritzBoxInfo() {
        fritzBoxDataService.getFritzBoxInfo(fritzBoxInfo -> {
            if (fritzBoxInfo != null && view != null) {
                if (DeviceModels.isAffectedDevice()) {

                    view.onBoxSupported();
                } else {

                    view.showBoxNotSupported();
                }
            } else if (view != null) {
                view.showConnectionError();
            }
        });
    }

    /**
     * A null list only shows the connection error. Results are dropped when no view is attached.
     */
    public void loadHostList() {
        parentalControleDataService.getHostList(hosts -> {
            if (hosts != null && view != null) {
                view.showHosts(hosts);
            } else if (view != null && hosts == null) {
                view.showConnectionError();
            }
        });
    }

    /**
     * Lists all filters, then passes each on by exact name. The localized unrestricted name makes it
     * the unrestricted filter and "BlackList" the blacklist filter. The localized blocked name or
     * "BlockedCustom" makes it the blocked filter. Localized names depend on the current locale, and a filter matching none is
     * only listed.
     */
    public void loadFilterList() {
        parentalControleDataService.getFilterList(filters -> {
            if (view != null && filters != null) {
                view.showFilterList(filters);
                for (ParentalFilter parentalFilter : filters) {
                    if (parentalFilter.getName().equals(LocalizedStrings.localize(LocalizedStrings.unrestrictedKey))) {
                        view.showUnrestrictedFilter(parentalFilter);
                    } else if (parentalFilter.getName().equals("BlackList")) {
                        view.showBlackListFilter(parentalFilter);

                    } else if (parentalFilter.getName().equals(LocalizedStrings.localize(LocalizedStrings.blockedKey))
                            || parentalFilter.getName().equals("BlockedCustom")) {
                        view.showBlockedFilter(parentalFilter);
                    }
                }
            } else if (view != null) {
                view.showConnectionError();
            }
        });
    }

    /**
     * A null list only shows the connection error; nothing is shown without a view.
     */
    public void loadWifis() {
        wifiDataService.getWifis(wifis -> {
            if (wifis != null && view != null) {
                view.showWifis(wifis);
            } else if (wifis == null && view != null) {
                view.showConnectionError();
            }
        });
    }

    /**
     * The callback body is empty, so the result has no effect here.
     */
    public void loadBoxIpAddress() {
        // The address is requested but not shown.
        wifiDataService.getBoxIpAddress(ipAddress -> {
        });
    }

    /**
     * Registers at most once, because EventBus rejects a second registration of the same
     * subscriber.
     */
    public void registerBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Any BooleanWrapper on the default bus reaches this, including the one updateGuestWifi posts
     * and those from WifiSettingsPresenter.postWifiEvent.
     */
    @Subscribe
    public void onEvent(BooleanWrapper event) {
        if (view != null) {
            view.setGuestWifiEnabled(event.getEnabled());
        }
    }

    @Subscribe
    public void onEvent(ValueWrapper wrapper) {
        if (view != null) {
            view.showHostItem(wrapper.getValue());
        }
    }

    /**
     * Only stores the flag in preferences; no request is sent.
     */
    public void setBlacklistActive(boolean active) {
        AppPreferences.instance.setBlacklistActive(active);
    }

    /**
     * The flag is posted before the request starts, so registered subscribers, this presenter
     * included, switch the guest Wi-Fi state at once.
     */
    public void updateGuestWifi(String ssid, String psk, boolean isEnable) {
        EventBus.getDefault().post(new BooleanWrapper(isEnable));
        wifiDataService.updateWifiGuest(ssid, psk, isEnable, new AbstractService.AsyncServiceCallBack<Integer>() {
            @Override
            public void asyncResult(Integer result) {
                if (view != null) {
                    if (result == null)
                        view.showConnectionError();
                    view.hideLoading();
                }
            }
        });
    }

    /**
     * The name is passed twice. Without a set filter, the id comes from a default ParentalFilter
     * and is empty.
     */
    public void updateHost(DeviceInfo host) {
        parentalControleDataService.updateHost(
                host.getId(),
                host.getFilter().getId(),
                host.getName(),
                host.getName(),
                host.getMac(),
                host.getIpAddress(),
                new AbstractService.AsyncServiceCallBack<Integer>() {
                    @Override
                    public void asyncResult(Integer result) {
                        if (view != null) {
                            if (result == null)
                                view.showConnectionError();
                            view.onHostUpdated();
                        }
                    }
                });
    }
}
