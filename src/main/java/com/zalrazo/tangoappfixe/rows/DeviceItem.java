package com.zalrazo.tangoappfixe.rows;

import android.view.View;

import c.c.a.v.a_2;

import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;
import com.zalrazo.tangoappfixe.ui.adapter.viewholder.DevicesViewHolder;

import java.util.List;

import com.zalrazo.tangoappfixe.R;

/**
 * Row for one device. setDevice swaps the DeviceInfo, and the new one shows on the next bind.
 */
public class DeviceItem extends a_2<DeviceItem, DevicesViewHolder> {

    private DeviceInfo device;


    public DeviceItem(DeviceInfo device) {
        this.device = device;
    }


    public DeviceInfo getDevice() {
        return device;
    }






    @Override
    public DevicesViewHolder w(View v) {
        return new DevicesViewHolder(v);
    }

    public void setDevice(DeviceInfo device) {
        this.device = device;
    }

    /**
     * Resets the avatar to 0 and clears the name before the superclass call, so a reused holder
     * keeps nothing from the previous device.
     */
    @Override
    public void j(DevicesViewHolder holder) {
        holder.getDeviceAvatar().setAvatar(0,true);
        holder.getDeviceName().setText(null);
        super.j(holder);
    }

    /**
     * device must be non-null here. The avatar is looked up in AppPreferences by the device's MAC.
     */
    @Override
    public void i(DevicesViewHolder holder, List<Object> list) {
        super.i(holder, list);
        holder.setHostViewModel(device);
        holder.getDeviceName().setText(device.getName());
        holder.getDeviceAvatar().setAvatar(AppPreferences.instance.getDeviceAvatar(device.getMac()),true);
    }

    @Override
    public int b() {
        return R.layout.row_device;
    }

    @Override
    public int getType() {
        return 0;
    }
}
