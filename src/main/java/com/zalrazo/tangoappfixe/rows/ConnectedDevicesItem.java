/*
 * One list row holding a growable list of DeviceInfo entries and a Context. Callers fill the list
 * with addDevice, empty it with clearDevices, and read it through getDevices, which returns the
 * field itself rather than a copy. setContext should come before the adapter builds the holder,
 * because getViewHolder passes whatever context is stored (null if none) to
 * MyWifisConnectedDevicesViewHolder.
 */
package com.zalrazo.tangoappfixe.rows;

import android.content.Context;
import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;
import com.zalrazo.tangoappfixe.ui.adapter.viewholder.MyWifisConnectedDevicesViewHolder;

import java.util.ArrayList;

import com.zalrazo.tangoappfixe.R;

public class ConnectedDevicesItem extends AbstractItem<ConnectedDevicesItem, MyWifisConnectedDevicesViewHolder> {
    private Context context;
    private ArrayList<DeviceInfo> devices = new ArrayList<DeviceInfo>();


    public void clearDevices() {
        this.devices.clear();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_my_wifis_connected_device;
    }

    @Override
    public int getType() {
        return R.id.my_wifi_connected_device_type;
    }

    public ArrayList<DeviceInfo> getDevices() {
        return devices;
    }



    @Override
    public MyWifisConnectedDevicesViewHolder getViewHolder(View v) {
        return new MyWifisConnectedDevicesViewHolder(v, context);
    }

    public void setContext(Context context) {
        this.context = context;
    }


    public void addDevice(DeviceInfo device) {
        this.devices.add(device);
    }
}
