/*
 * Binds a speed test button row whose label comes from the item's text resource and whose click is
 * forwarded to the item's listener.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.zalrazo.tangoappfixe.R;

import com.mikepenz.fastadapter.FastAdapter;

import com.zalrazo.tangoappfixe.rows.WifiTestItem;

import java.util.List;

public class MyWifisWifiTestViewHolder extends FastAdapter.ViewHolder<WifiTestItem> {

    @BindView(R.id.my_wifis_speed_test_button)
    Button myWifisSpeedTestButton;

    public MyWifisWifiTestViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    @Override
    public void bindView(WifiTestItem item, List<Object> list) {
        // The listener is read from the item when the button is clicked, not at bind time, so
        // getListener must be non-null then. Each bind replaces the lambda with one for the new
        // item.
        myWifisSpeedTestButton.setOnClickListener(v -> item.getListener().onSpeedTestClick());
        myWifisSpeedTestButton.setText(item.getTextRes());
    }

    /**
     * Nothing is cleared here; the next bindView call replaces the click listener.
     */
    @Override
    public void unbindView(WifiTestItem item) {

    }

    /**
     * Single-method callback for speed test button clicks.
     */
    public interface SpeedTestListener {

        abstract void onSpeedTestClick();
    }
}
