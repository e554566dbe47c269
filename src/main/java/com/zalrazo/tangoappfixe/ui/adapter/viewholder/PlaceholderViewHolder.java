package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;

import c.c.a.b_2;

import com.zalrazo.tangoappfixe.rows.BlackListFooterItem;

import java.util.List;

/**
 * Shows its layout unchanged for BlackListFooterItem rows; N and Q do nothing, so there is no
 * state to reset.
 */
public class PlaceholderViewHolder extends b_2.e_2<BlackListFooterItem> {
    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void N(BlackListFooterItem item, List<Object> list) {

    }

    @Override
    public void Q(BlackListFooterItem item) {

    }
}
