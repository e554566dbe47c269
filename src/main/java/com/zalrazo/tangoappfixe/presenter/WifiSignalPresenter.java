/*
 * Reads the current connection's RSSI from the system WifiManager, through the application
 * context, and passes it to a PositionView. A null context does nothing, and nothing is shown
 * while no view is attached.
 */
package com.zalrazo.tangoappfixe.presenter;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.zalrazo.tangoappfixe.presenter.view.PositionView;

public class WifiSignalPresenter extends BasePresenter<PositionView> {

    public void loadSignalLevel(Context context) {
        if (context != null) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            int numberOfLevels = 5;
            WifiManager.calculateSignalLevel(connectionInfo.getRssi(), numberOfLevels);
            if (view != null) {
                // The view receives the raw RSSI in dBm, a negative number such as -60, not a
                // bucketed level.
                view.showSignalStrength(connectionInfo.getRssi());
            }
        }
    }
}
