/*
 * A row carrying a single shared flag fixed at construction. It inflates row_my_wifis_share_wifi
 * under my_wifi_share_type and creates a MyWifisShareViewHolder. It binds nothing, so getShared is
 * read only by code outside the item.
 */
package com.zalrazo.tangoappfixe.rows;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import com.zalrazo.tangoappfixe.ui.adapter.viewholder.MyWifisShareViewHolder;

import com.zalrazo.tangoappfixe.R;

public class MyWifiShareItem extends AbstractItem<MyWifiShareItem, MyWifisShareViewHolder> {
    private boolean shared;

    public MyWifiShareItem(boolean shared){
        this.shared=shared;
    }

    public boolean getShared(){
        return shared;
    }



    @Override
    public int getLayoutRes() {
        return R.layout.row_my_wifis_share_wifi;
    }

    @Override
    public int getType() {
        return R.id.my_wifi_share_type;
    }




    @Override
    public MyWifisShareViewHolder getViewHolder(View v) {
        return new MyWifisShareViewHolder(v);
    }
}
