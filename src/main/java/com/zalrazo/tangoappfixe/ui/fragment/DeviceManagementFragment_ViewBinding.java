/*
 * Connects DeviceManagementFragment's view fields to the views of an inflated layout and later
 * disconnects them. The constructor looks up each of the ten views by id in source and assigns it,
 * cast to the field's type, straight into the fragment's fields. unbind sets those same fields
 * back to null. Each instance can be unbound only once.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.ui.view.AvatarView;

import com.zalrazo.tangoappfixe.R;

public class DeviceManagementFragment_ViewBinding implements Unbinder {
  private DeviceManagementFragment target;

  /**
   * findRequiredViewAsType makes construction fail if an id is missing from source or belongs to a
   * view of another type. The quoted field name goes into that error message.
   */
  public DeviceManagementFragment_ViewBinding(DeviceManagementFragment target, View source) {
    this.target = target;

    target.deviceDetailsEditAvatarButton = Utils.findRequiredViewAsType(source, R.id.device_details_edit_avatar_button, "field 'deviceDetailsEditAvatarButton'", Button.class);
    target.deviceDetailsDeviceNameEditText = Utils.findRequiredViewAsType(source, R.id.device_details_device_name_EditText, "field 'deviceDetailsDeviceNameEditText'", EditText.class);
    target.deviceDetailsDeviceIpTextView = Utils.findRequiredViewAsType(source, R.id.device_details_device_ip_textView, "field 'deviceDetailsDeviceIpTextView'", TextView.class);
    target.deviceDetailsDeviceMacAdressTextView = Utils.findRequiredViewAsType(source, R.id.device_details_device_macAdress_textView, "field 'deviceDetailsDeviceMacAdressTextView'", TextView.class);
    target.deviceDetailsAllowWifiAccesSwitch = Utils.findRequiredViewAsType(source, R.id.device_details_allow_wifi_acces_switch, "field 'deviceDetailsAllowWifiAccesSwitch'", Switch.class);
    target.deviceDetailsParentalControlSwitch = Utils.findRequiredViewAsType(source, R.id.device_details_parental_control_switch, "field 'deviceDetailsParentalControlSwitch'", Switch.class);
    target.deviceDetailAvatarView = Utils.findRequiredViewAsType(source, R.id.device_detail_avatarView, "field 'deviceDetailAvatarView'", AvatarView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.device_name_save_button, "field 'saveButton'", Button.class);
    target.downloadSpeed = Utils.findRequiredViewAsType(source, R.id.device_max_download_speed, "field 'downloadSpeed'", TextView.class);
    target.uploadSpeed = Utils.findRequiredViewAsType(source, R.id.device_maximum_upload_speed, "field 'uploadSpeed'", TextView.class);
  }

  /**
   * target is copied into a local and cleared before the fields are nulled, so a second unbind
   * finds null and throws IllegalStateException. Only the fragment's references are cleared; the
   * views and their listeners are left as they are.
   */
  @Override
  public void unbind() {
    DeviceManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceDetailsEditAvatarButton = null;
    target.deviceDetailsDeviceNameEditText = null;
    target.deviceDetailsDeviceIpTextView = null;
    target.deviceDetailsDeviceMacAdressTextView = null;
    target.deviceDetailsAllowWifiAccesSwitch = null;
    target.deviceDetailsParentalControlSwitch = null;
    target.deviceDetailAvatarView = null;
    target.saveButton = null;
    target.downloadSpeed = null;
    target.uploadSpeed = null;
  }
}
