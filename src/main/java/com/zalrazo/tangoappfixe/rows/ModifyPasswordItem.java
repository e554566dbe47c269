/*
 * A fixed row with no data that inflates row_my_wifis_modify_password under the
 * my_wifi_modify_password_type view type and wraps it in an EmptyViewHolder. The item binds
 * nothing and adds no tap handling.
 */
package com.zalrazo.tangoappfixe.rows;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import com.zalrazo.tangoappfixe.ui.adapter.viewholder.EmptyViewHolder;

import com.zalrazo.tangoappfixe.R;

public class ModifyPasswordItem extends AbstractItem<ModifyPasswordItem, EmptyViewHolder> {

    @Override
    public int getLayoutRes() {
        return R.layout.row_my_wifis_modify_password;
    }

    @Override
    public int getType() {
        return R.id.my_wifi_modify_password_type;
    }




    @Override
    public EmptyViewHolder getViewHolder(View v) {
        return new EmptyViewHolder(v);
    }
}
