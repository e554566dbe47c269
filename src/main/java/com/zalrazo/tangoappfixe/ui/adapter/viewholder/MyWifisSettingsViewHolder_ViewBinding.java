/*
 * Connects the eleven view fields of MyWifisSettingsViewHolder to views in the row layout by id,
 * and releases them again. The holder's binding, switch listeners and save-button logic read these
 * fields directly, so they work only between binding and unbind.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class MyWifisSettingsViewHolder_ViewBinding implements Unbinder {
  private MyWifisSettingsViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the layout lacks that id or holds a view
   * of another type. A layout missing any of the eleven views therefore fails here, at binding,
   * and not later.
   */
  public MyWifisSettingsViewHolder_ViewBinding(MyWifisSettingsViewHolder target, View source) {
    this.target = target;

    target.myFirstWifisStatusTextView = Utils.findRequiredViewAsType(source, R.id.my_first_wifis_status_textView, "field 'myFirstWifisStatusTextView'", TextView.class);
    target.myFirstWifisStatusSwitch = Utils.findRequiredViewAsType(source, R.id.my_first_wifis_status_switch, "field 'myFirstWifisStatusSwitch'", Switch.class);
    target.myFirstWifisWifiName = Utils.findRequiredViewAsType(source, R.id.my_first_wifis_wifi_name, "field 'myFirstWifisWifiName'", EditText.class);
    target.mySecondWifisStatusTextView = Utils.findRequiredViewAsType(source, R.id.my_second_wifis_status_textView, "field 'mySecondWifisStatusTextView'", TextView.class);
    target.mySecondWifisStatusSwitch = Utils.findRequiredViewAsType(source, R.id.my_second_wifis_status_switch, "field 'mySecondWifisStatusSwitch'", Switch.class);
    target.mySecondWifisWifiName = Utils.findRequiredViewAsType(source, R.id.my_second_wifis_wifi_name, "field 'mySecondWifisWifiName'", EditText.class);
    target.myFirstWifiNameTextView = Utils.findRequiredViewAsType(source, R.id.my_first_wifis_wifi_name_textView, "field 'myFirstWifiNameTextView'", TextView.class);
    target.mySecondWifiNameTextView = Utils.findRequiredViewAsType(source, R.id.my_second_wifis_wifi_name_textView, "field 'mySecondWifiNameTextView'", TextView.class);
    target.firstWifiSaveButton = Utils.findRequiredViewAsType(source, R.id.first_wifi_save_button, "field 'firstWifiSaveButton'", Button.class);
    target.secondWifiSaveButton = Utils.findRequiredViewAsType(source, R.id.second_wifi_save_button, "field 'secondWifiSaveButton'", Button.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is cleared first, so a repeated unbind sees null and throws; each binding is released
    // only once.
    MyWifisSettingsViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this point the holder's view fields are null, so its bind and listener code must not
    // run on it again.
    target.myFirstWifisStatusTextView = null;
    target.myFirstWifisStatusSwitch = null;
    target.myFirstWifisWifiName = null;
    target.mySecondWifisStatusTextView = null;
    target.mySecondWifisStatusSwitch = null;
    target.mySecondWifisWifiName = null;
    target.myFirstWifiNameTextView = null;
    target.mySecondWifiNameTextView = null;
    target.firstWifiSaveButton = null;
    target.secondWifiSaveButton = null;
    target.description = null;
  }
}
