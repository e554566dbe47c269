/*
 * Refreshes rows of a connected-devices list when a device's avatar changes, by matching each row
 * to the changed device on MAC address and asking the holder's adapter to redraw it.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import com.zalrazo.tangoappfixe.rows.DeviceItem;
import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;
import com.zalrazo.tangoappfixe.ui.fragment.DeviceManagementFragment;

class ConnectedDevicesListener implements DeviceManagementFragment.AvatarChangeCallback {

    final MyWifisConnectedDevicesViewHolder holder;

    ConnectedDevicesListener(MyWifisConnectedDevicesViewHolder myWifisConnectedDevicesViewHolder) {
        this.holder = myWifisConnectedDevicesViewHolder;
    }

    @Override
    public void onAvatarChanged(DeviceInfo device, int newAvatarId) {
        // Every row is checked with no early exit, so several rows with the same MAC are each
        // redrawn, and a device with no matching row changes nothing.
        for (DeviceItem item : holder.itemAdapter.getAdapterItems()) {
            if (item.getDevice().getMac().equals(device.getMac())) {
                int position = holder.itemAdapter.getAdapterPosition(item);
                holder.fastAdapter.notifyAdapterItemChanged(position);
            }
        }
    }
}
