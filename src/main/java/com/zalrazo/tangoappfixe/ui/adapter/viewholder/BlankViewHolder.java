package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;

import com.zalrazo.tangoappfixe.rows.ButtonItem;

import java.util.List;

/**
 * ButtonItem rows use a static layout; bindView and unbindView do nothing.
 */
public class BlankViewHolder extends FastAdapter.ViewHolder<ButtonItem> {
    public BlankViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindView(ButtonItem item, List<Object> list) {

    }

    @Override
    public void unbindView(ButtonItem item) {

    }
}
