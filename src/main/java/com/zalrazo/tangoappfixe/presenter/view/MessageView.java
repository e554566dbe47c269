package com.zalrazo.tangoappfixe.presenter.view;

/**
 * The modem screen's box type and IP address.
 */
public interface MessageView {
    void showBoxType(String boxType);
    void showIpAddress(String ipAddress);
}
