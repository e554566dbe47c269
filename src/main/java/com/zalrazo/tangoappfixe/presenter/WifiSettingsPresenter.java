/*
 * Backs a Wi-Fi settings ContentView. It lists hosts and networks synchronously from the data
 * services and sends guest and home Wi-Fi updates. The guest Wi-Fi state is relayed through
 * EventBus: postWifiEvent broadcasts a BooleanWrapper, and once registerBus has run, onEvent
 * passes that state and posts from other senders, such as ParentalPresenter.updateGuestWifi, on to
 * the view. Both update methods send nothing unless a view is attached at call time, and they
 * check the view again when the result arrives.
 */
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
     * EventBus calls this for each posted BooleanWrapper, but only after registerBus has
     * registered this presenter.
     */
    @Subscribe
    public void onEvent(BooleanWrapper wrapper) {
        if (view != null) {
            view.setGuestWifiEnabled(wrapper.getEnabled());
        }
    }

    /**
     * Synchronous: the service's current host list goes straight to the view.
     */
    public void loadHost() {
        if (view != null) {
            view.showHostList(parentalControleDataService.getHost());
        }
    }

    public void loadWifis() {
        if (view != null) {
            view.showWifis(wifiDataService.getWifis());
        }
    }

    /**
     * The isRegistered check lets repeated calls pass, since EventBus refuses to register the same
     * subscriber twice.
     */
    public void registerBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The request is sent only while a view is attached at call time. A null result reports a
     * failed update, and loading is hidden in either case.
     */
    public void updateGuestWifi(String ssid, String psk, boolean isEnabled) {
        if (this.view != null) {

            wifiDataService.updateWifiGuest(ssid, psk, isEnabled, new AbstractService.AsyncServiceCallBack<Integer>() {
                @Override
                public void asyncResult(Integer result) {
                    if (view != null) {
                        if (result == null) {
                            view.onUpdateFailed();
                        }
                        view.hideLoading();
                    }
                }
            });
        }
    }

    /**
     * Only broadcasts the flag to registered subscribers; no request is sent. Pairing it with
     * updateGuestWifi is left to the caller.
     */
    public void postWifiEvent(boolean enabled) {

        EventBus.getDefault().post(new BooleanWrapper(enabled));
    }

    /**
     * A null result reports a failed update; otherwise the list is re-read from the service. Loading
     * is hidden in both cases.
     */
    public void updateHomeWifi(String ssid24, boolean enabled24, String ssid5, boolean enabled5) {
        if (this.view != null) {

            wifiDataService.updateWifiHomeSsidAndStatus(ssid24, enabled24, ssid5, enabled5, new AbstractService.AsyncServiceCallBack<Integer>() {
                @Override
                public void asyncResult(Integer result) {
                    if (view != null) {
                        if (result == null) {
                            view.onUpdateFailed();
                        } else {
                            // On success the list is read again from the service rather than built
                            // from the arguments.
                            view.showWifis(wifiDataService.getWifis());
                        }
                        view.hideLoading();
                    }
                }
            });
        }
    }
}
