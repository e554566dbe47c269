/*
 * Declares a holder with a single SSID text view marked for binding by resource id, and it has no
 * bind logic.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.zalrazo.tangoappfixe.R;

public class WifiViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.wifi_ssid_text_view)
    TextView wifiSSID;

    protected WifiViewHolder() {
        super(null);
    }
}
