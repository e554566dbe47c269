/*
 * Binds one connected device into a list row: its name, plus an avatar looked up in stored
 * preferences by the device's MAC address. The avatar view needs a host model, which the owner
 * passes through setHostViewModel before binding. The ButterKnife.bind call in the constructor
 * fills the two view fields.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;

import com.zalrazo.tangoappfixe.rows.DeviceItem;
import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;
import com.zalrazo.tangoappfixe.ui.view.AvatarView;

import java.util.List;

import com.zalrazo.tangoappfixe.R;

public class DevicesViewHolder extends FastAdapter.ViewHolder<DeviceItem> {

    @BindView(R.id.my_internet_device_name)
    TextView deviceName;
    @BindView(R.id.my_internet_box_device_avatar)
    AvatarView deviceAvatar;
    private DeviceInfo hostViewModel;

    public DevicesViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindView(DeviceItem item, List<Object> payloads) {
        // A row whose item has no device, or that is bound before a host model was set, keeps
        // whatever it showed before, because unbindView clears nothing.
        if (item.getDevice() != null) {
            if (hostViewModel != null) {
                deviceAvatar.setHostViewModel(hostViewModel);
                deviceName.setText(item.getDevice().getName());
                deviceAvatar.updateAvatar(AppPreferences.instance.getDeviceAvatar(item.getDevice().getMac()), true);
            }
        }
    }

    @Override
    public void unbindView(DeviceItem item) {

    }

    public TextView getDeviceName() {
        return deviceName;
    }

    public AvatarView getDeviceAvatar() {
        return deviceAvatar;
    }

    public void setHostViewModel(DeviceInfo hostViewModel) {
        this.hostViewModel = hostViewModel;
    }
}
