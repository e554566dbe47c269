/*
 * Binds recyclerView of MyWifiSettingsSettingsFragment to the view with id
 * my_wifis_guest_recyclerView for ButterKnife, and unbind clears both the stored target and that
 * field.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class MyWifiSettingsSettingsFragment_ViewBinding implements Unbinder {
  private MyWifiSettingsSettingsFragment target;

  public MyWifiSettingsSettingsFragment_ViewBinding(MyWifiSettingsSettingsFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_wifis_guest_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyWifiSettingsSettingsFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
