package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.c.a.b_2;

import com.zalrazo.tangoappfixe.rows.WifiTestItem;

import java.util.List;

public class MyWifisWifiTestViewHolder extends b_2.e_2<WifiTestItem> {

    @BindView
    Button myWifisSpeedTestButton;

    public MyWifisWifiTestViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    @Override
    public void N(WifiTestItem item, List<Object> list) {
        // The click goes to the item's listener, looked up at click time; the holder itself starts
        // nothing.
        myWifisSpeedTestButton.setOnClickListener(v -> item.getListener().onSpeedTestClick());
    }

    /**
     * Nothing is cleared here; the next N call replaces the click listener.
     */
    @Override
    public void Q(WifiTestItem item) {

    }

    /**
     * Callback that receives speed test clicks from this row.
     */
    public interface SpeedTestListener {

        abstract void onSpeedTestClick();
    }
}
