package com.zalrazo.tangoappfixe.presenter;

import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.helper.LocalizedStrings;
import com.zalrazo.tangoappfixe.data.wrapper.ValueWrapper;
import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;
import com.zalrazo.tangoappfixe.model.filter.ParentalFilter;
import com.zalrazo.tangoappfixe.presenter.view.HostView;
import com.zalrazo.tangoappfixe.service.data.ParentalControleDataService;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HostPresenter extends BasePresenter<HostView> {

    /**
     * Starts empty, so calling selectFilter before loadFilterViewModels leaves the host's filter.
     */
    private List<ParentalFilter> filterViewModels = new ArrayList<>();

    private ParentalControleDataService parentalControlService;

    public HostPresenter(ParentalControleDataService parentalControlService) {
        this.parentalControlService = parentalControlService;
    }

    public void loadFilterViewModels() {
        filterViewModels = parentalControlService.getFilterViewModelList();
    }

    public void updateHostName(DeviceInfo host, String userInputName) {
        // Sends userInputName as the new name and the current name alongside it. The profile goes in
        // the second argument.
        parentalControlService.updateHost(host.getId(), host.getProfileId(), host.getName(), userInputName, host.getMac(), host.getIpAddress(), result -> {
            // Kept on the host, so that later updates send the new name, not the old one.
            if (result != null) host.setName(userInputName);
            if (view != null) {
                if (result == null) {
                    view.onHostUpdateFailed();

                }
                view.onHostUpdated();
            }
        });
    }

    public void updateHost(DeviceInfo host) {
        // The filter id goes where updateHostName passes the profile, and the current name fills both
        // name arguments.
        parentalControlService.updateHost(host.getId(), host.getFilter().getId(), host.getName(), host.getName(), host.getMac(), host.getIpAddress(), result -> {
            if (view != null) {
                view.onHostUpdated();
                if (result == null) {
                    view.onHostUpdateFailed();
                }
            }
        });
    }


    public void selectFilter(boolean wifiAccessAllowed, boolean parentalControlOn, DeviceInfo host) {
        boolean blackListActivated = AppPreferences.instance.isBlacklistActive();
        ParentalFilter selected = host.getFilter();
        // The last filter matching the blacklist state and the host flags wins
        for (ParentalFilter filter : filterViewModels) {
            // For example, with the blacklist on, wifiAccessAllowed true and parentalControlOn true, only a filter
            // named "BlackList" can be selected.
            if ((!blackListActivated || (wifiAccessAllowed && !parentalControlOn)) && filter.getName().equals(LocalizedStrings.localize(LocalizedStrings.unrestrictedKey))) {
                selected = filter;
            } else if ((blackListActivated && !wifiAccessAllowed) && (filter.getName().equals(LocalizedStrings.localize(LocalizedStrings.blockedKey)) || filter.getName().equals("BlockedCustom"))) {
                selected = filter;
            } else if (blackListActivated && wifiAccessAllowed && parentalControlOn && filter.getName().equals("BlackList")) {
                selected = filter;
            }
        }
        host.setFilter(selected);
        // Posted before the view check, so subscribers get the host even when no view is attached.
        EventBus.getDefault().post(new ValueWrapper(host));

        if (view != null) {
            view.showHost(host);
        }

    }

}
