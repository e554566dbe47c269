package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;

import c.c.a.b_2;

import com.zalrazo.tangoappfixe.rows.ButtonItem;

import java.util.List;

/**
 * ButtonItem rows use a static layout; N and Q do nothing.
 */
public class BlankViewHolder extends b_2.e_2<ButtonItem> {
    public BlankViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void N(ButtonItem item, List<Object> list) {

    }

    @Override
    public void Q(ButtonItem item) {

    }
}
