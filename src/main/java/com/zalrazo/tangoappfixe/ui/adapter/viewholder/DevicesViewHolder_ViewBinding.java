/*
 * Connects DevicesViewHolder's two view fields to their views in the row layout, and can later
 * clear them again.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.ui.view.AvatarView;

import com.zalrazo.tangoappfixe.R;

public class DevicesViewHolder_ViewBinding implements Unbinder {
  private DevicesViewHolder target;

  public DevicesViewHolder_ViewBinding(DevicesViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks the id or the view has
    // another type.
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.my_internet_device_name, "field 'deviceName'", TextView.class);
    target.deviceAvatar = Utils.findRequiredViewAsType(source, R.id.my_internet_box_device_avatar, "field 'deviceAvatar'", AvatarView.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    DevicesViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.deviceName = null;
    target.deviceAvatar = null;
  }
}
