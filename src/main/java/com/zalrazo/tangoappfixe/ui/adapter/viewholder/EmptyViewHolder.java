package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;

import c.c.a.b_2;

import com.zalrazo.tangoappfixe.rows.ModifyPasswordItem;

import java.util.List;

/**
 * Binds ModifyPasswordItem rows to a static layout; N and Q are empty because nothing varies per
 * item.
 */
public class EmptyViewHolder extends b_2.e_2<ModifyPasswordItem> {
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void N(ModifyPasswordItem item, List<Object> list) {

    }

    @Override
    public void Q(ModifyPasswordItem item) {

    }
}
