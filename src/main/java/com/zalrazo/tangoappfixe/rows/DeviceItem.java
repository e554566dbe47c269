/*
 * A row for one DeviceInfo that fills a DevicesViewHolder with the device's name and with an
 * avatar looked up in AppPreferences by the device's MAC. bindView and unbindView form a pair.
 * Bind sets the holder's view model, the name and the avatar. Unbind sets the name back to null
 * and the avatar to 0, so a reused holder shows nothing from the previous device.
 */
package com.zalrazo.tangoappfixe.rows;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;
import com.zalrazo.tangoappfixe.ui.adapter.viewholder.DevicesViewHolder;

import java.util.List;

import com.zalrazo.tangoappfixe.R;

public class DeviceItem extends AbstractItem<DeviceItem, DevicesViewHolder> {

    private DeviceInfo device;


    public DeviceItem(DeviceInfo device) {
        this.device = device;
    }


    public DeviceInfo getDevice() {
        return device;
    }






    @Override
    public DevicesViewHolder getViewHolder(View v) {
        return new DevicesViewHolder(v);
    }

    public void setDevice(DeviceInfo device) {
        this.device = device;
    }

    @Override
    public void unbindView(DevicesViewHolder holder) {
        // Both resets run before super.unbindView, so the holder is already blank when the library
        // releases it.
        holder.getDeviceAvatar().updateAvatar(0,true);
        holder.getDeviceName().setText(null);
        super.unbindView(holder);
    }

    @Override
    public void bindView(DevicesViewHolder holder, List<Object> list) {
        super.bindView(holder, list);
        // device must be non-null here, because getName and getMac are called on it without a
        // check. This reads whatever setDevice last stored.
        holder.setHostViewModel(device);
        holder.getDeviceName().setText(device.getName());
        holder.getDeviceAvatar().updateAvatar(AppPreferences.instance.getDeviceAvatar(device.getMac()),true);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_device;
    }

    @Override
    public int getType() {
        return 0;
    }
}
