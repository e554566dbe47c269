package com.zalrazo.tangoappfixe.presenter.view;

public interface PositionView {
    /**
     * Receives the Wi-Fi RSSI in dBm.
     */
    void showSignalStrength(int rssi);
}
