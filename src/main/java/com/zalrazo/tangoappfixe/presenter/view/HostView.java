/*
 * Callbacks that HostPresenter uses to show a host and to report host updates.
 */
package com.zalrazo.tangoappfixe.presenter.view;

import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;

public interface HostView {

    void showHost(DeviceInfo host);

    void onHostUpdated();

    void onHostUpdateFailed();
}
