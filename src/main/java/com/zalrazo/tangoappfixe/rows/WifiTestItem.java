package com.zalrazo.tangoappfixe.rows;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import com.zalrazo.tangoappfixe.ui.adapter.viewholder.MyWifisWifiTestViewHolder;

import com.zalrazo.tangoappfixe.R;

/**
 * Speed test row. It only carries the listener given at construction and exposes it through
 * getListener.
 */
public class WifiTestItem extends AbstractItem<WifiTestItem, MyWifisWifiTestViewHolder> {
    MyWifisWifiTestViewHolder.SpeedTestListener listener;


    public WifiTestItem(MyWifisWifiTestViewHolder.SpeedTestListener listener){
        this.listener=listener;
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
