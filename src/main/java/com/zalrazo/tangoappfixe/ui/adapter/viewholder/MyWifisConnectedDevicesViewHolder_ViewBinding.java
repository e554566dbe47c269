/*
 * Binds the nested RecyclerView of MyWifisConnectedDevicesViewHolder from the row layout and
 * releases it on unbind.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class MyWifisConnectedDevicesViewHolder_ViewBinding implements Unbinder {
  private MyWifisConnectedDevicesViewHolder target;

  public MyWifisConnectedDevicesViewHolder_ViewBinding(MyWifisConnectedDevicesViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a RecyclerView.
    target.myWifisConnectedDevicesRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_wifis_connected_devices_recyclerView, "field 'myWifisConnectedDevicesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Only the first unbind clears the field; later calls throw because target is already null.
    MyWifisConnectedDevicesViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.myWifisConnectedDevicesRecyclerView = null;
  }
}
