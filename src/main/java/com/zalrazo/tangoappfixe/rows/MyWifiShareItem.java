package com.zalrazo.tangoappfixe.rows;

import android.view.View;

import c.c.a.v.a_2;

import com.zalrazo.tangoappfixe.ui.adapter.viewholder.MyWifisShareViewHolder;

import com.zalrazo.tangoappfixe.R;

/**
 * Row showing the share state. shared is fixed at construction, so a different state needs a new
 * item.
 */
public class MyWifiShareItem extends a_2<MyWifiShareItem, MyWifisShareViewHolder> {
    private boolean shared;

    public MyWifiShareItem(boolean shared){
        this.shared=shared;
    }

    public boolean getShared(){
        return shared;
    }



    @Override
    public int b() {
        return R.layout.row_my_wifis_share_wifi;
    }

    @Override
    public int getType() {
        return R.id.my_wifi_share_type;
    }




    @Override
    public MyWifisShareViewHolder w(View v) {
        return new MyWifisShareViewHolder(v);
    }
}
