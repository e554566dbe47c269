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
 * Feeds hosts, filters and Wi-Fi lists to the filter screen and relays bus events to the attached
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
     * DeviceModels.isAffectedDevice chooses between the no-filters state and the empty state. No
     * info hides progress, as the other loads do.
     */
    public void loadFritzBoxInfo() {
        fritzBoxDataService.getFritzBoxInfo(fritzBoxInfo -> {
            if (fritzBoxInfo != null && view != null) {
                if (DeviceModels.isAffectedDevice()) {

                    view.showNoFilters();
                } else {

                    view.showEmpty();
                }
            } else if (view != null) {
                view.hideProgress();
            }
        });
    }

    /**
     * A null list only hides progress. Results are dropped when no view is attached.
     */
    public void loadHostList() {
        parentalControleDataService.getHostList(hosts -> {
            if (hosts != null && view != null) {
                view.showHosts(hosts);
            } else if (view != null && hosts == null) {
                view.hideProgress();
            }
        });
    }

    /**
     * Lists all filters, then marks each by exact name. The localized unrestricted name marks it
     * selected and "BlackList" marks it removed. The localized blocked name or "BlockedCustom"
     * marks it saved. Localized names depend on the current locale, and a filter matching none is
     * only listed.
     */
    public void loadFilterList() {
        parentalControleDataService.getFilterList(filters -> {
            if (view != null && filters != null) {
                view.showFilterList(filters);
                for (ParentalFilter parentalFilter : filters) {
                    if (parentalFilter.getName().equals(LocalizedStrings.localize(LocalizedStrings.unrestrictedKey))) {
                        view.showSelectedFilter(parentalFilter);
                    } else if (parentalFilter.getName().equals("BlackList")) {
                        view.showFilterRemoved(parentalFilter);

                    } else if (parentalFilter.getName().equals(LocalizedStrings.localize(LocalizedStrings.blockedKey))
                            || parentalFilter.getName().equals("BlockedCustom")) {
                        view.showFilterSaved(parentalFilter);
                    }
                }
            } else if (view != null) {
                view.hideProgress();
            }
        });
    }

    /**
     * A null list only hides progress; nothing is shown without a view.
     */
    public void loadWifis() {
        wifiDataService.getWifis(wifis -> {
            if (wifis != null && view != null) {
                view.showCustomList(wifis);
            } else if (wifis == null && view != null) {
                view.hideProgress();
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
            view.setLoading(event.getEnabled());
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
    public void setWifiEnabled(boolean active) {
        AppPreferences.instance.setBlacklistActive(active);
    }

    /**
     * The flag is posted before the request starts, so registered subscribers, this presenter
     * included, switch loading state at once.
     */
    public void updateGuestWifi(String ssid, String psk, boolean isEnable) {
        EventBus.getDefault().post(new BooleanWrapper(isEnable));
        wifiDataService.updateWifiGuest(ssid, psk, isEnable, new AbstractService.AsyncServiceCallBack<Integer>() {
            @Override
            public void asyncResult(Integer result) {
                if (view != null) {
                    if (result == null)
                        view.hideProgress();
                    view.showProgress();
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
                                view.hideProgress();
                            view.showError();
                        }
                    }
                });
    }
}
