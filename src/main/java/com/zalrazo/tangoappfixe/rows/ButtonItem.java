package com.zalrazo.tangoappfixe.rows;

import android.view.View;

import c.c.a.v.a_2;

import com.zalrazo.tangoappfixe.ui.adapter.viewholder.BlankViewHolder;

import com.zalrazo.tangoappfixe.R;

/**
 * Row with only a button layout and a blank holder. It carries no data.
 */
public class ButtonItem extends a_2<ButtonItem, BlankViewHolder> {




    @Override
    public int b() {
        return R.layout.row_button;
    }

    @Override
    public int getType() {
        return R.id.rp_button_type;
    }


    @Override
    public BlankViewHolder w(View v) {
        return new BlankViewHolder(v);
    }
}
