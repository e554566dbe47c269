package com.zalrazo.tangoappfixe.rows;

import android.view.View;

import c.c.a.v.a_2;

import com.zalrazo.tangoappfixe.ui.adapter.viewholder.PlaceholderViewHolder;

import com.zalrazo.tangoappfixe.R;

/**
 * Footer row with no data, only a layout, a type id and a placeholder holder.
 */
public class BlackListFooterItem extends a_2<BlackListFooterItem, PlaceholderViewHolder> {


    @Override
    public int b() {
        return R.layout.row_blacklist_detail_footer;
    }

    @Override
    public int getType() {
        return R.id.bl_content_footer_type;
    }


    @Override
    public PlaceholderViewHolder w(View v) {
        return new PlaceholderViewHolder(v);
    }
}
