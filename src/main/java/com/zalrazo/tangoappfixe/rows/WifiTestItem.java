/*
 * A row that carries a SpeedTestListener and a string resource id for its text, both read back
 * through getters. It creates a MyWifisWifiTestViewHolder but binds nothing itself.
 */
package com.zalrazo.tangoappfixe.rows;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import com.zalrazo.tangoappfixe.ui.adapter.viewholder.MyWifisWifiTestViewHolder;

import com.zalrazo.tangoappfixe.R;

/**
 * Test row: the speed test, or the signal test when given its text. It carries the listener and
 * the button text given at construction.
 */
public class WifiTestItem extends AbstractItem<WifiTestItem, MyWifisWifiTestViewHolder> {
    MyWifisWifiTestViewHolder.SpeedTestListener listener;
    /**
     * Default text when the one-argument constructor is used. The two-argument constructor chains
     * to that one and then overwrites this value.
     */
    int textRes = R.string.home_connection_speed;


    public WifiTestItem(MyWifisWifiTestViewHolder.SpeedTestListener listener){
        this.listener=listener;
    }

    public WifiTestItem(MyWifisWifiTestViewHolder.SpeedTestListener listener, int textRes){
        // Chaining first keeps the listener assignment in one place. The field initializer has
        // already run by then, so textRes is simply replaced afterwards.
        this(listener);
        this.textRes=textRes;
    }

    public int getTextRes() {
        return textRes;
    }


    public MyWifisWifiTestViewHolder.SpeedTestListener getListener() {
        return listener;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.row_my_wifis_wifi_test;
    }

    @Override
    public int getType() {
        return R.id.my_wifi_test_type;
    }




    @Override
    public MyWifisWifiTestViewHolder getViewHolder(View v) {
        return new MyWifisWifiTestViewHolder(v);
    }
}
