/*
 * Sets WifiViewHolder's SSID text view from a source view by resource id and nulls it on unbind,
 * which may run only once.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class WifiViewHolder_ViewBinding implements Unbinder {

    private WifiViewHolder target;

    public WifiViewHolder_ViewBinding(WifiViewHolder target, View source) {
        this.target = target;

        // Throws if the source has no view with this id or the view there is not a TextView.
        target.wifiSSID = Utils.findRequiredViewAsType(source, R.id.wifi_ssid_text_view, "field 'wifiSSID'", TextView.class);
    }

    @Override
    public void unbind() {
        WifiViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wifiSSID = null;
    }
}
