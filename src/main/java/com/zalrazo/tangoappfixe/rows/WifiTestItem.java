package com.zalrazo.tangoappfixe.rows;

import android.view.View;

import c.c.a.v.a_2;

import com.zalrazo.tangoappfixe.ui.adapter.viewholder.MyWifisWifiTestViewHolder;

import com.zalrazo.tangoappfixe.R;

/**
 * Speed test row. It only carries the listener given at construction and exposes it through
 * getListener.
 */
public class WifiTestItem extends a_2<WifiTestItem, MyWifisWifiTestViewHolder> {
    MyWifisWifiTestViewHolder.SpeedTestListener listener;


    public WifiTestItem(MyWifisWifiTestViewHolder.SpeedTestListener listener){
        this.listener=listener;
    }


    public MyWifisWifiTestViewHolder.SpeedTestListener getListener() {
        return listener;
    }


    @Override
    public int b() {
        return R.layout.row_my_wifis_wifi_test;
    }

    @Override
    public int getType() {
        return R.id.my_wifi_test_type;
    }




    @Override
    public MyWifisWifiTestViewHolder w(View v) {
        return new MyWifisWifiTestViewHolder(v);
    }
}
