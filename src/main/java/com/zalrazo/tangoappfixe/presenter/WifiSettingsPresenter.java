package com.zalrazo.tangoappfixe.presenter;

import com.zalrazo.tangoappfixe.data.wrapper.BooleanWrapper;
import com.zalrazo.tangoappfixe.presenter.view.ContentView;
import com.zalrazo.tangoappfixe.service.AbstractService;
import com.zalrazo.tangoappfixe.service.data.ParentalControleDataService;
import com.zalrazo.tangoappfixe.service.data.WifiDataService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WifiSettingsPresenter extends BasePresenter<ContentView> {

    ParentalControleDataService parentalControleDataService;
    WifiDataService wifiDataService;

    public WifiSettingsPresenter(ParentalControleDataService parentalControleDataService, WifiDataService wifiDataService) {

        this.parentalControleDataService = parentalControleDataService;
        this.wifiDataService = wifiDataService;
    }

    /**
     * EventBus matches this by the annotation and parameter type, not by the method name. It is
     * called only after registerBus.
     */
    @Subscribe
    public void OnEvent(BooleanWrapper wrapper) {
        if (view != null) {
            view.setHasFilters(wrapper.getEnabled());
        }
    }

    /**
     * Synchronous read; nothing happens without an attached view.
     */
    public void loadHost() {
        if (view != null) {
            view.showHostList(parentalControleDataService.getHost());
        }
    }

    public void loadWifis() {
        if (view != null) {
            view.showCustomItems(wifiDataService.getWifis());
        }
    }

    /**
     * Registers at most once; a second EventBus registration of the same subscriber is rejected.
     */
    public void registerBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The request is sent only while a view is attached at call time. A null result shows empty
     * content, and loading is shown in either case.
     */
    public void updateGuestWifi(String ssid, String psk, boolean isEnabled) {
        if (this.view != null) {

            wifiDataService.updateWifiGuest(ssid, psk, isEnabled, new AbstractService.AsyncServiceCallBack<Integer>() {
                @Override
                public void asyncResult(Integer result) {
                    if (view != null) {
                        if (result == null) {
                            view.showEmptyContent();
                        }
                        view.showLoading();
                    }
                }
            });
        }
    }

    /**
     * Every BooleanWrapper subscriber on the default bus receives this, including
     * ParentalPresenter.onEvent if registered.
     */
    public void postWifiEvent(boolean enabled) {

        EventBus.getDefault().post(new BooleanWrapper(enabled));
    }

    /**
     * A null result shows empty content; otherwise the list is re-read from the service. Loading
     * is shown in both cases.
     */
    public void updateHomeWifi(String ssid, boolean isSsid, String psk, boolean isPsk) {
        if (this.view != null) {

            wifiDataService.updateWifiHomeSsidAndStatus(ssid, isSsid, psk, isPsk, new AbstractService.AsyncServiceCallBack<Integer>() {
                @Override
                public void asyncResult(Integer result) {
                    if (view != null) {
                        if (result == null) {
                            view.showEmptyContent();
                        } else {
                            view.showCustomItems(wifiDataService.getWifis());
                        }
                        view.showLoading();
                    }
                }
            });
        }
    }
}
